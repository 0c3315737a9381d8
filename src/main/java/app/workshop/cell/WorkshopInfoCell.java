/*
 * Value cell that carries what a workshop's info block needs: a listener, workshop and event ids,
 * an optional on-demand event and purchase id, start and end times, button and recording text, and
 * six state flags. The fifteen constructor values make up equality, hashing and the string form.
 * Two mutable fields, selectedWorkshopEventId and headerTitle, stay outside all three, so they can
 * change without changing how the cell compares.
 */
package app.workshop.cell;

import kotlinx.datetime.LocalDateTime;
import viewmodel.ActionViewModel;

public final class WorkshopInfoCell extends ActionViewModel {
    /**
     * Part of equals and hashCode, so cells built with different listener objects never compare
     * equal.
     */
    public final listeners.WorkshopInfoListener listener;
    public final long workshopId;
    public final long workshopEventId;
    /**
     * This id and purchasedWorkshopId may be null; null compares equal to null in equals and
     * hashes as 0.
     */
    public final Long onDemandWorkshopEventId;
    public final Long purchasedWorkshopId;
    public final LocalDateTime startDate;
    public final LocalDateTime endDate;
    public final String buttonCTA;
    public final String recordLink;
    public final boolean isEnabled;
    public final boolean isLocked;
    public final boolean isLive;
    public final boolean isBooked;
    public final boolean isBookedByPartner;
    public final boolean isOnDemand;
    /**
     * Mutable and left out of equals, hashCode and toString, so setting it after construction
     * changes neither equality nor the hash.
     */
    public Long selectedWorkshopEventId;

    /** The page title shown above the info (set by the detail screen); like the field above, not part of equality. */
    public CharSequence headerTitle;

    public WorkshopInfoCell(listeners.WorkshopInfoListener workshopInfoListener, long workshopId, long workshopEventId, Long onDemandWorkshopEventId, Long purchasedWorkshopId, LocalDateTime startDate, LocalDateTime endDate, String buttonCTA, String recordLink, boolean isEnabled, boolean isLocked, boolean isLive, boolean isBooked, boolean isBookedByPartner, boolean isOnDemand) {
        // Only the listener is null-checked; every other reference value (ids, dates, strings) may
        // be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workshopInfoListener, "listener");
        this.listener = workshopInfoListener;
        this.workshopId = workshopId;
        this.workshopEventId = workshopEventId;
        this.onDemandWorkshopEventId = onDemandWorkshopEventId;
        this.purchasedWorkshopId = purchasedWorkshopId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.buttonCTA = buttonCTA;
        this.recordLink = recordLink;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.isLive = isLive;
        this.isBooked = isBooked;
        this.isBookedByPartner = isBookedByPartner;
        this.isOnDemand = isOnDemand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopInfoCell)) {
            return false;
        }
        WorkshopInfoCell workshopInfoCell = (WorkshopInfoCell) obj;
        // Compares fields in the same order the constructor takes them and stops at the first
        // mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.listener, workshopInfoCell.listener)) {
            return false;
        }
        if (this.workshopId != workshopInfoCell.workshopId) {
            return false;
        }
        if (this.workshopEventId != workshopInfoCell.workshopEventId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onDemandWorkshopEventId, workshopInfoCell.onDemandWorkshopEventId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchasedWorkshopId, workshopInfoCell.purchasedWorkshopId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, workshopInfoCell.startDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, workshopInfoCell.endDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonCTA, workshopInfoCell.buttonCTA)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordLink, workshopInfoCell.recordLink)) {
            return false;
        }
        if (this.isEnabled != workshopInfoCell.isEnabled) {
            return false;
        }
        if (this.isLocked != workshopInfoCell.isLocked) {
            return false;
        }
        if (this.isLive != workshopInfoCell.isLive) {
            return false;
        }
        if (this.isBooked != workshopInfoCell.isBooked) {
            return false;
        }
        if (this.isBookedByPartner != workshopInfoCell.isBookedByPartner) {
            return false;
        }
        if (this.isOnDemand != workshopInfoCell.isOnDemand) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with listener, both long ids folded by XOR of their high
        // and low halves, then the on-demand id, with 0 for null.
        int hashCode = ((((((this.listener.hashCode() * 31) + ((int) (this.workshopId ^ (this.workshopId >>> 32)))) * 31) + ((int) (this.workshopEventId ^ (this.workshopEventId >>> 32)))) * 31) + (this.onDemandWorkshopEventId == null ? 0 : this.onDemandWorkshopEventId.hashCode())) * 31;
        Long purchasedId = this.purchasedWorkshopId;
        int hashCode2 = (hashCode + (purchasedId == null ? 0 : purchasedId.hashCode())) * 31;
        // The locals named reminderTime and reminderTime2 hold startDate and endDate, each
        // contributing 0 when null.
        LocalDateTime reminderTime = this.startDate;
        int hashCode3 = (hashCode2 + (reminderTime == null ? 0 : reminderTime.hashCode())) * 31;
        LocalDateTime reminderTime2 = this.endDate;
        int hashCode4 = (hashCode3 + (reminderTime2 == null ? 0 : reminderTime2.hashCode())) * 31;
        String cta = this.buttonCTA;
        int hashCode5 = (hashCode4 + (cta == null ? 0 : cta.hashCode())) * 31;
        String link = this.recordLink;
        // Appends recordLink, then the six flags in constructor order, each adding 1231 when true
        // or 1237 when false after a multiply by 31.
        return ((((((((((((hashCode5 + (link != null ? link.hashCode() : 0)) * 31) + (this.isEnabled ? 1231 : 1237)) * 31) + (this.isLocked ? 1231 : 1237)) * 31) + (this.isLive ? 1231 : 1237)) * 31) + (this.isBooked ? 1231 : 1237)) * 31) + (this.isBookedByPartner ? 1231 : 1237)) * 31) + (this.isOnDemand ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WorkshopInfoCell(listener=" + this.listener + ", workshopId=" + this.workshopId + ", workshopEventId=" + this.workshopEventId + ", onDemandWorkshopEventId=" + this.onDemandWorkshopEventId + ", purchasedWorkshopId=" + this.purchasedWorkshopId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", buttonCTA=" + this.buttonCTA + ", recordLink=" + this.recordLink + ", isEnabled=" + this.isEnabled + ", isLocked=" + this.isLocked + ", isLive=" + this.isLive + ", isBooked=" + this.isBooked + ", isBookedByPartner=" + this.isBookedByPartner + ", isOnDemand=" + this.isOnDemand + ")";
    }
}
