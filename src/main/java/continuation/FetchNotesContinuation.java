/*
 * Resumes the repository's fetchNotes suspend call by storing the outcome it is handed and calling
 * fetchNotes again with itself as the continuation.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchNotesContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public NoteRepository helper;
    public final NoteRepository owner;

    public FetchNotesContinuation(NoteRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of state are kept when fetchNotes is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchNotes(null, this);
    }
}
