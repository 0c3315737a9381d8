/*
 * Implements several flow sources chosen by kind: kind 0 collects a state flow through a kind-0
 * MessageCollector, kind 1 combines an array of flows, kind 2 emits an iterable's elements in
 * order, and any other kind runs a suspend block against a collector bound to the current
 * coroutine context.
 */
package app.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Flow whose behaviour is selected by [kind]; [source] is the value it is built from. */
class MessageFlow(
  val kind: Int,
  val source: Any?
) : Flow<Any?> {

    /**
     * This constructor fixes kind 3, so the block always runs through the else branch.
     */
    constructor(source: CollectMessagesContinuation) : this(3, source)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(MessageCollector(0, collector))
            1 -> {
                val flowArray = source as Array<Flow<Any?>>
                val transform = DispatchLambda(6, flowArray)
                val combineBlock = d1.g_2(0, null)
                val combiner = Ne.j_2(null, transform, combineBlock, collector, flowArray)
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = Ne.l_2(continuation, continuation.context)
                    val result = i7.l0_2.i0(scope, scope, combiner)
                    // Returning COROUTINE_SUSPENDED suspends the caller until the started work
                    // resumes the continuation.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            2 -> {
                val iterable = source as Iterable<*>
                for (it in iterable) {
                    collector.emit(it)
                }
            }
            else -> {
                val interceptors = source as suspend (FlowCollector<Any?>) -> Unit
                val safeCollector = Ne.p_2(collector, coroutineContext)
                // The finally step releases the wrapped collector even if the block throws or is
                // cancelled.
                try {
                    interceptors.invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }

    }
}
