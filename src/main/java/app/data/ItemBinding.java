/*
 * Immutable holder pairing a drop-down window, the presenter closed by DispatchTask kind 0, and a
 * position.
 */
package app.data;

import popup.DropDownWindow;

public final class ItemBinding {
    public final DropDownWindow entry;
    public final MenuModel presenter;
    public final int position;

    public ItemBinding(DropDownWindow notificationEntry, MenuModel presenter, int position) {
        this.entry = notificationEntry;
        this.presenter = presenter;
        this.position = position;
    }
}
