/*
 * An abstract binding for a title text view and a subtitle text view, plus two Boolean variables
 * whose setters subclasses implement. The accessors return the views stored by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionFooterTextBinding extends ViewDataBinding {
    public Boolean mFirst;
    public Boolean mSecond;
    public final TextView titleText;
    public final TextView textView;

    public abstract void setFirst(Boolean bool);

    public abstract void setSecond(Boolean bool);

    public SessionFooterTextBinding(Object obj, View view, TextView titleTextView, TextView subtitleTextView) {
        super(obj, view, 0);
        this.titleText = titleTextView;
        this.textView = subtitleTextView;
    }

    /** The two texts under the names the session intro screen clicks them by. */
    public TextView getTitleView() {
        return titleText;
    }

    public TextView getSubtitleView() {
        return textView;
    }
}
