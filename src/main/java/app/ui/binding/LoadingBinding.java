package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import items.ClassItem;

/**
 * Base holding an included ChipTextBinding as the loading view.
 */
public abstract class LoadingBinding extends ViewDataBinding {
    /** The R8 static-init marker that the adapters read before inflating (as other bindings carry it). */
    public static final int initMarker = 0;
    public static final int zeroFlag;
    public final ChipTextBinding loadingView;
    /** The included chip binding under the name the subclass (BannerBinding) reads it by. */
    public final ChipTextBinding mboundView01;
    public ClassItem item;
    
    public LoadingBinding(final Object o, final View view, final ChipTextBinding loadingView) {
        // One observed field, for the included loadingView binding.
        super(o, view, 1);
        this.loadingView = loadingView;
        this.mboundView01 = loadingView;
    }

    static {
        zeroFlag = 0;
    }
}
