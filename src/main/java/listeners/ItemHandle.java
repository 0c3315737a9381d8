package listeners;

/**
 * The session-completed screen as the next-up cell's listener (NextUpCell.listener); the screen (SessionCompletedFragment) implements it and the bound views call back through it.
 */
public interface ItemHandle {
}
