package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A binding for a title and subtitle text pair. Subclasses apply the two nullable visibility
 * flags.
 */
public abstract class SessionFooterTextBinding extends ViewDataBinding {
    public Boolean firstFlag;
    public Boolean secondFlag;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The flag is a boxed Boolean, so a subclass has to handle a null value.
     */
    public abstract void setFirstVisible(Boolean bool);

    public abstract void setSecondVisible(Boolean bool);

    public SessionFooterTextBinding(Object obj, View view, TextView titleTextView, TextView subtitleTextView) {
        super(obj, view, 0);
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }
}
