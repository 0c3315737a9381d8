package app.pipeline

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports changes of the combined constraint state of one work spec to a listener.
 */
class SpecFilterFlow(
    val tracker: WorkConstraintsTracker,
    val spec: WorkSpec,
    val listener: OnConstraintsStateChangedListener,
) {

    /**
     * Tracks only the controllers that apply to [spec], combines their states
     * and passes each distinct combined state to [listener].
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Controllers that do not apply to the spec are never tracked, so they cannot hold the
        // combined state back.
        val matching = tracker.controllers.filter { it.hasConstraint(spec) }
        val flows = matching.map { it.track() }
        // With no matching controllers the combined flow may emit nothing, so the listener is not
        // called.
        combine(flows) { runCase0(it) }
            .distinctUntilChanged()
            .collect(StateCollector(listener, 0, spec))
    }
}
