package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import handlers.ClickHandler;

/**
 * Base holding an included ChipTextBinding as the loading view.
 */
public abstract class LoadingBinding extends ViewDataBinding {
    public static final int zeroFlag;
    public final ChipTextBinding loadingView;
    public ClickHandler mItem;
    
    public LoadingBinding(final Object o, final View view, final ChipTextBinding loadingView) {
        // One observed field, for the included loadingView binding.
        super(o, view, 1);
        this.loadingView = loadingView;
    }

    static {
        zeroFlag = 0;
    }
}
