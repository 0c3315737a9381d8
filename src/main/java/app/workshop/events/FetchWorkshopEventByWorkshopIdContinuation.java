/*
 * Coroutine frame for FetchWorkshopEventByWorkshopIdUseCase.execute that keeps no parameter of its
 * own, only result and label. On resume it stores the value, sets label's sign bit and calls
 * execute again with null and this frame.
 */
package app.workshop.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWorkshopEventByWorkshopIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FetchWorkshopEventByWorkshopIdUseCase useCase;

    public FetchWorkshopEventByWorkshopIdContinuation(FetchWorkshopEventByWorkshopIdUseCase fetchWorkshopEventByWorkshopIdUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = fetchWorkshopEventByWorkshopIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchWorkshopEventByWorkshopIdUseCase.execute(this.useCase, null, this);
    }
}
