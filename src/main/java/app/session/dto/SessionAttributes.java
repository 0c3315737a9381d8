/*
 * Holds fourteen nullable attributes decoded from one structure: strings, two Integers, a Boolean,
 * a Long and a list of strings. A deserializer passes a presence mask whose bit 1 << i covers the
 * i-th constructor value in declaration order. The constructor keeps each value only when its bit
 * is set. Equality, hashing and toString all walk the same fourteen fields in that order.
 * CHILD_SERIALIZERS is read by SessionAttributesSerializer, which takes only the list's serializer
 * from it.
 */
package app.session.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class SessionAttributes {
    public static final SessionAttributesCompanion Companion;
    /**
     * Indexed like the descriptor elements. Only slot 13 is filled, with an ArrayList-of-String
     * serializer for researchCitations. The other thirteen slots are null, and the serializer
     * names the serializers for those fields directly.
     */
    public static final KSerializer<?>[] CHILD_SERIALIZERS;

    @Nullable
    public final String heroImageUrl;

    @Nullable
    public final String thumbnailImageUrl;

    @Nullable
    public final String title;

    @Nullable
    public final String subtitle;

    @Nullable
    public final String description;

    /**
     * A boxed Integer, so a missing position is null rather than 0.
     */
    @Nullable
    public final Integer position;

    @Nullable
    public final Integer minutes;

    @Nullable
    public final String backgroundColors;

    @Nullable
    public final String backgroundImageUrl;

    @Nullable
    public final Boolean isLastPageResults;

    @Nullable
    public final String mediaUrl;

    @Nullable
    public final Long seriesId;

    @Nullable
    public final String seriesTitle;

    /**
     * Element 13 of the descriptor and bit 8192 of the presence mask.
     */
    @Nullable
    public final List<String> researchCitations;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionAttributes)) {
            return false;
        }
        SessionAttributes sessionAttributes = (SessionAttributes) obj;
        // Each pair goes through Intrinsics.areEqual, so two nulls count as equal and a null never
        // equals a non-null value; the && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.heroImageUrl, sessionAttributes.heroImageUrl) && Intrinsics.areEqual(this.thumbnailImageUrl, sessionAttributes.thumbnailImageUrl) && Intrinsics.areEqual(this.title, sessionAttributes.title) && Intrinsics.areEqual(this.subtitle, sessionAttributes.subtitle) && Intrinsics.areEqual(this.description, sessionAttributes.description) && Intrinsics.areEqual(this.position, sessionAttributes.position) && Intrinsics.areEqual(this.minutes, sessionAttributes.minutes) && Intrinsics.areEqual(this.backgroundColors, sessionAttributes.backgroundColors) && Intrinsics.areEqual(this.backgroundImageUrl, sessionAttributes.backgroundImageUrl) && Intrinsics.areEqual(this.isLastPageResults, sessionAttributes.isLastPageResults) && Intrinsics.areEqual(this.mediaUrl, sessionAttributes.mediaUrl) && Intrinsics.areEqual(this.seriesId, sessionAttributes.seriesId) && Intrinsics.areEqual(this.seriesTitle, sessionAttributes.seriesTitle) && Intrinsics.areEqual(this.researchCitations, sessionAttributes.researchCitations);
    }

    @Override
    public final int hashCode() {
        String heroImageUrl = this.heroImageUrl;
        // i holds the list's hash and stays 0 when researchCitations is null.
        int i = 0;
        // Every field folds into a 31-multiplier hash, with null counting as 0. For instance, an
        // object whose fields are all null hashes to 0. Java int arithmetic wraps on overflow.
        int hash = (heroImageUrl == null ? 0 : heroImageUrl.hashCode()) * 31;
        String thumbnailImageUrl = this.thumbnailImageUrl;
        hash = (hash + (thumbnailImageUrl == null ? 0 : thumbnailImageUrl.hashCode())) * 31;
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        hash = (hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        Integer position = this.position;
        hash = (hash + (position == null ? 0 : position.hashCode())) * 31;
        Integer minutes = this.minutes;
        hash = (hash + (minutes == null ? 0 : minutes.hashCode())) * 31;
        String backgroundColors = this.backgroundColors;
        hash = (hash + (backgroundColors == null ? 0 : backgroundColors.hashCode())) * 31;
        String backgroundImageUrl = this.backgroundImageUrl;
        hash = (hash + (backgroundImageUrl == null ? 0 : backgroundImageUrl.hashCode())) * 31;
        Boolean isLastPageResults = this.isLastPageResults;
        hash = (hash + (isLastPageResults == null ? 0 : isLastPageResults.hashCode())) * 31;
        String mediaUrl = this.mediaUrl;
        hash = (hash + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        Long seriesId = this.seriesId;
        hash = (hash + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        String seriesTitle = this.seriesTitle;
        hash = (hash + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31;
        List<String> list = this.researchCitations;
        if (list != null) {
            i = list.hashCode();
        }
        // The last field is added without a final multiply by 31, so researchCitations contributes
        // its hash unscaled.
        return hash + i;
    }

    @NotNull
    @Override
    public final String toString() {
        // Null fields print as the text null, so an all-null instance reads
        // SessionAttributes(heroImageUrl=null, ..., researchCitations=null).
        final StringBuilder sb = new StringBuilder();
        sb.append("SessionAttributes(heroImageUrl=");
        sb.append(this.heroImageUrl);
        sb.append(", thumbnailImageUrl=");
        sb.append(this.thumbnailImageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", backgroundColors=");
        sb.append(this.backgroundColors);
        sb.append(", backgroundImageUrl=");
        sb.append(this.backgroundImageUrl);
        sb.append(", isLastPageResults=");
        sb.append(this.isLastPageResults);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", researchCitations=");
        sb.append(this.researchCitations);
        sb.append(")");
        return sb.toString();
    }

    static {
        SessionAttributesCompanion sessionAttributesCompanion = new SessionAttributesCompanion();
        Companion = sessionAttributesCompanion;
        // Slot 13 must line up with the research-citations element index that
        // SessionAttributesSerializer uses.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    /**
     * seenMask carries one bit per parameter in order: 1 for heroImageUrl, 2 for
     * thumbnailImageUrl, and so on up to 8192 for researchCitations. Example: a mask of 68 (4 +
     * 64) keeps title and minutes and sets the other twelve fields to null, whatever was passed
     * for them.
     */
    public SessionAttributes(int seenMask, String heroImageUrl, String thumbnailImageUrl, String title, String subtitle, String description, Integer position, Integer minutes, String backgroundColors, String backgroundImageUrl, Boolean isLastPageResults, String mediaUrl, Long seriesId, String seriesTitle, List researchCitations) {
        // An explicit null in the input and an absent element both end up null here, so the object
        // cannot tell them apart afterwards.
        if ((seenMask & 1) == 0) {
            this.heroImageUrl = null;
        } else {
            this.heroImageUrl = heroImageUrl;
        }
        if ((seenMask & 2) == 0) {
            this.thumbnailImageUrl = null;
        } else {
            this.thumbnailImageUrl = thumbnailImageUrl;
        }
        if ((seenMask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 32) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((seenMask & 64) == 0) {
            this.minutes = null;
        } else {
            this.minutes = minutes;
        }
        if ((seenMask & 128) == 0) {
            this.backgroundColors = null;
        } else {
            this.backgroundColors = backgroundColors;
        }
        if ((seenMask & 256) == 0) {
            this.backgroundImageUrl = null;
        } else {
            this.backgroundImageUrl = backgroundImageUrl;
        }
        if ((seenMask & 512) == 0) {
            this.isLastPageResults = null;
        } else {
            this.isLastPageResults = isLastPageResults;
        }
        if ((seenMask & 1024) == 0) {
            this.mediaUrl = null;
        } else {
            this.mediaUrl = mediaUrl;
        }
        if ((seenMask & 2048) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((seenMask & 4096) == 0) {
            this.seriesTitle = null;
        } else {
            this.seriesTitle = seriesTitle;
        }
        // Bit 8192 is 1 << 13, the highest bit read; any higher bits in the mask are ignored.
        if ((seenMask & 8192) == 0) {
            this.researchCitations = null;
        } else {
            this.researchCitations = researchCitations;
        }
    }
}
