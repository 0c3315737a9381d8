package listeners;

/**
 * The listener that a WorkshopTimerCell carries (WorkshopTimerCell.listener).
 */
public interface WorkshopTimerListener {
}
