package app.usersession;

import app.sources.SessionSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final OtherComparisonFragment owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public SessionSource source;

    public LoadSessionContinuation(OtherComparisonFragment session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before re-entry so loadSession treats this frame as a resumed call and continues
        // from the saved label.
        this.stateBits |= Integer.MIN_VALUE;
        // 0L only fills the parameter; on a resumed call the saved frame state drives loadSession,
        // not this id.
        return owner.loadSession(0L, this);
    }
}
