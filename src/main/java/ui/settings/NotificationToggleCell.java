/*
 * Immutable list cell for one notification toggle, with value-based equals, hashCode and toString
 * over all five fields. The constructor always sets showTopDivider to true, so cells built here
 * can differ only in type, copy text, enabled state or bottom divider.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import explore.cells.ExploreCell;

import hashing.HashHelper;

import notifications.NotificationType;

public final class NotificationToggleCell extends ExploreCell {
    public final NotificationType type;
    public final String notificationCopy;
    public final boolean isEnabled;
    public final boolean showTopDivider;
    public final boolean showBottomDivider;

    public NotificationToggleCell(NotificationType type, String notificationCopy, boolean isEnabled, boolean showBottomDivider) {
        super();
        // type must be non-null. The check throws before any field is set, and hashCode calls
        // type.hashCode without a guard.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.notificationCopy = notificationCopy;
        this.isEnabled = isEnabled;
        this.showTopDivider = true;
        this.showBottomDivider = showBottomDivider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationToggleCell)) {
            return false;
        }
        NotificationToggleCell notificationToggleCell = (NotificationToggleCell) obj;
        NotificationType notificationType = notificationToggleCell.type;
        // Enum constants are compared by identity.
        if (this.type != notificationType) {
            return false;
        }
        // areEqual accepts nulls, so two cells with null copy text are equal.
        if (!Intrinsics.areEqual(this.notificationCopy, notificationToggleCell.notificationCopy)) {
            return false;
        }
        if (this.isEnabled != notificationToggleCell.isEnabled) {
            return false;
        }
        if (this.showTopDivider != notificationToggleCell.showTopDivider) {
            return false;
        }
        return this.showBottomDivider == notificationToggleCell.showBottomDivider;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 chain, with booleans hashed as 1231 for true and 1237 for false,
        // as Boolean.hashCode does. For example, enabled true and both dividers false add 1231,
        // then 1237, then 1237 at successive steps. Equal cells get equal hashes because the same
        // fields feed both methods.
        int typeHash = this.type.hashCode() * 31;
        return ((HashHelper.appendHash(this.notificationCopy, typeHash, 31) + (this.isEnabled ? 1231 : 1237)) * 31
                + (this.showTopDivider ? 1231 : 1237)) * 31 + (this.showBottomDivider ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NotificationToggleCell(type=" + this.type + ", notificationCopy=" + this.notificationCopy + ", isEnabled=" + this.isEnabled + ", showTopDivider=" + this.showTopDivider + ", showBottomDivider=" + this.showBottomDivider + ")";
    }
}
