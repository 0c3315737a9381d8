package home.listeners;

/**
 * The home screen as listener of the my-workshops row (HomeCellAdapter.mMyWorkshopsListener).
 */
public interface MyWorkshopsListener {
}
