package app.usersession;

import app.sources.SessionSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSessionContinuation extends ContinuationImpl {

    /** Receiver reference ({@code $this}) promoted by the compiler. */
    public final OtherComparisonFragment owner;

    /** Raw resume value forwarded from the coroutine runtime. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int stateBits;

    public SessionSource source;

    public SaveSessionContinuation(OtherComparisonFragment session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit must be set before re-entry so saveSession resumes from its saved label.
        this.stateBits |= Integer.MIN_VALUE;
        // 0L and null only fill the parameters; the resumed call continues from state saved in
        // this frame.
        return owner.saveSession(0L, null, this);
    }
}
