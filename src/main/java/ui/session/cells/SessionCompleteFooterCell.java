/*
 * Immutable item that wraps a non-null SessionCompleteListener, with equality, hash and text form
 * all passed on to that listener. Two cells are equal exactly when their listeners are equal by
 * the listener's own equals.
 */
package ui.session.cells;

import kotlin.jvm.internal.Intrinsics;

import sessioncomplete.SessionCompleteListener;

public final class SessionCompleteFooterCell {
    public final SessionCompleteListener listener;

    public SessionCompleteFooterCell(SessionCompleteListener listener) {
        // Rejecting null here lets equals and hashCode call methods on the listener without
        // checks.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionCompleteFooterCell)) return false;
        SessionCompleteFooterCell that = (SessionCompleteFooterCell) o;
        return this.listener.equals(that.listener);
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionCompleteFooterCell(listener=" + listener + ")";
    }
}
