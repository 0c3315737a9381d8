/*
 * Abstract binding holding a title text view and a header layout for header bindings, with no
 * observable fields registered and no variables of its own.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;

public abstract class HeaderTextBinding2 extends ViewDataBinding {
    public final TextView title;
    public final HeaderLayout header;

    public HeaderTextBinding2(Object bindingComponent, View rootView, TextView title, HeaderLayout header) {
        super(bindingComponent, rootView, 0);
        this.title = title;
        this.header = header;
    }
}
