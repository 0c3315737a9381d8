package app.pipeline

import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import com.cyletix.lasting.home.vm.InstallViewModel
import events.InstallEvent
import install.InstallStatus
import install.UiState
import installui.InstallProgress
import installui.InstallState
import kotlinx.coroutines.flow.FlowCollector
import logging.LogHolder
import sessions.SessionData
import sessions.SessionDataKeys

/**
 * Collector shared by several flows; [kind] selects what is done with each value:
 *
 *  - 0: passes constraint states for the spec in [argument] to the listener in [target];
 *  - 1: forwards only install statuses whose name list contains [argument];
 *  - 2: maps install statuses to UI states for the view model in [argument];
 *  - 3: maps stored preferences to session data;
 *  - else: runs the action in [argument], then forwards the value.
 */
class StateCollector(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as OnConstraintsStateChangedListener)
                    .onConstraintsStateChanged(argument as WorkSpec, value as ConstraintsState)
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                val names = (value as InstallStatus).names
                // A null name list counts as empty, so such statuses are never forwarded.
                if ((if (names != null) ArrayList(names) else ArrayList()).contains(argument as String)) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val downstream = target as FlowCollector<Any?>
                val status = value as InstallStatus
                val model = argument as InstallViewModel
                val logger = LogHolder.logger
                logger.tag(UiState.tagOf(model))
                logger.log(status.toString())
                var state: UiState = InstallState.IDLE
                // Codes 1 and 9 both restart at zero progress, 3 and 5 both mean done, 4 shows a
                // full bar; unknown codes map to UNKNOWN.
                when (status.status) {
                    1 -> state = InstallProgress(0.0)
                    // Fraction of bytes downloaded, e.g. 250 of 1000 gives 0.25; a zero total
                    // gives NaN or infinity, not an exception.
                    2 -> state = InstallProgress(status.downloaded.toDouble() / status.total)
                    3, 5 -> state = InstallState.DONE
                    4 -> state = InstallProgress(1.0)
                    // Reported as an event; the emitted state keeps its default.
                    6 -> model._events.emit(InstallEvent(status))
                    // Leaves the state as IDLE.
                    7 -> {}
                    8 -> state = InstallState(status)
                    9 -> state = InstallProgress(0.0)
                    else -> state = InstallState.UNKNOWN
                }
                // Every status yields a state, even code 6, which also sends an event.
                downstream.emit(state)
            }
            3 -> {
                val downstream = target as FlowCollector<Any?>
                val preferences = value as Preferences
                // A missing session id key gives null inside the session data rather than failing.
                downstream.emit(SessionData(preferences[SessionDataKeys.SESSION_ID]))
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                (argument as suspend (Any?) -> Unit).invoke(value)
                downstream.emit(value)
            }
        }
    }
}
