/*
 * Declares the base binding for the settings screen. It holds the show-title flag, title and
 * SettingsViewModel as variables and keeps the screen's layouts, texts, scroll view and progress
 * binding as fields. A subclass implements the setters; the three section containers are looked up
 * by id, and the registration helper and scroll view getter are thin forwards to inherited state.
 */
package app.ui.binding;

import android.view.View;

import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    // Field Variables
    public boolean showTitle;
    public String title;
    public SettingsViewModel viewModel;

    // Bound Views
    public final com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout crossSellLayout;
    public final android.widget.LinearLayout crossSellContainer;
    public final android.widget.LinearLayout generalSettings;
    public final android.widget.TextView generalSettingsTitle;
    public final android.widget.LinearLayout loadingLayout;
    public final VisibilityBindingBase smallProgress;
    public final android.widget.ScrollView nestedScrollView;
    public final android.widget.LinearLayout parentLayout;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView versionText;
    /** The account section (the notifications and reminders row), the help section (FAQ, contact support, feedback) and
     * the legal section (terms, privacy, accessibility, my data), looked up in the layout by id. */
    public final android.widget.LinearLayout accountContainer;
    public final android.widget.LinearLayout helpContainer;
    public final android.widget.LinearLayout legalContainer;

    public SettingsBinding(Object bindingComponent, View root, com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout crossSell,
            android.widget.LinearLayout crossSellContainer, android.widget.LinearLayout generalSettings, android.widget.TextView generalSettingsTitle,
            android.widget.LinearLayout loadingLayout, VisibilityBindingBase loadingView, android.widget.ScrollView nestedScrollView,
            android.widget.LinearLayout parentLayout, android.widget.TextView progressText, androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView versionText) {

        // The last argument 4 reserves four observable slots for the subclass's LiveData
        // registrations.
        super(bindingComponent, root, 4);
        this.crossSellLayout = crossSell;
        this.crossSellContainer = crossSellContainer;
        this.generalSettings = generalSettings;
        this.generalSettingsTitle = generalSettingsTitle;
        this.loadingLayout = loadingLayout;
        // Arguments are matched by position and some names differ from their fields: loadingView
        // becomes smallProgress, progressText becomes titleView and crossSell becomes
        // crossSellLayout.
        this.smallProgress = loadingView;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = parentLayout;
        this.titleView = progressText;
        this.rootView = rootView;
        this.versionText = versionText;
        // findViewById returns null when the id is absent from the inflated layout, so these three
        // fields can be null.
        this.accountContainer = root.findViewById(com.cyletix.lasting.R.id.account_container);
        this.helpContainer = root.findViewById(com.cyletix.lasting.R.id.help_container);
        this.legalContainer = root.findViewById(com.cyletix.lasting.R.id.legal_container);
    }

    // Setters

    public abstract void setShowTitle(boolean isCrossSellVisible);

    public abstract void setTitle(String title);

    public abstract void setViewModel(SettingsViewModel viewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }


    /** The settings' scroll view (nestedScrollView), under the name the scroll-to-top task reads. */
    public android.widget.ScrollView getScrollView() {
        return nestedScrollView;
    }
}
