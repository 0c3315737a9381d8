/*
 * Holds the attributes of one workshop: workshopId, optional start, end and cancellation instants,
 * optional live and recording links, creation and update instants, a refunded flag and two price
 * amounts. WorkshopAttributesResponseSerializer2 builds instances and passes the constructor a
 * mask of the decoded elements. Optional fields are kept only when their bit is set. equals,
 * hashCode and toString cover all eleven fields.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkshopAttributesResponse2
{
    public static final WorkshopAttributesResponseCompanion2 Companion = new WorkshopAttributesResponseCompanion2();
    public final Instant canceledAt;
    public final Instant createdAt;
    public final long fullPriceAmount;
    public final String liveLink;
    public final Instant updatedAt;
    public final Instant endTime;
    public final boolean refunded;
    public final long reducedPriceAmount;
    public final String recordingLink;
    public final Instant startTime;
    public final long workshopId;

    public WorkshopAttributesResponse2(int seen, long workshopId, Instant startTime, Instant endTime, Instant canceledAt, String liveLink, String recordingLink, Instant createdAt, Instant updatedAt, boolean refunded, long fullPriceAmount, long reducedPriceAmount)
    {
        // workshopId and the elements from createdAt on are required
        if(1985 != (seen & 1985)) {
            // 1985 is 1 + 64 + 128 + 256 + 512 + 1024, the bits of indices 0 and 6 to 10. With
            // seen = 1987 (adding startTime) the test passes, while 1921, which lacks bit 64,
            // throws and names the absent elements.
            PluginExceptionsKt.throwMissingFieldException(seen, 1985, WorkshopAttributesResponseSerializer2.descriptor);
            throw null;
        }
        this.workshopId = workshopId;
        // Each optional field is stored only if its bit is set (2, 4, 8, 16 and 32 for indices 1
        // to 5). A value passed in is discarded when the mask says the element was absent, and
        // absence always yields null.
        if ((seen & 2) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 4) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((seen & 8) == 0) {
            this.canceledAt = null;
        } else {
            this.canceledAt = canceledAt;
        }
        if ((seen & 16) == 0) {
            this.liveLink = null;
        } else {
            this.liveLink = liveLink;
        }
        if ((seen & 32) == 0) {
            this.recordingLink = null;
        } else {
            this.recordingLink = recordingLink;
        }
        // Required fields are copied directly, since the mask check above already ensured they
        // were decoded.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.refunded = refunded;
        this.fullPriceAmount = fullPriceAmount;
        this.reducedPriceAmount = reducedPriceAmount;
    }

    /**
     * Compares every field in constructor order, using null-tolerant Intrinsics.areEqual for
     * object fields and == for primitives. The first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof WorkshopAttributesResponse2))
        {
            return false;
        }
        WorkshopAttributesResponse2 workshopAttributesResponseObj = (WorkshopAttributesResponse2) obj;
        if(this.workshopId != workshopAttributesResponseObj.workshopId)
        {
            return false;
        }
        if(!Intrinsics.areEqual(startTime, workshopAttributesResponseObj.startTime))
        {
            return false;
        }
        if(!Intrinsics.areEqual(endTime, workshopAttributesResponseObj.endTime))
        {
            return false;
        }
        if(!Intrinsics.areEqual(canceledAt, workshopAttributesResponseObj.canceledAt))
        {
            return false;
        }
        if(!Intrinsics.areEqual(liveLink, workshopAttributesResponseObj.liveLink))
        {
            return false;
        }
        if(!Intrinsics.areEqual(recordingLink, workshopAttributesResponseObj.recordingLink))
        {
            return false;
        }
        if(!Intrinsics.areEqual(createdAt, workshopAttributesResponseObj.createdAt))
        {
            return false;
        }
        if(!Intrinsics.areEqual(updatedAt, workshopAttributesResponseObj.updatedAt))
        {
            return false;
        }
        if(this.refunded != workshopAttributesResponseObj.refunded)
        {
            return false;
        }
        if(this.fullPriceAmount != workshopAttributesResponseObj.fullPriceAmount)
        {
            return false;
        }
        return this.reducedPriceAmount == workshopAttributesResponseObj.reducedPriceAmount;
    }

    public int hashCode() {
        long workshopIdValue = this.workshopId;
        // Each long is folded into an int as its high 32 bits XOR its low 32 bits, the same fold
        // Long.hashCode uses. workshopId = 5 gives result 5.
        int result = (int) (workshopIdValue ^ (workshopIdValue >>> 32));
        Instant startTimeValue = this.startTime;
        // Every further field is mixed in as previous * 31 plus its hash, with null contributing
        // 0. With result 5 and no startTime, startTimeHash is 155.
        int startTimeHash = (result * 31) + (startTimeValue == null ? 0 : startTimeValue.hashCode());
        Instant endTimeValue = this.endTime;
        int endTimeHash = (startTimeHash * 31) + (endTimeValue == null ? 0 : endTimeValue.hashCode());
        Instant canceledAtValue = this.canceledAt;
        int canceledAtHash = (endTimeHash * 31) + (canceledAtValue == null ? 0 : canceledAtValue.hashCode());
        String liveLinkValue = this.liveLink;
        int liveLinkHash = (canceledAtHash * 31) + (liveLinkValue == null ? 0 : liveLinkValue.hashCode());
        String recordingLinkValue = this.recordingLink;
        // createdAt and updatedAt are hashed directly. refunded contributes 1231 for true or 1237
        // for false, the same values Boolean.hashCode uses.
        int refundedHash = (((((((liveLinkHash * 31) + (recordingLinkValue != null ? recordingLinkValue.hashCode() : 0)) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + (this.refunded ? 1231 : 1237);
        long fullPriceAmountValue = this.fullPriceAmount;
        int fullPriceAmountHash = (refundedHash * 31) + ((int) (fullPriceAmountValue ^ (fullPriceAmountValue >>> 32)));
        long reducedPriceAmountValue = this.reducedPriceAmount;
        return (fullPriceAmountHash * 31) + ((int) (reducedPriceAmountValue ^ (reducedPriceAmountValue >>> 32)));
    }

    /**
     * Lists all eleven fields in constructor order.
     */
    public String toString() {
        return "WorkshopAttributesResponse(workshopId=" + this.workshopId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", canceledAt=" + this.canceledAt + ", liveLink=" + this.liveLink + ", recordingLink=" + this.recordingLink + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", refunded=" + this.refunded + ", fullPriceAmount=" + this.fullPriceAmount + ", reducedPriceAmount=" + this.reducedPriceAmount + ')';
    }
}
