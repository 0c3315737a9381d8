package app.usersession;

import app.session3.SessionMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionsContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final OtherComparisonFragment owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public SessionMapper cache;

    public LoadSessionsContinuation(OtherComparisonFragment session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This must be set before re-entering loadSessions, or the call looks fresh and restarts
        // instead of resuming at the saved label.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadSessions(this);
    }
}
