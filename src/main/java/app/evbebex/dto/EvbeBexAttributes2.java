/*
 * Holds seven optional attributes read from a keyed object, each left null unless its presence bit
 * was set, and provides value equality, hashing and a readable string over them. Instances come
 * from EvbeBexAttributesSerializer2, which builds the bit mask while reading and passes it to the
 * constructor along with the seven values; the Companion field hands out that serializer.
 */
package app.evbebex.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexAttributes2 {
    /**
     * Entry point for looking up the serializer; see EvbeBexAttributesCompanion2.
     */
    public static final EvbeBexAttributesCompanion2 Companion = new EvbeBexAttributesCompanion2();
    public final String category;
    public final String conceptName;
    public final String imageURL;
    public final Boolean isUnlocked;
    public final String tagColour;
    public final String tagName;
    public final String thumbnailURL;

    // Each bit of i marks a field that was present in the decoded input.
    public EvbeBexAttributes2(int i, String str, String str2, String str3, String str4, String str5, String str6, Boolean bool) {
        // A cleared bit and a set bit carrying null both leave the field null, so an absent key
        // and an explicit null give equal objects. Example: mask 65 (bits 1 and 64) keeps
        // conceptName and isUnlocked and nulls the other five.
        if ((i & 1) == 0) {
            this.conceptName = null;
        } else {
            this.conceptName = str;
        }
        if ((i & 2) == 0) {
            this.category = null;
        } else {
            this.category = str2;
        }
        if ((i & 4) == 0) {
            this.tagName = null;
        } else {
            this.tagName = str3;
        }
        if ((i & 8) == 0) {
            this.tagColour = null;
        } else {
            this.tagColour = str4;
        }
        if ((i & 16) == 0) {
            this.imageURL = null;
        } else {
            this.imageURL = str5;
        }
        if ((i & 32) == 0) {
            this.thumbnailURL = null;
        } else {
            this.thumbnailURL = str6;
        }
        if ((i & 64) == 0) {
            this.isUnlocked = null;
        } else {
            this.isUnlocked = bool;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvbeBexAttributes2)) {
            return false;
        }
        EvbeBexAttributes2 evbeBexAttributes2 = (EvbeBexAttributes2) obj;
        // Compares all seven fields with null-aware equality, in the constructor's order; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.conceptName, evbeBexAttributes2.conceptName) || !Intrinsics.areEqual(this.category, evbeBexAttributes2.category) || !Intrinsics.areEqual(this.tagName, evbeBexAttributes2.tagName) || !Intrinsics.areEqual(this.tagColour, evbeBexAttributes2.tagColour) || !Intrinsics.areEqual(this.imageURL, evbeBexAttributes2.imageURL) || !Intrinsics.areEqual(this.thumbnailURL, evbeBexAttributes2.thumbnailURL) || !Intrinsics.areEqual(this.isUnlocked, evbeBexAttributes2.isUnlocked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.conceptName;
        int i = 0;
        // Folds the fields in the same order as equals, using the usual 31 multiplier, with a null
        // field counting as 0. Example: if only isUnlocked is set, to true, the result is 1231,
        // since every earlier term is 0 and Boolean.TRUE hashes to 1231.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.category;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tagName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tagColour;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.imageURL;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.thumbnailURL;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool = this.isUnlocked;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode6 + i;
    }

    public final String toString() {
        return "EvbeBexAttributes(conceptName=" + this.conceptName + ", category=" + this.category + ", tagName=" + this.tagName + ", tagColour=" + this.tagColour + ", imageURL=" + this.imageURL + ", thumbnailURL=" + this.thumbnailURL + ", isUnlocked=" + this.isUnlocked + ")";
    }
}
