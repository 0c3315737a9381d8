package listeners;

/**
 * The session auto-play screen as the share-toggle cell's listener (ShareSessionToggleCell.listener); the screen (SessionAutoPlayBaseFragment) implements it and ToggleRowBinding calls showTooltip/setShared on it.
 */
public interface CollectionsUtils {
}
