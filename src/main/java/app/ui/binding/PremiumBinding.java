/*
 * Declares the views and variables shared by premium screen bindings. The final fields hold views
 * and child bindings handed in by a subclass constructor. The three model fields are left open for
 * subclass setters to fill. Only the two view-model setters are declared here, and premiumState
 * has no setter in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import androidx.databinding.ViewDataBinding;
import premium.PremiumSubscriptionCell;

public abstract class PremiumBinding extends ViewDataBinding {
    public final HeaderLayout header;
    public final PremiumSubscriptionButton lifetimeButton;
    /**
     * Mutable, unlike the view fields; the constructor does not set it, so it stays null until a
     * setter assigns it.
     */
    public OnboardingPairedViewModel onboardingViewModel;
    public final TextView priceText;
    public PremiumSubscriptionCell premiumState;
    public PremiumViewModel premiumViewModel;
    public final VisibilityBindingBase submitFooter;
    /**
     * A child binding rather than a view, held next to the plain views so that subclasses can
     * drive the included footer.
     */
    public final TextToggleBinding footerBinding;
    public final PremiumSubscriptionButton yearlyButton;
    public final PremiumSubscriptionButton monthlyButton;
    public final TextView footnoteText;

    /**
     * Abstract, so each concrete binding chooses the dirty bit and variable id that this model
     * change uses.
     */
    public abstract void setOnboardingViewModel(OnboardingPairedViewModel onboardingPairedViewModel);

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);

    /**
     * Passes 6 to the parent, which, going by the ViewDataBinding calls in the other bindings, is the
     * count of observable slots, so a subclass may register up to six fields.
     */
    public PremiumBinding(Object component, View root, HeaderLayout header, PremiumSubscriptionButton monthly, PremiumSubscriptionButton yearly, TextView priceText, VisibilityBindingBase submitFooter, PremiumSubscriptionButton lifetime, TextView footnoteText, TextToggleBinding footerBinding) {
        super(component, root, 6);
        // Each argument is stored as given. The parameter order differs from the field order, with
        // monthly before yearly and lifetime after submitFooter, so callers must match the
        // parameter list.
        this.header = header;
        this.monthlyButton = monthly;
        this.yearlyButton = yearly;
        this.priceText = priceText;
        this.submitFooter = submitFooter;
        this.lifetimeButton = lifetime;
        this.footnoteText = footnoteText;
        this.footerBinding = footerBinding;
    }
}
