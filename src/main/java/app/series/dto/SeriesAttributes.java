/*
 * Holds 27 public mutable fields with value equality: 21 strings, two ints, a nullable Long, a
 * kotlinx.datetime Instant and two lists. The static serializers array lines up by index with the
 * fields in declaration order. equals, hashCode and toString all walk the same fields in that same
 * order. SeriesDataSerializer decodes this type as attributes, the only non-optional element of a
 * series.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.datetime.Instant;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SeriesAttributes {
    public static final SeriesAttributesCompanion Companion = new SeriesAttributesCompanion();
    /**
     * Has 27 entries, one per field in declaration order: index 14 is cvpBullets and index 26 is
     * seriesRevisions. Adding or reordering a field means shifting these entries to match.
     */
    public static final KSerializer[] serializers;


    /**
     * Fields are public and not final, so changing one after the object is stored in a HashSet or
     * used as a HashMap key changes its hashCode and can make it unreachable there.
     */
    public String headerImageURLString;
    public String thumbnailImageURL;
    public String title;
    public String description;
    /**
     * sessionCount and position are primitive ints. equals compares them with != and hashCode adds
     * their raw values, while every other field goes through areEqual or a null check.
     */
    public int sessionCount;
    public String averageSessionLength;
    public String buttonColorHex;
    public String backgroundColorsHex;
    public String lockColorHex;
    public String iconUrl;
    public String seriesIconColorHex;
    public String checkMarkColorHex;
    public int position;
    /**
     * A boxed Long, so it can be null. equals uses areEqual, and hashCode maps a null to 0.
     */
    public Long seriesCategoryId;
    /**
     * Serialized through serializers[14], a list of strings.
     */
    public List cvpBullets;
    public String ctaTextColorHex;
    public String ctaShadowColorHex;
    public String homeCoverUrl;
    public String libraryCoverUrl;
    public String fullScreenUrl;
    public String learningScreenUrl;
    public String formSelectUrl;
    public String seriesCoverCardUrl;
    /**
     * Has no entry in serializers (index 23 is null). equals uses Instant equality, and hashCode
     * calls it without a null check.
     */
    public Instant createdAt;
    public String primaryColor;
    public String secondaryColor;
    /**
     * Serialized through serializers[26], a list of Long values.
     */
    public List seriesRevisions;
    static {
        // only the list elements (cvpBullets, seriesRevisions) need their own serializers
        serializers = new KSerializer[]{null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE),
                null, null, null, null, null,
                null, null, null, null, null,
                null, new ArrayListSerializer(LongSerializer.INSTANCE),};
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * areEqual treats two nulls as equal and calls equals otherwise, so the lists compare element
     * by element and createdAt compares as an Instant.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeriesAttributes)) {
            return false;
        } else {
            SeriesAttributes that = (SeriesAttributes) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headerImageURLString, that.headerImageURLString)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailImageURL, that.thumbnailImageURL)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (this.sessionCount != that.sessionCount) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.averageSessionLength, that.averageSessionLength)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonColorHex, that.buttonColorHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColorsHex, that.backgroundColorsHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lockColorHex, that.lockColorHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesIconColorHex, that.seriesIconColorHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.checkMarkColorHex, that.checkMarkColorHex)) {
                return false;
            } else if (this.position != that.position) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesCategoryId, that.seriesCategoryId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cvpBullets, that.cvpBullets)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ctaTextColorHex, that.ctaTextColorHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ctaShadowColorHex, that.ctaShadowColorHex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.homeCoverUrl, that.homeCoverUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.libraryCoverUrl, that.libraryCoverUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullScreenUrl, that.fullScreenUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.learningScreenUrl, that.learningScreenUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formSelectUrl, that.formSelectUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesCoverCardUrl, that.seriesCoverCardUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primaryColor, that.primaryColor)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryColor, that.secondaryColor)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.seriesRevisions, that.seriesRevisions);
            }
        }
    }

    /**
     * Folds each field with a multiplier of 31, in the same order as equals, so equal objects get
     * equal hashes. A null in a null-checked field adds 0.
     */
    public final int hashCode() {
        // For example, with headerImageURLString null the result is 0 here, and with
        // thumbnailImageURL also null the next line keeps it at (0 + 0) * 31 = 0.
        int result = (this.headerImageURLString != null ? this.headerImageURLString.hashCode() : 0) * 31;
        result = (result + (this.thumbnailImageURL != null ? this.thumbnailImageURL.hashCode() : 0)) * 31;
        // title is hashed without a null check, so hashCode throws NullPointerException if title
        // is null. The same holds for cvpBullets, createdAt and seriesRevisions.
        result = (this.title.hashCode() + result) * 31;
        // sessionCount is added as a raw int between two multiplications. With running value r and
        // a null description, this line gives (r * 31 + sessionCount) * 31.
        result = ((result + (this.description != null ? this.description.hashCode() : 0)) * 31 + this.sessionCount) * 31;
        result = (result + (this.averageSessionLength != null ? this.averageSessionLength.hashCode() : 0)) * 31;
        result = (result + (this.buttonColorHex != null ? this.buttonColorHex.hashCode() : 0)) * 31;
        result = (result + (this.backgroundColorsHex != null ? this.backgroundColorsHex.hashCode() : 0)) * 31;
        result = (result + (this.lockColorHex != null ? this.lockColorHex.hashCode() : 0)) * 31;
        result = (result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 31;
        result = (result + (this.seriesIconColorHex != null ? this.seriesIconColorHex.hashCode() : 0)) * 31;
        // position enters the same way as sessionCount, right after checkMarkColorHex.
        result = ((result + (this.checkMarkColorHex != null ? this.checkMarkColorHex.hashCode() : 0)) * 31 + this.position) * 31;
        result = (result + (this.seriesCategoryId != null ? this.seriesCategoryId.hashCode() : 0)) * 31;
        result = (this.cvpBullets.hashCode() + result) * 31;
        result = (result + (this.ctaTextColorHex != null ? this.ctaTextColorHex.hashCode() : 0)) * 31;
        result = (result + (this.ctaShadowColorHex != null ? this.ctaShadowColorHex.hashCode() : 0)) * 31;
        result = (result + (this.homeCoverUrl != null ? this.homeCoverUrl.hashCode() : 0)) * 31;
        result = (result + (this.libraryCoverUrl != null ? this.libraryCoverUrl.hashCode() : 0)) * 31;
        result = (result + (this.fullScreenUrl != null ? this.fullScreenUrl.hashCode() : 0)) * 31;
        result = (result + (this.learningScreenUrl != null ? this.learningScreenUrl.hashCode() : 0)) * 31;
        result = (result + (this.formSelectUrl != null ? this.formSelectUrl.hashCode() : 0)) * 31;
        result = (result + (this.seriesCoverCardUrl != null ? this.seriesCoverCardUrl.hashCode() : 0)) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        result = (result + (this.primaryColor != null ? this.primaryColor.hashCode() : 0)) * 31;
        result = (result + (this.secondaryColor != null ? this.secondaryColor.hashCode() : 0)) * 31;
        // The last field is added with no trailing multiply. Int overflow anywhere in the fold
        // wraps silently, which still gives a valid hash.
        return this.seriesRevisions.hashCode() + result;
    }

    /**
     * Lists all 27 fields as name=value pairs in declaration order. Null fields print as null, and
     * the lists use their own toString.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("SeriesAttributes(headerImageURLString=").append(this.headerImageURLString).append(", thumbnailImageURL=").append(this.thumbnailImageURL).append(", title=").append(this.title).append(", description=").append(this.description).append(", sessionCount=").append(this.sessionCount).append(", averageSessionLength=").append(this.averageSessionLength).append(", buttonColorHex=").append(this.buttonColorHex).append(", backgroundColorsHex=").append(this.backgroundColorsHex).append(", lockColorHex=").append(this.lockColorHex).append(", iconUrl=").append(this.iconUrl).append(", seriesIconColorHex=").append(this.seriesIconColorHex).append(", checkMarkColorHex=").append(this.checkMarkColorHex).append(", position=").append(this.position).append(", seriesCategoryId=").append(this.seriesCategoryId).append(", cvpBullets=").append(this.cvpBullets).append(", ctaTextColorHex=").append(this.ctaTextColorHex).append(", ctaShadowColorHex=").append(this.ctaShadowColorHex).append(", homeCoverUrl=").append(this.homeCoverUrl).append(", libraryCoverUrl=").append(this.libraryCoverUrl).append(", fullScreenUrl=").append(this.fullScreenUrl).append(", learningScreenUrl=").append(this.learningScreenUrl).append(", formSelectUrl=").append(this.formSelectUrl).append(", seriesCoverCardUrl=").append(this.seriesCoverCardUrl).append(", createdAt=").append(this.createdAt).append(", primaryColor=").append(this.primaryColor).append(", secondaryColor=").append(this.secondaryColor).append(", seriesRevisions=");
        return builder.append(this.seriesRevisions).append(")").toString();
    }
}
