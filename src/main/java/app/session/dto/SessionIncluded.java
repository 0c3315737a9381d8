/*
 * Holds one included resource: a required attributes object and optional relationships, alongside
 * the base-class values given to ResourceBase. Construction goes through a presence bitmask in
 * which bit 4 marks attributes and bit 5 marks relationships.
 */
package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Session included object.
 *
 * @property attributes Session included attributes object.
 * @property relationships Session included relationships object.
 */
@Serializable
public final class SessionIncluded extends ResourceBase {

    public static final SessionIncludedCompanion Companion;
    public final SessionIncludedAttributes attributes;
    public final SessionIncludedRelationships relationships;

    static {
        Companion = new SessionIncludedCompanion();
    }

    /**
     * Bits 0 to 3 of seen and the first four values go to ResourceBase, and bits 4 and 5 are
     * checked here. For example, seen 16 gives attributes with null relationships, while seen 32
     * alone throws.
     */
    public SessionIncluded(int seen, Integer statusCode, String responseMessage, Long id, String type,
                           SessionIncludedAttributes sessionIncludedAttributes,
                           SessionIncludedRelationships sessionIncludedRelationships) {
        super(seen, statusCode, responseMessage, id, type);
        // Element 4 (attributes) is required.
        if ((seen & 16) == 0) {
            // throwMissingFieldException reports attributes as missing using
            // SessionIncludedSerializer's descriptor, then throws, so no field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 16, SessionIncludedSerializer.descriptor);
            throw null;
        }
        this.attributes = sessionIncludedAttributes;
        if ((seen & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = sessionIncludedRelationships;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionIncluded)) return false;
        SessionIncluded other = (SessionIncluded) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, other.attributes)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.relationships, other.relationships);
    }

    @Override
    public final int hashCode() {
        // attributes is hashed directly, while relationships contributes 0 when null. Base-class
        // values do not enter the hash.
        int hash = this.attributes.hashCode() * 31;
        SessionIncludedRelationships relationships = this.relationships;
        return hash + (relationships == null ? 0 : relationships.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionIncluded(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
