package app.session;

import callbacks.DialogCallback;

/**
 * Dialog callback bound to an {@link AnswerFragment}.
 */
public final class DialogCallbackBinder implements DialogCallback {
    public final AnswerFragment owner;

    /**
     * Holds the fragment so dialog callbacks can reach it.
     */
    public DialogCallbackBinder(AnswerFragment owner) {this.owner = owner;}

}
