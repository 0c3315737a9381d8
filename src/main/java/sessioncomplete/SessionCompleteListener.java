package sessioncomplete;

/**
 * The listener a session-complete footer cell (ui.session.cells.SessionCompleteFooterCell) is
 * built with; the cell's identity is this listener. Its callers call no member on it.
 */
public interface SessionCompleteListener {
}
