/*
 * Coroutine frame for FetchWorkshopEventByEventIdUseCase.execute, keeping the Pair in keyValue,
 * the latest resumed value in result and the resume point in label. On resume, invokeSuspend saves
 * the value, sets label's sign bit and re-enters execute with this frame and a null argument.
 */
package app.workshop.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class FetchWorkshopEventByEventIdContinuation extends ContinuationImpl {
    public int label;
    public Pair keyValue;
    public Object result;
    public final FetchWorkshopEventByEventIdUseCase useCase;

    public FetchWorkshopEventByEventIdContinuation(FetchWorkshopEventByEventIdUseCase fetchWorkshopEventByEventIdUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = fetchWorkshopEventByEventIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchWorkshopEventByEventIdUseCase.execute(this.useCase, null, this);
    }
}
