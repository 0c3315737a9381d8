/*
 * Value cell for a workshop countdown: the workshop id, an optional event id, the title, and
 * optional start and end times. Equality, hashing and the string form use those five values. The
 * listener is mutable and outside all three. getEventId and getSubtitle expose the event id and
 * the title under those names.
 */
package app.workshop.cell;

import kotlinx.datetime.LocalDateTime;

public final class WorkshopTimerCell {
    public final long workshopId;
    public final Long workshopEventId;
    public final String workshopTitle;
    public final LocalDateTime workshopStartTime;
    public final LocalDateTime workshopEndTime;
    /**
     * Starts as null because the constructor never sets it. It stays out of equals, hashCode and
     * toString, so assigning it leaves equality unchanged.
     */
    public listeners.WorkshopTimerListener listener;

    public WorkshopTimerCell(long workshopId, Long workshopEventId, String workshopTitle, LocalDateTime workshopStartTime, LocalDateTime workshopEndTime) {
        // Only the title is null-checked; event id and both times may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workshopTitle, "workshopTitle");
        this.workshopId = workshopId;
        this.workshopEventId = workshopEventId;
        this.workshopTitle = workshopTitle;
        this.workshopStartTime = workshopStartTime;
        this.workshopEndTime = workshopEndTime;
    }

    /** The event the countdown is for (the banner opens it). */
    public final Long getEventId() {
        // May return null, since the event id is not checked on construction.
        return workshopEventId;
    }

    /** The banner's line under its title: the workshop's title. */
    public final String getSubtitle() {
        return workshopTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopTimerCell)) {
            return false;
        }
        WorkshopTimerCell workshopTimerCell = (WorkshopTimerCell) obj;
        if (this.workshopId != workshopTimerCell.workshopId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workshopEventId, workshopTimerCell.workshopEventId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workshopTitle, workshopTimerCell.workshopTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workshopStartTime, workshopTimerCell.workshopStartTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workshopEndTime, workshopTimerCell.workshopEndTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with id 1, a null event id, title hash 2 and both times null: (1*31+0)=31,
        // 31*31+2=963, 963*31+0=29853, 29853*31=925443, plus 0 for the end time, giving 925443.
        long id = this.workshopId;
        Long eventId = this.workshopEventId;
        // A null event id contributes 0. A null start time also contributes 0.
        int hashCode = (((this.workshopTitle).hashCode() + ((((int) (id ^ (id >>> 32))) * 31) + (eventId == null ? 0 : eventId.hashCode())) * 31) * 31 + (this.workshopStartTime == null ? 0 : this.workshopStartTime.hashCode())) * 31;
        // A null end time contributes 0, matching equals, which accepts nulls for both times.
        return hashCode + (this.workshopEndTime == null ? 0 : this.workshopEndTime.hashCode());
    }

    @Override
    public final String toString() {
        return "WorkshopTimerCell(workshopId=" + this.workshopId + ", workshopEventId=" + this.workshopEventId + ", workshopTitle=" + this.workshopTitle + ", workshopStartTime=" + this.workshopStartTime + ", workshopEndTime=" + this.workshopEndTime + ")";
    }
}
