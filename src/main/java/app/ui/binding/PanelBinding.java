package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import items.ClassItem;

/**
 * Base binding that wraps a chip holder and tracks one observable field.
 */
public abstract class PanelBinding extends ViewDataBinding {
    /** The R8 static-init marker that the adapters read before inflating (as other bindings carry it). */
    public static final int initMarker = 0;

    public static final int NONE;
    public ClassItem mCallback;
    public final ChipTextBinding holder;

    static {
        NONE = 0;
    }

    public PanelBinding(Object _bindingComponent, View _root, ChipTextBinding holder) {
        // The 1 is the number of local observable fields the subclass may register.
        super(_bindingComponent, _root, 1);
        this.holder = holder;
    }
}
