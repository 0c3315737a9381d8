package app.session;

import app.dialog.DialogListener;

/**
 * Dialog listener bound to a {@link PageFragment}.
 */
public final class SessionDialogHolder extends DialogListener {
    public final PageFragment owner;

    /**
     * Holds the fragment so dialog events can reach it.
     */
    public SessionDialogHolder(PageFragment owner) {this.owner = owner;}

}
