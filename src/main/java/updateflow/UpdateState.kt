/*
 * Wraps Play's update callbacks in a cold flow. Each collection registers a listener, asks once
 * for the current update info, and sends states until the collector stops.
 */
package updateflow

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Where the app's in-app update stands (UpdateViewModel.updateStatus). */
sealed class UpdateState {
    /** Nothing reported yet. */
    object Idle : UpdateState()

    /** Play offers an update ([info]: its priority, staleness and the allowed update types). */
    class Available(val info: AppUpdateInfo) : UpdateState()

    /** A flexible update finished downloading and waits to be installed. */
    object Downloaded : UpdateState()

    /** The update failed ([errorCode]: Play's InstallErrorCode, or -100 when Play could not be asked). */
    class Failed(val errorCode: Int) : UpdateState()
}

/**
 * The update state as Play reports it: the update on offer (or a downloaded one) when asked,
 * then each download's end or failure while the flow is collected.
 */
fun AppUpdateManager.requestUpdateFlow(): Flow<UpdateState> = callbackFlow {
    // Sends only the download's end or its failure; other statuses, such as downloading or
    // installing, send nothing.
    val listener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> trySend(UpdateState.Downloaded)
            InstallStatus.FAILED -> trySend(UpdateState.Failed(state.installErrorCode()))
            else -> Unit
        }
    }
    // Registered before the info is requested, so a download that finishes during that request
    // still gets through.
    registerListener(listener)
    appUpdateInfo
        .addOnSuccessListener { info ->
            when {
                // Checked first, so a finished download reads as Downloaded rather than Available.
                info.installStatus() == InstallStatus.DOWNLOADED -> trySend(UpdateState.Downloaded)
                // An update already in progress counts as available too, so the caller gets its
                // info as well.
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                    info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    trySend(UpdateState.Available(info))
                else -> Unit
            }
        }
        .addOnFailureListener { trySend(UpdateState.Failed(-100)) }
    // Keeps the flow open until the collector cancels, then unregisters the listener so Play stops
    // calling it.
    awaitClose { unregisterListener(listener) }
}
