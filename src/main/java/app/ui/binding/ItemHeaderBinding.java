/*
 * Abstract binding for a header cell with an icon, a title and a subtitle, plus a PageState in
 * mState that a concrete subclass binds; inflate builds it from cell_home_banner_timer.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.ui.banner.PageState;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final static int defaultFlags = 0;

    public final AppCompatImageView icon;

    public final TextView subtitle;

    public final TextView title;


    public PageState mState;

    /**
     * Takes the root first and the binding component last, unlike ViewDataBinding's order, and
     * registers no observed fields.
     */
    public ItemHeaderBinding(View root, TextView title, TextView subtitle, AppCompatImageView icon, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * Inflates cell_home_banner_timer and binds it, as the data-binding compiler writes for each layout's binding.
     */
    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_banner_timer, root, attachToRoot, null);
    }
}
