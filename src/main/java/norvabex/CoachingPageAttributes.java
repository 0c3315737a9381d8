/*
 * Immutable value holding the eight optional attributes of one coaching page.
 * CoachingPageAttributesSerializer.deserialize fills it through the bitmask constructor, and its
 * serialize reads the fields back one by one. Every field may be null, either because the element
 * was absent or because it was decoded as an explicit null, and the two cases end up identical
 * here. equals and hashCode cover all eight fields in the same order as the serial descriptor, so
 * equal instances hash alike.
 */
package norvabex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoachingPageAttributes {
    /**
     * Shared companion whose serializer() hands out CoachingPageAttributesSerializer.INSTANCE.
     */
    public static final CoachingPageAttributesCompanion Companion = new CoachingPageAttributesCompanion();

    public final String content;

    public final Long coachingPageId;

    public final Long coachingSessionId;

    public final String cta;

    public final Long nextPageId;

    public final Integer position;

    public final String title;

    public final String type;

    // seen is a bitmask of the elements present in the decoded input; absent ones become null
    public CoachingPageAttributes(int seen, Long coachingSessionId2, Long coachingPageId2, String type2, String title2, String content2, String cta2, Integer position2, Long nextPageId2) {
        // Each bit tests one element in descriptor order: 1 is index 0, 2 is index 1, and so on up
        // to 128 for index 7. For seen = 5 (binary 101), only coachingSessionId and type keep
        // their arguments. The other six fields become null, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.coachingSessionId = null;
        } else {
            this.coachingSessionId = coachingSessionId2;
        }
        if ((seen & 2) == 0) {
            this.coachingPageId = null;
        } else {
            this.coachingPageId = coachingPageId2;
        }
        if ((seen & 4) == 0) {
            this.type = null;
        } else {
            this.type = type2;
        }
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title2;
        }
        if ((seen & 16) == 0) {
            this.content = null;
        } else {
            this.content = content2;
        }
        if ((seen & 32) == 0) {
            this.cta = null;
        } else {
            this.cta = cta2;
        }
        if ((seen & 64) == 0) {
            this.position = null;
        } else {
            this.position = position2;
        }
        if ((seen & 128) == 0) {
            this.nextPageId = null;
        } else {
            this.nextPageId = nextPageId2;
        }
    }

    @Override
    public final String toString() {
        return "CoachingPageAttributes(coachingSessionId=" + this.coachingSessionId + ", coachingPageId=" + this.coachingPageId + ", type=" + this.type + ", title=" + this.title + ", content=" + this.content + ", cta=" + this.cta + ", position=" + this.position + ", nextPageId=" + this.nextPageId + ")";
    }

    @Override
    public final int hashCode() {
        Long l = this.coachingSessionId;
        int i = 0;
        // Folds the fields with the multiplier 31 in descriptor order, and a null field counts as
        // 0. With all eight fields null the result is 0, and int overflow simply wraps.
        int result = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.coachingPageId;
        int result2 = (result + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.type;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.content;
        int result5 = (result4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cta;
        int result6 = (result5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.position;
        int result7 = (result6 + (num == null ? 0 : num.hashCode())) * 31;
        Long l3 = this.nextPageId;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return result7 + i;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CoachingPageAttributes)) {
            return false;
        }
        CoachingPageAttributes coachingPageAttributes = (CoachingPageAttributes) that;
        // Compares all eight fields through Intrinsics.areEqual, which treats two nulls as equal,
        // so two instances built from empty input are equal.
        return Intrinsics.areEqual((Object) this.coachingSessionId, (Object) coachingPageAttributes.coachingSessionId) && Intrinsics.areEqual((Object) this.coachingPageId, (Object) coachingPageAttributes.coachingPageId) && Intrinsics.areEqual((Object) this.type, (Object) coachingPageAttributes.type) && Intrinsics.areEqual((Object) this.title, (Object) coachingPageAttributes.title) && Intrinsics.areEqual((Object) this.content, (Object) coachingPageAttributes.content) && Intrinsics.areEqual((Object) this.cta, (Object) coachingPageAttributes.cta) && Intrinsics.areEqual((Object) this.position, (Object) coachingPageAttributes.position) && Intrinsics.areEqual((Object) this.nextPageId, (Object) coachingPageAttributes.nextPageId);
    }
}
