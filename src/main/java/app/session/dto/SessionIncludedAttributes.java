/*
 * Holds one record's attribute values as 26 immutable, nullable fields, filled in by
 * SessionIncludedAttributesSerializer after decoding. The serializer reads wire elements, sets one
 * bit per element it saw, and passes that mask with the values to the constructor. The constructor
 * keeps a value only when its bit is set and stores null otherwise. So an element that was absent
 * and one that was sent as null give the same object. equals, hashCode and toString all cover
 * every field in element-index order, from heroImageUrl (0) to reminderId (25), so two instances
 * are equal exactly when each pair of fields is null-safely equal.
 */
package app.session.dto;

import kotlinx.serialization.Serializable;

/**
 * The annotation marks the type for kotlinx.serialization, and the serializer for it is reached
 * through the static Companion field.
 */
@Serializable
public final class SessionIncludedAttributes {

    /**
     * The static Companion field exposes serializer(), which returns the single
     * SessionIncludedAttributesSerializer.INSTANCE, so callers can get the serializer without
     * naming that class.
     */
    public static final SessionIncludedAttributesCompanion Companion = new SessionIncludedAttributesCompanion();
    /**
     * The fields are declared in a different order from the element indices. The constructor,
     * equals, hashCode, toString and the serializer all follow index order instead, from
     * heroImageUrl (0) to reminderId (25). Keep that index order in mind when adding or moving a
     * field.
     */
    public final String backgroundColors;
    public final String backgroundImageUrl;
    /**
     * allowOtherAnswer is boxed, so it has three states. null means absent or sent as null, which
     * is separate from an explicit false.
     */
    public final Boolean allowOtherAnswer;
    public final String checkmarkColor;
    public final String content;
    public final String ctaBackgroundColor;
    public final String ctaShadowColor;
    public final String textColor;
    public final String cta;
    public final Long pageId;
    public final String placeholderText;
    public final String featuredQuestionRank;
    /**
     * position is a boxed Integer. A missing position stays null rather than becoming 0, so code
     * that reads it must check for null first.
     */
    public final Integer position;
    public final String iconUrl;
    public final String type;
    public final Long seriesId;
    public final Integer allowedSelectNumber;
    public final String progressbarColor;
    public final Long sessionId;
    public final Long reminderId;
    public final String ctaLabelColor;
    public final String heroImageUrl;
    public final String thumbnailImageUrl;
    public final String title;
    public final String mediaUrl;
    public final String subtitle;

