/*
 * Abstract binding base that exposes a SessionCell item field and requires subclasses to implement
 * setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import explore.cells.SessionCell;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public SessionCell item;

    public static final int NO_ID = 0;

    public abstract void setItem(SessionCell sessionTopicCell);
    public ItemBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
