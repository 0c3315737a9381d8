/*
 * Abstract binding base for a premium header. It holds the header layout, the price, subtitle and
 * title text views and a PremiumViewModel field, and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PremiumHeaderBinding extends ViewDataBinding {

    public final HeaderLayout header;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public PremiumViewModel viewModel;

    public PremiumHeaderBinding(Object component, View view, HeaderLayout header, TextView priceText, TextView subtitleText, TextView titleText) {
        // Reserves two observed local fields in ViewDataBinding, unlike the bindings here that
        // pass 0.
        super(component, view, 2);
        this.header = header;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(PremiumViewModel viewModel);

    /** The terms line under the price (the paywall writes the trial and price terms into it). */
    public TextView getTermsText() {
        // This is the same view as subtitleText, so text set through either name lands on one
        // TextView.
        return subtitleText;
    }
}
