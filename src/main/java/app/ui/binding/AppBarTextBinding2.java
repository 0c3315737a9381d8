/*
 * Abstract binding that holds an app bar, an icon image and an emoji-capable text view, plus title
 * and subtitle strings whose setters subclasses implement to store the value, mark it dirty and
 * rebind. It reserves no observable slots, so only those setters or a full invalidation lead to a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarTextBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView icon;
    public final EmojiAppCompatTextView text;
    public String title;
    public String subtitle;

    public AppBarTextBinding2(Object _bindingComponent, View _root, AppBarLayout appBar,
                              AppCompatImageView icon, EmojiAppCompatTextView text) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.icon = icon;
        this.text = text;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /** The header image under the name the quiz page loads it by. */
    public final androidx.appcompat.widget.AppCompatImageView getHeader() {
        // Returns the very object held in the icon field, not a separate view.
        return icon;
    }
}
