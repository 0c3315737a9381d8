/*
 * Continuation for suspended calls to SessionRepository.getStartedSessions. It records the resumed
 * result and a label, then calls getStartedSessions again passing itself.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;

public final class GetStartedSessionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public SessionRepository L$0;
    public Object result;
    public final SessionRepository this$0;

    public GetStartedSessionsContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set to mark a resume under the Kotlin coroutine state machine
        // convention.
        this.label |= 0x80000000;
        return this.this$0.getStartedSessions(false, this);
    }
}
