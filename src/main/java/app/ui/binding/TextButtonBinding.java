/*
 * Abstract binding for a single text view with a text and a nullable enabled flag. Subclasses
 * implement both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {
    public final TextView textView;
    public String text;
    public Boolean enabled;

    public TextButtonBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String str);

    public abstract void setEnabled(Boolean bool);

    /** The name the session results screen gives the flag. */
    public void setIsEnabled(boolean enabled) {
        // The primitive is autoboxed, so setEnabled never receives null from here.
        setEnabled(enabled);
    }
}
