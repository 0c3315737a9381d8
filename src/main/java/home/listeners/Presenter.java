package home.listeners;

/**
 * The home screen as listener of the my-series row (HomeCellAdapter.mMySeriesListener).
 */
public interface Presenter {
}
