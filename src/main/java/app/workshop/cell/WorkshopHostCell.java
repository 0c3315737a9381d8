/*
 * Value cell for a workshop host: a detail-state listener, the host id, an optional image URL and
 * a description. Unlike most cells in this package it extends no base type. Equality, hashing and
 * the string form cover all four fields, including the listener.
 */
package app.workshop.cell;

public final class WorkshopHostCell {
    public final listeners.WorkshopDetailState listener;
    public final long hostId;
    public final String imageUrl;
    public final String description;

    public WorkshopHostCell(listeners.WorkshopDetailState workshopDetailState, long hostId, String imageUrl, String description) {
        // Only the listener is null-checked; imageUrl and description are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workshopDetailState, "listener");
        this.listener = workshopDetailState;
        this.hostId = hostId;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopHostCell)) {
            return false;
        }
        WorkshopHostCell workshopHostCell = (WorkshopHostCell) obj;
        // The listener takes part in equality, so two cells with the same host data but different
        // listener objects are unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.listener, workshopHostCell.listener)) {
            return false;
        }
        if (this.hostId != workshopHostCell.hostId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, workshopHostCell.imageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, workshopHostCell.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains listener, host id and image URL with multiplier 31; a null imageUrl contributes
        // 0, matching areEqual in equals, which treats two null URLs as equal.
        int hashCode = ((((this.listener.hashCode() * 31) + ((int) (this.hostId ^ (this.hostId >>> 32)))) * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return hashCode + this.description.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkshopHostCell(listener=");
        sb.append(this.listener);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
