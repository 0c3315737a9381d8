/*
 * Continuation for suspended calls to SessionRepository.getSessions. It stores the resumed result
 * and a label, then calls getSessions again with itself as the continuation.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;

public final class GetSessionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public SessionRepository L$0;
    public Object result;
    public final SessionRepository this$0;

    public GetSessionsContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit, the Kotlin coroutine marker for a resume rather than a first
        // call.
        this.label |= 0x80000000;
        return this.this$0.getSessions(false, this);
    }
}
