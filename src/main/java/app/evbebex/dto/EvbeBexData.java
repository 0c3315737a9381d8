/*
 * Extends ResourceBase with two optional nested parts, attributes and relationships, each kept
 * only when its presence bit is set. Equality, hashing and toString are built from these two
 * fields alone.
 */
package app.evbebex.dto;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexData extends ResourceBase {
    public static final EvbeBexCompanion Companion = new EvbeBexCompanion();
    public final EvbeBexAttributes2 attributes;
    public final KeyConceptsRelationships relationships;

    // Bits 4 and 5 of i mark whether attributes and relationships were present.
    public EvbeBexData(int i, Integer num, String str, Long l, String str2, EvbeBexAttributes2 evbeBexAttributes2, KeyConceptsRelationships keyConceptsRelationships) {
        // The whole mask goes to ResourceBase with the four base values; this constructor itself
        // reads only bits 16 and 32.
        super(i, num, str, l, str2);
        if ((i & 16) == 0) {
            this.attributes = null;
        } else {
            this.attributes = evbeBexAttributes2;
        }
        if ((i & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = keyConceptsRelationships;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvbeBexData)) {
            return false;
        }
        EvbeBexData evbeBexData = (EvbeBexData) obj;
        // The comparison is null-aware, so two instances with both parts null are equal.
        if (!Intrinsics.areEqual(this.attributes, evbeBexData.attributes) || !Intrinsics.areEqual(this.relationships, evbeBexData.relationships)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        EvbeBexAttributes2 evbeBexAttributes2 = this.attributes;
        int i = 0;
        // Example: with both parts null the result is 0 * 31 + 0 = 0. Otherwise the attributes
        // hash is multiplied by 31 before the relationships hash is added.
        int hashCode = (evbeBexAttributes2 == null ? 0 : evbeBexAttributes2.hashCode()) * 31;
        KeyConceptsRelationships keyConceptsRelationships = this.relationships;
        if (keyConceptsRelationships != null) {
            i = keyConceptsRelationships.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "EvbeBexData(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
