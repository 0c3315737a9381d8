/*
 * A serializable session resource that adds optional attributes and relationships to the fields
 * inherited from ResourceBase. The constructor takes a presence bitmask: bits 16 and 32 select
 * attributes and relationships, and a clear bit leaves the field null whatever argument is passed.
 * Equality and hash code look only at these two fields, never at the inherited ones.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionData extends ResourceBase {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    public final SessionAttributes attributes;
    public final SessionRelationships relationships;

    public SessionData(int i, Integer statuscode, String message, Long id, String type, SessionAttributes sessionattributes, SessionRelationships sessionrelationships) {
        super(i, statuscode, message, id, type);
        // For example, mask 16 keeps sessionattributes, while mask 0 stores null even if an object
        // was passed.
        if ((i & 16) == 0) {
            this.attributes = null;
        } else {
            this.attributes = sessionattributes;
        }
        if ((i & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = sessionrelationships;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, ((SessionData) obj).attributes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.relationships, ((SessionData) obj).relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionAttributes sessionattributes = this.attributes;
        // Null fields count as 0, so an instance with both fields null hashes to 0. Otherwise the
        // result is attributes*31 + relationships.
        int iHashCode = (sessionattributes == null ? 0 : sessionattributes.hashCode()) * 31;
        SessionRelationships sessionrelationships = this.relationships;
        return iHashCode + (sessionrelationships != null ? sessionrelationships.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionData(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
