/*
 * Coroutine frame for FetchWorkshopEventsUseCase.execute holding only result and label;
 * invokeSuspend stores the resumed value, sets label's sign bit and re-enters execute, passing
 * false and this frame.
 */
package app.workshop.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWorkshopEventsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FetchWorkshopEventsUseCase useCase;

    public FetchWorkshopEventsContinuation(FetchWorkshopEventsUseCase fetchWorkshopEventsUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = fetchWorkshopEventsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchWorkshopEventsUseCase.execute(this.useCase, false, this);
    }
}
