/*
 * Abstract binding for the account settings screen. It holds the header, the two setting
 * containers, the version and preference texts, a logout text and a progress binding. A subclass
 * binds MyAccountViewModel into these views through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;

public abstract class MyAccountBinding extends ViewDataBinding {

    public MyAccountViewModel viewModel;
    public final LinearLayout accountContainer;
    public final HeaderLayout header;
    public final TextView logoutButton;
    public final TextView bleVersion;
    public final VisibilityBindingBase progress;
    public final LinearLayout settingsContainer;
    public final TextView appPref;
    /** The log-out button (binding_1, enabled while nothing loads): the account screen's action button. */
    public final TextView actionButton;
    /** The partner button (binding_2: the unpair text when paired, the pairing text when not). */
    public final TextView partnerButton;

    public MyAccountBinding(Object bindingComponent, View view, TextView bleVersion, HeaderLayout header, LinearLayout settingsContainer, LinearLayout accountContainer, TextView appPref, VisibilityBindingBase progress, TextView logoutButton) {
        // The 2 lets a subclass register up to two local observable fields.
        super(bindingComponent, view, 2);
        this.bleVersion = bleVersion;
        this.header = header;
        this.settingsContainer = settingsContainer;
        this.accountContainer = accountContainer;
        this.appPref = appPref;
        this.progress = progress;
        this.logoutButton = logoutButton;
        // actionButton and partnerButton are not separate views. They point at the same objects as
        // appPref and logoutButton, so a change made through either name affects the same view.
        this.actionButton = appPref;
        this.partnerButton = logoutButton;
    }

    public abstract void setViewModel(MyAccountViewModel myAccountViewModel);
}
