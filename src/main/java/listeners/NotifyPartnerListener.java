package listeners;

/**
 * The session-completed screen as the notify-partner cell's listener (NotifyPartnerCell.listener); the screen (SessionCompletedFragment) implements it and the bound views call back through it.
 */
public interface NotifyPartnerListener {
}
