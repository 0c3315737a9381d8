package listeners;

/**
 * The workshop detail screen as the host cell's listener (WorkshopHostCell.listener); the screen
 * (WorkshopDetailFragment) implements it and the bound views call back through it.
 */
public interface WorkshopDetailState {
}