    // Each bit of i marks an element that was present; absent elements stay null.
    public SessionIncludedAttributes(int i, String heroImageUrl, String thumbnailImageUrl, String title, String subtitle, String iconUrl, Integer allowedSelectNumber, Long sessionId, String type, String content,
            String mediaUrl, String cta, Integer position, String featuredQuestionRank, String backgroundColors, String textColor, String ctaLabelColor, String ctaBackgroundColor, String ctaShadowColor, String checkmarkColor, String progressbarColor, String backgroundImageUrl, Long seriesId, Boolean allowOtherAnswer, String placeholderText, Long pageId, Long reminderId) {
        // Bit 0 (value 1) guards element 0. For example, i = 5 (binary 101) keeps heroImageUrl and
        // title and nulls every other field, even when non-null arguments were passed for them.
        if ((i & 1) == 0) {
            this.heroImageUrl = null;
        } else {
            this.heroImageUrl = heroImageUrl;
        }
        if ((i & 2) == 0) {
            this.thumbnailImageUrl = null;
        } else {
            this.thumbnailImageUrl = thumbnailImageUrl;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((i & 16) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((i & 32) == 0) {
            this.allowedSelectNumber = null;
        } else {
            this.allowedSelectNumber = allowedSelectNumber;
        }
        // Bit 6 (value 64) belongs to sessionId, element 6. So the mask 68 (4 | 64) keeps only
        // title and sessionId.
        if ((i & 64) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((i & 128) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((i & 256) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((i & 512) == 0) {
            this.mediaUrl = null;
        } else {
            this.mediaUrl = mediaUrl;
        }
        if ((i & 1024) == 0) {
            this.cta = null;
        } else {
            this.cta = cta;
        }
        if ((i & 2048) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((i & 4096) == 0) {
            this.featuredQuestionRank = null;
        } else {
            this.featuredQuestionRank = featuredQuestionRank;
        }
        if ((i & 8192) == 0) {
            this.backgroundColors = null;
        } else {
            this.backgroundColors = backgroundColors;
        }
        if ((i & 16384) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        // From here on the constant is written on the left of the & operator. The test is the
        // same: bit 15 (32768) guards ctaLabelColor.
        if ((32768 & i) == 0) {
            this.ctaLabelColor = null;
        } else {
            this.ctaLabelColor = ctaLabelColor;
        }
        if ((65536 & i) == 0) {
            this.ctaBackgroundColor = null;
        } else {
            this.ctaBackgroundColor = ctaBackgroundColor;
        }
        if ((131072 & i) == 0) {
            this.ctaShadowColor = null;
        } else {
            this.ctaShadowColor = ctaShadowColor;
        }
        if ((262144 & i) == 0) {
            this.checkmarkColor = null;
        } else {
            this.checkmarkColor = checkmarkColor;
        }
        if ((524288 & i) == 0) {
            this.progressbarColor = null;
        } else {
            this.progressbarColor = progressbarColor;
        }
        if ((1048576 & i) == 0) {
            this.backgroundImageUrl = null;
        } else {
            this.backgroundImageUrl = backgroundImageUrl;
        }
        // The value 2097152 is 1 << 21, which matches seriesId at element index 21.
        if ((2097152 & i) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((4194304 & i) == 0) {
            this.allowOtherAnswer = null;
        } else {
            this.allowOtherAnswer = allowOtherAnswer;
        }
        if ((8388608 & i) == 0) {
            this.placeholderText = null;
        } else {
            this.placeholderText = placeholderText;
        }
        if ((16777216 & i) == 0) {
            this.pageId = null;
        } else {
            this.pageId = pageId;
        }
        // 33554432 is 1 << 25 and is the highest bit read, so bits 26 to 31 of i are ignored. A
        // mask of -1, with every bit set, keeps all 26 arguments.
        if ((i & 33554432) == 0) {
            this.reminderId = null;
        } else {
            this.reminderId = reminderId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference compared with itself returns true at once, without checking any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof SessionIncludedAttributes)) {
            return false;
        }
        SessionIncludedAttributes sessionIncludedAttributes = (SessionIncludedAttributes) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, null against non-null does not, and
        // otherwise equals decides. The && chain stops at the first field that differs. Because
        // absent elements are stored as null, an absent field and one sent as explicit null
        // compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.heroImageUrl, sessionIncludedAttributes.heroImageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailImageUrl, sessionIncludedAttributes.thumbnailImageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, sessionIncludedAttributes.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, sessionIncludedAttributes.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, sessionIncludedAttributes.iconUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowedSelectNumber, sessionIncludedAttributes.allowedSelectNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionIncludedAttributes.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, sessionIncludedAttributes.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.content, sessionIncludedAttributes.content) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediaUrl, sessionIncludedAttributes.mediaUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.cta, sessionIncludedAttributes.cta) && kotlin.jvm.internal.Intrinsics.areEqual(this.position, sessionIncludedAttributes.position) && kotlin.jvm.internal.Intrinsics.areEqual(this.featuredQuestionRank, sessionIncludedAttributes.featuredQuestionRank) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColors, sessionIncludedAttributes.backgroundColors) && kotlin.jvm.internal.Intrinsics.areEqual(this.textColor, sessionIncludedAttributes.textColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.ctaLabelColor, sessionIncludedAttributes.ctaLabelColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.ctaBackgroundColor, sessionIncludedAttributes.ctaBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.ctaShadowColor, sessionIncludedAttributes.ctaShadowColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.checkmarkColor, sessionIncludedAttributes.checkmarkColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.progressbarColor, sessionIncludedAttributes.progressbarColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundImageUrl, sessionIncludedAttributes.backgroundImageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, sessionIncludedAttributes.seriesId) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowOtherAnswer, sessionIncludedAttributes.allowOtherAnswer) && kotlin.jvm.internal.Intrinsics.areEqual(this.placeholderText, sessionIncludedAttributes.placeholderText) && kotlin.jvm.internal.Intrinsics.areEqual(this.pageId, sessionIncludedAttributes.pageId) && kotlin.jvm.internal.Intrinsics.areEqual(this.reminderId, sessionIncludedAttributes.reminderId);
    }

    @Override
    public final int hashCode() {
        String heroImageUrl = this.heroImageUrl;
        // Each step adds a field's hash, with null counting as 0, and multiplies by 31. The fields
        // are taken in the same order as equals, which keeps hashCode consistent with it. Int
        // arithmetic wraps on overflow and never throws.
        int hash1 = (heroImageUrl == null ? 0 : heroImageUrl.hashCode()) * 31;
        String thumbnailImageUrl = this.thumbnailImageUrl;
        int hash2 = (hash1 + (thumbnailImageUrl == null ? 0 : thumbnailImageUrl.hashCode())) * 31;
        String title = this.title;
        int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hash4 = (hash3 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int hash5 = (hash4 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        Integer allowedSelectNumber = this.allowedSelectNumber;
        int hash6 = (hash5 + (allowedSelectNumber == null ? 0 : allowedSelectNumber.hashCode())) * 31;
        Long sessionId = this.sessionId;
        int hash7 = (hash6 + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String type = this.type;
        int hash8 = (hash7 + (type == null ? 0 : type.hashCode())) * 31;
        String content = this.content;
        int hash9 = (hash8 + (content == null ? 0 : content.hashCode())) * 31;
        String mediaUrl = this.mediaUrl;
        int hash10 = (hash9 + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        String cta = this.cta;
        int hash11 = (hash10 + (cta == null ? 0 : cta.hashCode())) * 31;
        Integer position = this.position;
        int hash12 = (hash11 + (position == null ? 0 : position.hashCode())) * 31;
        String featuredQuestionRank = this.featuredQuestionRank;
        int hash13 = (hash12 + (featuredQuestionRank == null ? 0 : featuredQuestionRank.hashCode())) * 31;
        String backgroundColors = this.backgroundColors;
        int hash14 = (hash13 + (backgroundColors == null ? 0 : backgroundColors.hashCode())) * 31;
        String textColor = this.textColor;
        int hash15 = (hash14 + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String ctaLabelColor = this.ctaLabelColor;
        int hash16 = (hash15 + (ctaLabelColor == null ? 0 : ctaLabelColor.hashCode())) * 31;
        String ctaBackgroundColor = this.ctaBackgroundColor;
        int hash17 = (hash16 + (ctaBackgroundColor == null ? 0 : ctaBackgroundColor.hashCode())) * 31;
        String ctaShadowColor = this.ctaShadowColor;
        int hash18 = (hash17 + (ctaShadowColor == null ? 0 : ctaShadowColor.hashCode())) * 31;
        String checkmarkColor = this.checkmarkColor;
        int hash19 = (hash18 + (checkmarkColor == null ? 0 : checkmarkColor.hashCode())) * 31;
        String progressbarColor = this.progressbarColor;
        int hash20 = (hash19 + (progressbarColor == null ? 0 : progressbarColor.hashCode())) * 31;
        String backgroundImageUrl = this.backgroundImageUrl;
        int hash21 = (hash20 + (backgroundImageUrl == null ? 0 : backgroundImageUrl.hashCode())) * 31;
        Long seriesId = this.seriesId;
        int hash22 = (hash21 + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        Boolean allowOtherAnswer = this.allowOtherAnswer;
        int hash23 = (hash22 + (allowOtherAnswer == null ? 0 : allowOtherAnswer.hashCode())) * 31;
        String placeholderText = this.placeholderText;
        int hash24 = (hash23 + (placeholderText == null ? 0 : placeholderText.hashCode())) * 31;
        Long pageId = this.pageId;
        int hash25 = (hash24 + (pageId == null ? 0 : pageId.hashCode())) * 31;
        Long reminderId = this.reminderId;
        // The last field is added without a final multiply by 31. An instance with every field
        // null hashes to 0. One with only reminderId = 7L hashes to 7, because Long.hashCode of 7
        // is 7.
        return hash25 + (reminderId != null ? reminderId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in element-index order. String concatenation prints null fields as the
        // text null.
        return "SessionIncludedAttributes(heroImageUrl=" + this.heroImageUrl + ", thumbnailImageUrl=" + this.thumbnailImageUrl + ", title=" + this.title + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", allowedSelectNumber=" + this.allowedSelectNumber + ", sessionId=" + this.sessionId + ", type=" + this.type + ", content=" + this.content + ", mediaUrl=" + this.mediaUrl + ", cta=" + this.cta + ", position=" + this.position + ", featuredQuestionRank=" + this.featuredQuestionRank + ", backgroundColors=" + this.backgroundColors + ", textColor=" + this.textColor + ", ctaLabelColor=" + this.ctaLabelColor + ", ctaBackgroundColor=" + this.ctaBackgroundColor + ", ctaShadowColor=" + this.ctaShadowColor + ", checkmarkColor=" + this.checkmarkColor + ", progressbarColor=" + this.progressbarColor + ", backgroundImageUrl=" + this.backgroundImageUrl + ", seriesId=" + this.seriesId + ", allowOtherAnswer=" + this.allowOtherAnswer + ", placeholderText=" + this.placeholderText + ", pageId=" + this.pageId + ", reminderId=" + this.reminderId + ")";
    }
}
