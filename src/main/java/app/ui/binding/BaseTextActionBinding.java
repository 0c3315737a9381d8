/*
 * Abstract binding that holds a text view and a container. The first constructor takes plain
 * layouts and tracks no observable fields; the second takes an included TitleBinding3 as the
 * container and tracks one field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextActionBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * Typed Object so that both constructors can fill it; callers cast it back to the layout or
     * binding it was built with.
     */
    public final Object container;
    public Object secondaryView;
    public Object tertiaryView;

    public BaseTextActionBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.textView = textView;
        this.container = linearLayout;
        this.secondaryView = linearLayout2;
        this.tertiaryView = relativeLayout;
    }

    public BaseTextActionBinding(Object obj, View view, TextView textView, TitleBinding3 titleBinding) {
        super(obj, view, 1);
        this.textView = textView;
        this.container = titleBinding;
    }
}
