/*
 * Streams a store's values to a collector: when no content is loaded it first queues a read, then
 * collects the state flow through a kind-0 MessageFlow that unwraps each state.
 */
package app.async

import kotlinx.coroutines.flow.FlowCollector

class CollectMessagesContinuation(private val store: LiveDataStore) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val owner = store
        val t = owner.stateFlow.value as State
        // Ask for a read unless data is already available
        if (t !is Content) {
            owner.actor.offer(NormalMessage(t))
        }
        val value = UndeliveredHolder(t, null)
        val sourceFlow = MessageFlow(0, Me.s_2(owner.stateFlow, value, 0))
        sourceFlow.collect(collector)
    }
}
