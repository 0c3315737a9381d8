/*
 * Abstract binding for an intro layout with a labels binding, a header, an included progress
 * binding and footer text, plus a premium view model and an onboarding intro view model that
 * subclasses store through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class IntroBindingBase extends ViewDataBinding {
    public final LabelsBinding labels;

    public final HeaderLayout header;

    public final VisibilityBindingBase progressLayout;

    public final TextView footerText;

    public PremiumViewModel premiumViewModel;

    public OnboardingIntroViewModel introViewModel;

    public IntroBindingBase(Object _bindingComponent, View _root,
        LabelsBinding labels, HeaderLayout header, VisibilityBindingBase progressLayout,
        TextView footerText) {
        // Six local fields size the observer slots that a subclass registers its observables in.
        super(_bindingComponent, _root, 6);
        this.labels = labels;
        this.header = header;
        this.progressLayout = progressLayout;
        this.footerText = footerText;
    }

    public abstract void setPremiumViewModel(PremiumViewModel premiumViewModel);

    public abstract void setIntroViewModel(OnboardingIntroViewModel introViewModel);
}
