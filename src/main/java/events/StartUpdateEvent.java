/*
 * Event asking for an app update to start from the given AppUpdateInfo; immediate is always true
 * because the only constructor sets it. Equality and hashing cover both fields.
 */
package events;

/** Start the update process */
public final class StartUpdateEvent extends BaseEvent {

    public final com.google.android.play.core.appupdate.AppUpdateInfo updateInfo;

    public final boolean immediate;

    public StartUpdateEvent(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appUpdateInfo, "updateInfo");
        this.updateInfo = appUpdateInfo;
        this.immediate = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartUpdateEvent)) {
            return false;
        }
        StartUpdateEvent startUpdateEvent = (StartUpdateEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updateInfo, startUpdateEvent.updateInfo)) {
            return false;
        }
        if (this.immediate != startUpdateEvent.immediate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields the way a Kotlin data class does: the updateInfo hash times 31, plus
        // 1231 for true or 1237 for false, the values Boolean.hashCode uses. With immediate fixed
        // at true, the addend is always 1231.
        return (this.updateInfo.hashCode() * 31) + (this.immediate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "StartUpdateEvent(updateInfo=" + this.updateInfo + ", immediate=" + this.immediate + ")";
    }
}
