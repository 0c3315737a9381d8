/*
 * Abstract binding that holds a title row's icon and two text views and asks ViewDataBinding to
 * observe no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Parameter order differs from field order: the two text views come first and the icon last.
     */
    public TitleRowBinding(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, Object obj) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
