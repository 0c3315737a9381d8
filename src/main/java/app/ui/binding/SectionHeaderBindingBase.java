/*
 * Abstract base binding for a workshop category header that holds one title view and its
 * WorkshopViewCategoryCell model, with no local observable field ids reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.workshop.cell.WorkshopViewCategoryCell;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBindingBase extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public SectionHeaderBindingBase(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView=titleView;
    }
    public final TextView titleView;
    public WorkshopViewCategoryCell model;
}
