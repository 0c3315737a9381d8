/*
 * Continuation for suspended calls to SessionRepository.getSession. It keeps the resumed result
 * and a label, then re-enters getSession with itself so that call can continue where it stopped.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;

public final class GetSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public SessionRepository L$0;
    public Object result;
    public final SessionRepository this$0;

    public GetSessionContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // call as a resume rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSession(0L, this);
    }
}
