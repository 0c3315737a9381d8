/*
 * Base binding for a subscription screen's title, price, divider, separator, header, content and
 * footer views plus an included progress binding; subclasses implement setSubscriptionViewModel
 * and register LiveData through updateRegistration.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;

public abstract class SubscriptionBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView priceView;
    public final View dividerView;
    public final View separatorView;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final HeaderLayout headerLayout;
    public final VisibilityBindingBase progressView;
    /**
     * Starts null; this class never assigns it.
     */
    public SubscriptionViewModel subscriptionViewModel;

    public SubscriptionBindingBase(Object object, View view, TextView titleView, TextView priceView, View dividerView, View separatorView, HeaderLayout headerLayout, VisibilityBindingBase progressView, LinearLayout contentLayout, LinearLayout footerLayout) {
        // Four observed local fields are reserved, so subclasses can register LiveData in slots 0
        // to 3.
        super(object, view, 4);
        this.titleView = titleView;
        this.priceView = priceView;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.headerLayout = headerLayout;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Passing a null LiveData for a slot drops any observer registered there before.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
