/*
 * Holds a title and a subtitle view with an answer cell model for a subclass to bind; the
 * defaultFlags value of 0 is passed as the observable local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.cells2.AnswerCell;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public AnswerCell model;

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public TextPairBinding2(
            Object _bindingComponent,
            View _root,
            TextView title,
            TextView subtitle
    ) {
        super(_bindingComponent, _root, defaultFlags);
        titleView = title;
        subtitleView = subtitle;
    }
}
