/*
 * Result carrying the install state itself, sent by InstallStateListener for any status other than
 * 11.
 */
package app.update2;

import com.google.android.play.core.install.zza;

public final class InstallErrorResult extends ItemClickAction {
    public final zza installState;

    public InstallErrorResult(zza installState) {
        this.installState = installState;
    }
}
