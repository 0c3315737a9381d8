/*
 * Resumes the repository's getSessionNotes suspend call. It holds a long position field alongside
 * helper, stores the outcome it is handed and calls getSessionNotes again with itself as the
 * continuation.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetSessionNotesContinuation extends ContinuationImpl {

    public NoteRepository helper;
    public Object result;
    public int state;
    public long position;
    public final NoteRepository owner;

    public GetSessionNotesContinuation(NoteRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of state are kept on re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getSessionNotes(0L, false, this);

    }
}
