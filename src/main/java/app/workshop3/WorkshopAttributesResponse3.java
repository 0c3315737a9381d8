/*
 * Holds the decoded attributes of one workshop as immutable public fields. Its one constructor
 * takes an int mask from WorkshopAttributesResponseSerializer3 that says which of the eleven
 * elements were present. If a required element is missing, construction fails; if preview text or
 * attendee limit is absent, that field becomes null. equals, hashCode and toString all walk the
 * eleven fields in the same declared order, so two instances decoded from the same values are
 * equal and hash alike.
 */
package app.workshop3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WorkshopAttributesResponse3 {

    /**
     * Gives Kotlin-style access to this type's serializer through Companion.serializer().
     */
    public static final WorkshopAttributesResponseCompanion3 Companion = new WorkshopAttributesResponseCompanion3();

    public final String heroImageUrl;

    public final String thumbnailImageUrl;

    public final String title;

    public final String duration;

    public final String description;

    public final String previewText;

    /**
     * Nullable because the element may be absent or explicitly null; the constructor stores null
     * whenever bit 64 of the mask is clear.
     */
    public final Integer attendeeLimit;

    public final String stripeProductId;

    public final String stripeFullPriceId;

    public final String stripeReducedPriceId;
    public final String status;

    /**
     * seen carries one bit per descriptor element, with bit i set when element i was decoded: hero
     * image URL is bit 0 and status is bit 10. Argument order and bit order must therefore both
     * follow the serializer's descriptor.
     */
    public WorkshopAttributesResponse3(int seen, String heroImageUrl, String thumbnailImageUrl, String title, String duration, String description, String previewText, Integer attendeeLimit, String stripeProductId, String stripeFullPriceId, String stripeReducedPriceId, String status) {
        // All elements except previewText and attendeeLimit are required
        if (1951 != (seen & 1951)) {
            // Raises the library's missing-field exception; passing the descriptor lets it name
            // the required elements that seen lacks relative to 1951.
            PluginExceptionsKt.throwMissingFieldException(seen, 1951, WorkshopAttributesResponseSerializer3.descriptor);
            // Not reached once the call above throws; it only marks the branch as ending, so the
            // final fields below are assigned on the remaining path alone.
            throw null;
        }
        this.heroImageUrl = heroImageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.title = title;
        this.duration = duration;
        this.description = description;
        // Bit 32 (element 5) clear means preview-text was absent, so null is stored even if a
        // value was passed in; bit 64 below does the same for attendee-limit.
        if ((seen & 32) == 0) {
            this.previewText = null;
        } else {
            this.previewText = previewText;
        }
        if ((seen & 64) == 0) {
            this.attendeeLimit = null;
        } else {
            this.attendeeLimit = attendeeLimit;
        }
        this.stripeProductId = stripeProductId;
        this.stripeFullPriceId = stripeFullPriceId;
        this.stripeReducedPriceId = stripeReducedPriceId;
        this.status = status;
    }

    /**
     * Compares all eleven fields with null-tolerant equality and returns false at the first
     * difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopAttributesResponse3)) {
            return false;
        }
        WorkshopAttributesResponse3 workshopAttributesResponse3 = (WorkshopAttributesResponse3) obj;
        if (!Intrinsics.areEqual(this.heroImageUrl, workshopAttributesResponse3.heroImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailImageUrl, workshopAttributesResponse3.thumbnailImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, workshopAttributesResponse3.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, workshopAttributesResponse3.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, workshopAttributesResponse3.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewText, workshopAttributesResponse3.previewText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attendeeLimit, workshopAttributesResponse3.attendeeLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripeProductId, workshopAttributesResponse3.stripeProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripeFullPriceId, workshopAttributesResponse3.stripeFullPriceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stripeReducedPriceId, workshopAttributesResponse3.stripeReducedPriceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, workshopAttributesResponse3.status)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as hash * 31 + field, starting from heroImageUrl, so
     * the result is ((((hero*31+thumb)*31+title)*31+duration)*31+description)*31. Keeping this
     * order in step with equals makes equal objects hash alike.
     */
    public final int hashCode() {
        int hash = (this.description.hashCode() + (this.duration.hashCode() + (this.title.hashCode() + (this.thumbnailImageUrl.hashCode() + this.heroImageUrl.hashCode() * 31) * 31) * 31) * 31) * 31;
        String previewText = this.previewText;
        // hash already carries the trailing *31, so adding the preview text hash (0 when null) and
        // multiplying again continues the same chain.
        int withPreview = (hash + (previewText == null ? 0 : previewText.hashCode())) * 31;
        Integer attendeeLimit = this.attendeeLimit;
        // Finishes the chain with attendee limit (0 when null), then the three product and price
        // ids, and adds status last with no further multiply.
        return this.status.hashCode() + (this.stripeReducedPriceId.hashCode() + (this.stripeFullPriceId.hashCode() + (this.stripeProductId.hashCode() + (withPreview + (attendeeLimit != null ? attendeeLimit.hashCode() : 0)) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        // The printed label leaves out the 3 suffix of the class name, and null optional fields
        // print as null.
        StringBuilder sb = new StringBuilder("WorkshopAttributesResponse(heroImageUrl=");
        sb.append(this.heroImageUrl);
        sb.append(", thumbnailImageUrl=");
        sb.append(this.thumbnailImageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", previewText=");
        sb.append(this.previewText);
        sb.append(", attendeeLimit=");
        sb.append(this.attendeeLimit);
        sb.append(", stripeProductId=");
        sb.append(this.stripeProductId);
        sb.append(", stripeFullPriceId=");
        sb.append(this.stripeFullPriceId);
        sb.append(", stripeReducedPriceId=");
        sb.append(this.stripeReducedPriceId);
        sb.append(", status=");
        return sb.append(this.status).append(")").toString();
    }
}
