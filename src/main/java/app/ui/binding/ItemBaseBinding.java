package app.ui.binding;

import android.view.View;

import bindings.ViewBinding;
import explore.cells.SessionCell;

public abstract class ItemBaseBinding extends ViewBinding {
    public SessionCell item;

    public static final int NO_ID = 0;

    public abstract void setItem(SessionCell sessionTopicCell);
    public ItemBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
