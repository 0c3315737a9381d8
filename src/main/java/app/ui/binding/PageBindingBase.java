/*
 * Holds the views of a text page for its concrete binding: three text views, a content layout and
 * an included title binding whose own fields are reached through titleBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a page of texts under an included title binding.
 */
public abstract class PageBindingBase extends ViewDataBinding {
    public final TextView textView;
    public final LinearLayout contentLayout;
    public final TextView textView2;
    public final TextView textView3;
    public final TitleBinding3 titleBinding;

    public PageBindingBase(Object bindingComponent, View root, TextView textView, LinearLayout contentLayout,
            TextView textView2, TextView textView3, TitleBinding3 titleBinding) {
        // One observed slot is reserved for the concrete binding; the base registers nothing in
        // it.
        super(bindingComponent, root, 1);
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.titleBinding = titleBinding;
    }
}
