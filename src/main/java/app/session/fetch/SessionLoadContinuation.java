/*
 * Holds the suspended state of ListClickAction's resume method: label, input and result survive
 * between suspensions, and invokeSuspend reenters that method with this same object.
 */
package app.session.fetch;

import continuations.Continuation;
import kotlin.coroutines.lambda.ContinuationImpl;
import lang.KeyValuePair;

public final class SessionLoadContinuation extends ContinuationImpl {
    public int label;
    public KeyValuePair input;
    public Object result;
    public final ListClickAction outer;

    public SessionLoadContinuation(ListClickAction outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return ListClickAction.resume(this.outer, null, this);
    }
}
