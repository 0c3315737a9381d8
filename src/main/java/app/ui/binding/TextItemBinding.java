/*
 * Base binding for a single text row, holding the title string and the text view that subclasses
 * write it into.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public String title;
    public final TextView titleView;

    public TextItemBinding(View view, TextView view2, Object obj) {
        super(obj, view, 0);
        this.titleView = view2;
    }
}
