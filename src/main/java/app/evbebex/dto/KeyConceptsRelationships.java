/*
 * Wraps one optional EvbeBexContentBlocks, kept only when bit 1 of the mask is set, and provides
 * equality, hashing and toString over that single field.
 */
package app.evbebex.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class KeyConceptsRelationships {
    public static final KeyConceptsRelationshipsCompanion Companion = new KeyConceptsRelationshipsCompanion();
    public final EvbeBexContentBlocks evbeBexContentBlocks;

    // Bit 0 of i marks whether the content blocks were present in the decoded input.
    public KeyConceptsRelationships(int i, EvbeBexContentBlocks evbeBexContentBlocks2) {
        // An absent key and an explicit null both leave the field null, so such instances compare
        // equal and hash to 0.
        if ((i & 1) == 0) {
            this.evbeBexContentBlocks = null;
        } else {
            this.evbeBexContentBlocks = evbeBexContentBlocks2;
        }
    }

    /**
     * Equality defers to EvbeBexContentBlocks.equals, which compares the data lists.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyConceptsRelationships) || !Intrinsics.areEqual(this.evbeBexContentBlocks, ((KeyConceptsRelationships) obj).evbeBexContentBlocks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        EvbeBexContentBlocks evbeBexContentBlocks2 = this.evbeBexContentBlocks;
        // A null field hashes to 0. Otherwise the hash is that of the content blocks, which is the
        // data list's hash, or 0 when that list is null.
        if (evbeBexContentBlocks2 == null) {
            return 0;
        }
        return evbeBexContentBlocks2.hashCode();
    }

    public final String toString() {
        return "KeyConceptsRelationships(evbeBexContentBlocks=" + this.evbeBexContentBlocks + ")";
    }
}
