/*
 * Declares seven queue operations with one shared shape: an untyped argument, a Continuation, and
 * an untyped Object result. Java can implement them this way, while Kotlin drives them as
 * coroutine steps, and callers must cast each result themselves.
 */
package app.queue;

import kotlin.coroutines.Continuation;

/**
 * The customer.io queue's storage calls in their suspend form: the last argument is the caller's
 * continuation, and a call returns its result or COROUTINE_SUSPENDED. The first argument is the
 * call's own parameter, which the resuming continuations pass as null.
 */
public interface QueueOperations {
    Object clear(Object arg, Continuation continuation);

    Object count(Object arg, Continuation continuation);

    Object flushQueue(Object arg, Continuation continuation);

    Object purge(Object arg, Continuation continuation);

    Object reload(Object arg, Continuation continuation);

    Object remove(Object arg, Continuation continuation);

    Object submit(Object arg, Continuation continuation);
}
