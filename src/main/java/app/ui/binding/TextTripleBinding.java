/*
 * Abstract base holding three text views plus the text and active values that subclasses bind
 * through setText and setActive; it registers no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    public final TextView footerView;
    public Boolean active;
    public String text;
    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setText(String text);

    public abstract void setActive(Boolean active);

    public TextTripleBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
