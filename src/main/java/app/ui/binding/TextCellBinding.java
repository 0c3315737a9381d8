/*
 * An abstract binding for one title text view, with a CellInfo viewModel field that subclasses
 * bind from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cells.CellInfo;

public abstract class TextCellBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public CellInfo viewModel;
    public final TextView titleView;

    public TextCellBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
