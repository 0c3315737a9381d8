/*
 * Forwards the values of a state flow to a downstream collector: with kind 0 each Content state
 * emits its value, while every other state ends collection by throwing.
 */
package app.async

import kotlinx.coroutines.flow.FlowCollector

/** Collector whose behaviour is selected by [kind]: kind 0 unwraps states for the downstream collector in [holder]. */
class MessageCollector(
  val kind: Int,
  val holder: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = holder as FlowCollector<Any?>
                val state = value as State
                // Active carries a read error and Final a terminal cause; each is rethrown to the
                // collecting coroutine.
                if (state is Active) {
                    throw state.error
                }
                if (state is Final) {
                    throw state.cause
                }
                if (state !is Content) {
                    // Empty is reported as an internal error instead of being skipped.
                    if (state is Empty) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(state.value)
            }
            else -> (holder as c8.E_2).c.set(value as c8.p_2)
        }
    }

}
