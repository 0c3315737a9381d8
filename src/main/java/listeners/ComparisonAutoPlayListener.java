package listeners;

/**
 * The session auto-play screen as the comparison cell's listener (ComparisonAutoPlayCell.listener); the screen (SessionAutoPlayBaseFragment) implements it and the bound views call back through it.
 */
public interface ComparisonAutoPlayListener {
}
