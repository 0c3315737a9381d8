/*
 * Coroutine frame for FetchPurchasedWorkshopByEventIdUseCase.execute: keyValue and result keep
 * state across a suspension, and label records where to resume. On resume, invokeSuspend stores
 * the value, sets label's sign bit and calls execute again with this frame and a null argument.
 */
package app.workshop.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class FetchPurchasedWorkshopByEventIdContinuation extends ContinuationImpl {
    public int label;
    public Pair keyValue;
    public Object result;
    public final FetchPurchasedWorkshopByEventIdUseCase useCase;

    public FetchPurchasedWorkshopByEventIdContinuation(FetchPurchasedWorkshopByEventIdUseCase fetchPurchasedWorkshopByEventIdUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = fetchPurchasedWorkshopByEventIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchPurchasedWorkshopByEventIdUseCase.execute(this.useCase, null, this);
    }
}
