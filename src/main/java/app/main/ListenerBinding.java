/*
 * Holds a BaseMainActivity and an int id for two listener roles, declaring no methods of its own.
 */
package app.main;

import animation.SelectionListener;

import listeners.EventCallback;

public final class ListenerBinding implements SelectionListener, EventCallback {

    public final int id;

    public final BaseMainActivity activity;

    public ListenerBinding(BaseMainActivity baseMainActivity, int id) {
        this.id = id;
        this.activity = baseMainActivity;
    }
}
