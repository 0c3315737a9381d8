package app.usersession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteSessionContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final OtherComparisonFragment owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public DeleteSessionContinuation(OtherComparisonFragment session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set before re-entry, otherwise deleteSession would see a fresh call; 0L is only a filler
        // for the resumed call.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.deleteSession(0L, this);
    }
}
