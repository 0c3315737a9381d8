/*
 * Holds the option row's root layout and its three option text views as final fields, set once by
 * the constructor, so callers reach each view without looking it up. getRoot hands back the row's
 * LinearLayout as the ViewBinding root.
 */
package app.ui.stats;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the landing page's option row: a LinearLayout with the three options
 * first_option, second_option and third_option (built by StatsItemBindingImpl from its included
 * row; LandingPageFragment listens to their clicks).
 */
public final class OptionRowBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;

    public OptionRowBinding(LinearLayout rootView, TextView firstOption, TextView secondOption, TextView thirdOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
