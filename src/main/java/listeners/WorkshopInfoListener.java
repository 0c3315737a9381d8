package listeners;

/**
 * The workshop detail screen as the info cell's listener (WorkshopInfoCell.listener); the screen
 * (WorkshopDetailFragment) implements it and the bound views call back through it.
 */
public interface WorkshopInfoListener {
}
