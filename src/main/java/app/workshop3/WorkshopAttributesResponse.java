/*
 * Holds one user's purchase of one workshop event, built from the bitmask that
 * WorkshopAttributesResponseSerializer fills while decoding. The constructor requires the event
 * id, user id and price to have been seen, and turns each optional element that was absent into
 * null. A stored null can therefore mean either a missing key or an explicit null. equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkshopAttributesResponse {
    public static final WorkshopAttributesResponseCompanion Companion;
    public final long workshopEventId;
    public final long userId;
    public final Instant purchasedAt;
    public final Instant refundedAt;
    public final String price;
    public final String stripeChargeId;
    public final String liveLink;
    public final String recordingLink;

    static {
        Companion = new WorkshopAttributesResponseCompanion();
    }

    public WorkshopAttributesResponse(int seenMask, long workshopEventId, long userId, Instant purchasedAt, Instant refundedAt, String price, String stripeChargeId, String liveLink, String recordingLink) {
        // 19 is 0x01 | 0x02 | 0x10, the bits for workshopEventId, userId and price, which are the
        // three elements the descriptor marks non-optional. Example: a mask of 0x0B gives 0x0B &
        // 19 = 3, not 19, so construction fails and price is reported missing.
        if((seenMask & 19) != 19) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 19, WorkshopAttributesResponseSerializer.descriptor);
            // Never reached because the call above always throws. It keeps the final fields
            // definitely assigned on the remaining path.
            throw null;
        }
        this.workshopEventId = workshopEventId;
        this.userId = userId;
        // For each optional element a clear bit discards the passed value and stores the null
        // default instead. The same test repeats below with bits 0x08, 0x20, 0x40 and 0x80.
        if((seenMask & 4) == 0) {
            purchasedAt = null;
        }
        this.purchasedAt = purchasedAt;
        if((seenMask & 8) == 0) {
            refundedAt = null;
        }
        this.refundedAt = refundedAt;
        // price needs no bit test because the required-field check above already guarantees bit
        // 0x10.
        this.price = price;
        if((seenMask & 0x20) == 0) {
            stripeChargeId = null;
        }
        this.stripeChargeId = stripeChargeId;
        if((seenMask & 0x40) == 0) {
            liveLink = null;
        }
        this.liveLink = liveLink;
        if((seenMask & 0x80) == 0) {
            recordingLink = null;
        }
        this.recordingLink = recordingLink;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WorkshopAttributesResponse)) {
            return false;
        }
        // Primitive ids are compared first. The nullable fields then use Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        if(this.workshopEventId != ((WorkshopAttributesResponse)other).workshopEventId) {
            return false;
        }
        if(this.userId != ((WorkshopAttributesResponse)other).userId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.purchasedAt, ((WorkshopAttributesResponse)other).purchasedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.refundedAt, ((WorkshopAttributesResponse)other).refundedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.price, ((WorkshopAttributesResponse)other).price)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.stripeChargeId, ((WorkshopAttributesResponse)other).stripeChargeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.liveLink, ((WorkshopAttributesResponse)other).liveLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.recordingLink, ((WorkshopAttributesResponse)other).recordingLink);
    }

    @Override
    public int hashCode() {
        // Builds the usual h = h * 31 + fieldHash chain in declaration order. Null fields add 0,
        // and each long is folded to an int by XORing its high and low 32-bit halves.
        long eventId = this.workshopEventId;
        long user = this.userId;
        Instant purchased = this.purchasedAt;
        int liveLinkHash = 0;
        // Example: eventId 5 gives 5 ^ 0 = 5. A value of 1L << 32 gives 0x100000001, which casts
        // to the int 1.
        int eventIdHash = (int)(eventId ^ eventId >>> 0x20);
        int userIdHash = (int)(user ^ user >>> 0x20);
        int purchasedAtHash = purchased == null ? 0 : purchased.hashCode();
        // Nested form of the chain through refundedAt, price and the charge id, ending with the
        // multiplication that liveLink's hash is then added to. price is dereferenced without a
        // null test because the constructor guarantees it was decoded.
        int result = ((this.price.hashCode() + (((eventIdHash * 0x1F + userIdHash) * 0x1F + purchasedAtHash) * 0x1F + (this.refundedAt == null ? 0 : this.refundedAt.hashCode())) * 0x1F) * 0x1F + (this.stripeChargeId == null ? 0 : this.stripeChargeId.hashCode())) * 0x1F;
        String link = this.liveLink;
        if(link != null) {
            liveLinkHash = link.hashCode();
        }
        int withLiveLink = (result + liveLinkHash) * 0x1F;
        String recording = this.recordingLink;
        return withLiveLink + (recording == null ? 0 : recording.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field in the data-class style, and StringBuilder writes null fields as
        // "null".
        StringBuilder builder = new StringBuilder("WorkshopAttributesResponse(workshopEventId=");
        builder.append(this.workshopEventId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", purchasedAt=");
        builder.append(this.purchasedAt);
        builder.append(", refundedAt=");
        builder.append(this.refundedAt);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", stripeChargeId=");
        builder.append(this.stripeChargeId);
        builder.append(", liveLink=");
        builder.append(this.liveLink);
        builder.append(", recordingLink=");
        return builder.append(this.recordingLink).append(")").toString();
    }
}
