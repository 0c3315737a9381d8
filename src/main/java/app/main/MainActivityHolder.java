package app.main;

/**
 * Holds a reference to the host activity.
 */
public final class MainActivityHolder {

    public final MainHostActivity owner;

    public MainActivityHolder(MainHostActivity mainActivity) {
        this.owner = mainActivity;
    }
}
