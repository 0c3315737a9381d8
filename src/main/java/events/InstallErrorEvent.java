/*
 * Event carrying an install state from the Play Core update flow, with value semantics: two events
 * holding equal states compare equal and hash alike.
 */
package events;

/** Error during installation */
public final class InstallErrorEvent extends BaseEvent {

    public final com.google.android.play.core.install.InstallState status;

    public InstallErrorEvent(com.google.android.play.core.install.InstallState installStatus) {
        // Rejecting a null state here lets hashCode and toString use the field without their own
        // null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installStatus, "status");
        this.status = installStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallErrorEvent)) {
            return false;
        }
        InstallErrorEvent installErrorEvent = (InstallErrorEvent) obj;
        // areEqual also handles nulls, though the constructor never lets a null state in.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, installErrorEvent.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallErrorEvent(status=" + this.status + ")";
    }
}
