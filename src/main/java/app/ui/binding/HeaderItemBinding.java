/*
 * Abstract binding that holds an image view, a title and a subtitle text view, and a
 * MeditationCell model field for subclasses to bind. It registers zero observed fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import explore.cells.MeditationCell;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public MeditationCell headerModel;

    /**
     * The first text view becomes titleView and the second becomes subtitleView.
     */
    public HeaderItemBinding(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, Object obj) {
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
