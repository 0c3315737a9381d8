/*
 * Abstract data binding for an app bar that holds the bar, an icon, a constraint root and an
 * emoji-capable subtitle view, plus a title string that subclasses store through setTitle and
 * write into their views when bindings run.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public String mTitle;
    public final AppBarLayout appBar;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final EmojiAppCompatTextView subtitle;

    public AppBarBinding2(Object bindingComponent, View rootView, AppBarLayout appBar, AppCompatImageView icon,
            ConstraintLayout root, EmojiAppCompatTextView subtitle) {
        // The zero passed here means this binding registers no observable local fields.
        super(bindingComponent, rootView, 0);
        this.appBar = appBar;
        this.icon = icon;
        this.root = root;
        this.subtitle = subtitle;
    }

    public abstract void setTitle(String title);
}
