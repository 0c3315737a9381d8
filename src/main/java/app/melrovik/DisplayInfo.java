/*
 * Holds one display record read through DisplayInfoSerializer: a required title and position plus
 * three optional image strings. DisplayInfoSerializer builds it by passing a presence mask to the
 * constructor, which enforces the required fields and sets absent optional ones to null. equals,
 * hashCode and toString cover all five fields, so two records decoded from the same input compare
 * equal.
 */
package app.melrovik;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DisplayInfo {
    public static final DisplayInfoCompanion Companion = new DisplayInfoCompanion();
    public final String heroImage;
    public final int position;
    public final String seriesCoverCard;
    public final String thumbnailImage;
    public final String title;

    // Deserialization constructor: the bit mask tells which fields were present.
    public DisplayInfo(int i, String str, String str2, String str3, String str4, int i2) {
        // 17 is bit 1 (title) plus bit 16 (position), and both must be set. For mask 19 (1+2+16)
        // the check passes, heroImage takes str2, and thumbnailImage and seriesCoverCard become
        // null. For mask 18, title is missing and MissingFieldException is thrown.
        if (17 != (i & 17)) {
            PluginExceptionsKt.throwMissingFieldException(i, 17, DisplayInfoSerializer.descriptor);
            // throwMissingFieldException always throws; this throw lets Java see that the path
            // ends before the final fields would be left unassigned.
            throw null;
        }
        this.title = str;
        if ((i & 2) == 0) {
            this.heroImage = null;
        } else {
            this.heroImage = str2;
        }
        if ((i & 4) == 0) {
            this.thumbnailImage = null;
        } else {
            this.thumbnailImage = str3;
        }
        if ((i & 8) == 0) {
            this.seriesCoverCard = null;
        } else {
            this.seriesCoverCard = str4;
        }
        this.position = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayInfo)) {
            return false;
        }
        DisplayInfo displayInfo = (DisplayInfo) obj;
        if (!Intrinsics.areEqual(this.title, displayInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heroImage, displayInfo.heroImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailImage, displayInfo.thumbnailImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesCoverCard, displayInfo.seriesCoverCard)) {
            return false;
        }
        return this.position == displayInfo.position;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running sum multiplied by 31, in the same order equals
        // checks them. title is used without a null check because the deserializer fills it from
        // decodeStringElement, while a null optional string counts as 0.
        int hashCode = this.title.hashCode() * 31;
        String str = this.heroImage;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thumbnailImage;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.seriesCoverCard;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.position;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayInfo(title=");
        sb.append(this.title);
        sb.append(", heroImage=");
        sb.append(this.heroImage);
        sb.append(", thumbnailImage=");
        sb.append(this.thumbnailImage);
        sb.append(", seriesCoverCard=");
        sb.append(this.seriesCoverCard);
        sb.append(", position=");
        return sb.append(this.position).append(")").toString();
    }
}
