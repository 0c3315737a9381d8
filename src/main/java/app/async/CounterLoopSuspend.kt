/*
 * Handles messages from the actor's queue, one per pending count, until the pending counter
 * reaches zero, checking for cancellation before each receive.
 */
package app.async

import app.actor.MessageActor
import app.channels.MessageQueue
import app.checks.Checks
import app.coroutines.TaskScope
import java.util.concurrent.atomic.AtomicInteger

suspend fun TaskScope.CounterLoopSuspend(actor: MessageActor) {
    // Requires at least one pending message, because the loop receives before it decrements.
    check((actor.pending as AtomicInteger).get() > 0)
    do {
        Checks.ensureActive((actor.scope as TaskScope).context())
        val consumer = actor.consumer as suspend (Any?) -> Any?
        consumer((actor.queue as MessageQueue).receive())
    } while ((actor.pending as AtomicInteger).decrementAndGet() != 0)
}
