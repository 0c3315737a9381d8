package listeners;

/**
 * The session-completed screen as the comparison guide cell's listener (ComparisonGuideCell.listener); the screen (SessionCompletedFragment) implements it and the bound views call back through it.
 */
public interface ComparisonGuideListener {
}
