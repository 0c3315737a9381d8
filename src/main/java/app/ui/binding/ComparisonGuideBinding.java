/*
 * Abstract holder for ten final view references of the comparison guide card and the cell it
 * shows; the constructor only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

import app.cells2.ComparisonGuideCell;

/**
 * Base binding of cell_comparison_guide (the comparison guide of a completed session; its
 * implementation is SessionCompletedBindingImpl, ComparisonGuideLayout inflates it). The views
 * come in the order the implementation passes them; cell is the bound ComparisonGuideCell.
 */
public abstract class ComparisonGuideBinding extends ViewDataBinding {
    public final TextView unpairedMessage;
    public final TextView completionText;
    public final TextView pairPartnerButton;
    public final TextView seeAllButton;
    public final TextView namesText;
    public final TextView userBadge;
    public final TextView partnerBadge;
    public final TextView shareButton;
    public final ConstraintLayout comparisonContainer;
    public final TextView compareButton;

    /**
     * A plain public field: assigning it directly triggers no rebind in this class.
     */
    public ComparisonGuideCell cell;

    public ComparisonGuideBinding(Object bindingComponent, View root, TextView unpairedMessage, TextView completionText,
            TextView pairPartnerButton, TextView seeAllButton, TextView namesText, TextView userBadge,
            TextView partnerBadge, TextView shareButton, ConstraintLayout comparisonContainer, TextView compareButton) {
        // No observed fields at this level, and the ten views are assigned once and never change
        // afterwards.
        super(bindingComponent, root, 0);
        this.unpairedMessage = unpairedMessage;
        this.completionText = completionText;
        this.pairPartnerButton = pairPartnerButton;
        this.seeAllButton = seeAllButton;
        this.namesText = namesText;
        this.userBadge = userBadge;
        this.partnerBadge = partnerBadge;
        this.shareButton = shareButton;
        this.comparisonContainer = comparisonContainer;
        this.compareButton = compareButton;
    }

    /**
     * DataBindingUtil picks the binding class registered for cell_comparison_guide. With
     * attachToRoot true the inflated card is also added to root; the binding is returned either
     * way.
     */
    public static ComparisonGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_comparison_guide, root, attachToRoot);
    }
}
