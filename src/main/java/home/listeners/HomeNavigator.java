package home.listeners;

/**
 * The home screen as navigator of the home list (HomeCellAdapter.mPairingBannerListener, the shimmer rows); HomeFragment is it.
 */
public interface HomeNavigator {
}
