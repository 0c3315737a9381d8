package home.listeners;

/**
 * The home screen as listener of the featured-workshops carousel (HomeCellAdapter.mFeaturedWorkshopsListener).
 */
public interface FeaturedWorkshopsListener {
}
