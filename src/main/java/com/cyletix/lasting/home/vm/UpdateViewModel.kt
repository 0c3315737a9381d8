package com.cyletix.lasting.home.vm

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import appupdate.UpdateType
import events.UpdateDownloadedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.logging.Logger as Logging
import logtags.tag
import updateflow.UpdateState
import updateflow.requestUpdateFlow
import app.update.completeUpdateJob
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class UpdateViewModel @Keep constructor(
    manager: AppUpdateManager,
) : ViewModel() {

    /**
     * Idle is emitted first, so observers and invokeUpdate see a defined state before the manager
     * reports anything.
     */
    val updateStatus: LiveData<UpdateState> = manager.requestUpdateFlow()
        .onStart { emit(UpdateState.Idle) }
        .asLiveData()

    private val _events = MutableStateFlow(UpdateDownloadedEvent())
    val events: StateFlow<UpdateDownloadedEvent> = _events

    var isUpdateRequired: Boolean = false

    /** The Play update manager the tasks below work with. */
    val updateManager: AppUpdateManager = manager

    /**
     * Starts Play's update screen for an update in the given options; set by the main screen,
     * which gets the screen's result back (request 2).
     */
    var updateFlowLauncher: ((AppUpdateInfo, AppUpdateOptions) -> Unit)? = null

    // The tasks invokeUpdate runs for each update state.

    /** Nothing reported yet: the state comes in through updateStatus once Play answers. */
    private fun flexibleUpdateTask() {
        Logging.logger.logDebug("No update information yet")
    }

    /** An update that must be installed now: Play's immediate (blocking) update screen. */
    private fun immediateUpdateTask(state: UpdateState.Available) {
        isUpdateRequired = true
        updateFlowLauncher?.invoke(state.info, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    /** An optional update: Play's flexible update (downloads in the background). */
    private fun flexibleUpdateAction() {
        val info = (updateStatus.value as? UpdateState.Available)?.info ?: return
        updateFlowLauncher?.invoke(info, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
    }

    /** An update neither type of which may be installed now. */
    private fun requestUpdateTask() {
        Logging.logger.logDebug("Update available, but no update type is allowed")
    }

    /** A downloaded flexible update: install it (the app restarts). */
    private suspend fun downloadedUpdateTask() {
        updateManager.completeUpdateJob()
    }

    private fun failedUpdateTask(state: UpdateState.Failed) {
        Logging.logger.warn("Update failed, error code ${state.errorCode}")
    }

    fun invokeUpdate() {
        val state = updateStatus.value
        when {
            // Idle starts the flexible update task rather than doing nothing.
            state == UpdateState.Idle -> viewModelScope.launch { flexibleUpdateTask() }
            state is UpdateState.Available -> {
                val info = state.info
                val logger = Logging.logger
                logger.tag(info.tag)
                logger.logDebug("Update priority: ${info.priority}")
                when {
                    // The immediate check wins over the flexible one, even when both update types
                    // are allowed.
                    shouldLaunchImmediateUpdate(info) ->
                        viewModelScope.launch { immediateUpdateTask(state) }
                    // Type 0 is tried only when the immediate rule fails; with neither type
                    // allowed, a plain request task runs.
                    info.findAllowed(UpdateType.of(0)) != null ->
                        viewModelScope.launch { flexibleUpdateAction() }
                    else ->
                        viewModelScope.launch { requestUpdateTask() }
                }
            }
            state is UpdateState.Downloaded -> viewModelScope.launch { downloadedUpdateTask() }
            state is UpdateState.Failed -> viewModelScope.launch { failedUpdateTask(state) }
        }
    }

    // Immediate when an available update has been pending long enough,
    // or when it has a high priority and update type 1 is allowed.
    fun shouldLaunchImmediateUpdate(
        updateInfo: AppUpdateInfo,
    ) = (updateInfo.availability == 2 &&
            updateInfo.staleDays?.let { staleness -> staleness >= DAYS_FOR_FLEXIBLE_UPDATE } == true) ||
            (updateInfo.priority.let { priority -> priority > 4 } &&
                    updateInfo.findAllowed(UpdateType.of(1)) != null)

    companion object {
        // This is the staleness threshold in days for forcing an immediate update.
        private const val DAYS_FOR_FLEXIBLE_UPDATE = 30
    }

}
