/*
 * Pairs required attributes and relationships with the optional identifier and status values
 * passed to ResourceBase. WelteRioDataSerializer decodes it with a six-bit seen mask, and the
 * constructor enforces the two required bits.
 */
package app.melrovik;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelteRioData extends ResourceBase {

    public static final WelteRioDataCompanionSerializer Companion = new WelteRioDataCompanionSerializer();
    public final WelteRioAttributes attributes;
    public final WelteRioRelationships relationships;

    public WelteRioData(int seen, Integer status, String responseMessage, Long id, String type, WelteRioAttributes attributes, WelteRioRelationships relationships) {
        super(seen, status, responseMessage, id, type);
        // 48 is bits 16 and 32, the attributes and relationships elements, and both must be set.
        // For example, seen 31 (all base bits plus attributes) masks to 16 and throws.
        if (48 != (seen & 48)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 48, WelteRioDataSerializer.DESCRIPTOR);
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelteRioData)) {
            return false;
        }
        WelteRioData data = (WelteRioData) other;
        // Only attributes and relationships take part in equality and hash; the inherited fields
        // are ignored.
        if (!Intrinsics.areEqual(attributes, data.attributes)) {
            return false;
        }
        if (Intrinsics.areEqual(relationships, data.relationships)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31. For example, attribute hash 2 and
        // relationship hash 5 give 5 + 62 = 67.
        return relationships.hashCode() + (attributes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioData(attributes=");
        sb.append(attributes);
        sb.append(", relationships=");
        sb.append(relationships);
        sb.append(')');
        return sb.toString();
    }
}
