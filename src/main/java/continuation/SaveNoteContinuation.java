/*
 * Resumes the repository's saveNote suspend call by storing the outcome it is handed and calling
 * saveNote again with itself as the continuation.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveNoteContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public NoteRepository helper;
    public final NoteRepository owner;

    public SaveNoteContinuation(NoteRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of state are kept when saveNote is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveNote(null, this);
    }
}
