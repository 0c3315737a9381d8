/*
 * A single flush call, declared so Java code can implement it with a Continuation.
 */
package app.queue;

import kotlin.coroutines.Continuation;

/** Runs the queued customer.io tasks, in suspend form (returns the result or COROUTINE_SUSPENDED). */
public interface QueueFlusher {
    Object flush(Continuation continuation);
}
