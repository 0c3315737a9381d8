package app.usersession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearSessionsContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final OtherComparisonFragment owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public ClearSessionsContinuation(OtherComparisonFragment session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the resume bit before calling back in, so clearSessions continues from its saved
        // label rather than beginning a second clear.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.clearSessions(this);
    }
}
