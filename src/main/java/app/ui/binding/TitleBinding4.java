/*
 * Declares the abstract binding for a single text view with a title string variable that
 * subclasses write; it has no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4
extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public String title;
    public final TextView titleText;

    public TitleBinding4(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
    }
}
