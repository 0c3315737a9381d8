/*
 * Abstract binding around one label TextView. It holds a visible flag and a title that a subclass
 * pushes to views through setVisible and setTitle, and getEmptyState returns the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    public boolean visible;

    public String title;

    public final TextView label;

    public TextValueBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setTitle(String title);

    /** The empty-state view itself (the explore lists' retry tap). */
    public android.view.View getEmptyState() {
        return getRoot();
    }
}
