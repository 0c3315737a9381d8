/*
 * Binds one subscription plan cell, plan, to a card that shows its price, its billing period, a
 * most-popular badge and a selected or unselected background, and routes card clicks to
 * onItemClick. executeBindings reads the plan's ProductDetails through SkuUtils.getPricingPhase,
 * shows the formatted price, and turns the ISO 8601 billing period into a label such as 1 Month.
 * On a click, the plan's listener is taken as a PremiumFragment and the plan is stored in that
 * fragment's PremiumBinding. The product id is then compared with the fragment's subscription keys
 * to choose which of three buttons is marked subscribed and which texts show.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;

import java.util.Objects;

import view.utils.BindingAdapters;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;
import privitia.ClickHandler;
import privitia.ClickListener;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumFragment;
import premium.PremiumSubscriptionCell;
import pricing.SkuUtils;
import billing.SubscriptionListener;

public final class PremiumPlansBinding extends PriceCardBinding implements ClickHandler {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; bit 0x1 marks a plan change and 0x2 a full rebind.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout planContainer;

    /**
     * Built in the constructor with this binding as its handler; it is attached to the card on a
     * full rebind.
     */
    public final ClickListener callback;

    @Override
    public final void executeBindings() {
        long localFieldFlags = 0;

        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final PremiumSubscriptionCell itemVal = plan;
        // Either bit 0x1 (plan set) or 0x2 (full rebind) means the plan's views must be
        // recomputed.
        long planFlags = localFieldFlags & 0x3L;
        int singular = 0;
        String periodLabel = null;
        String itemIsMostPopularSkuPriceFormattedPrice;
        boolean itemIsMostPopular;
        ProductDetails itemSkuDetails;
        Drawable drawable;

        if (planFlags != 0) {
            boolean itemIsSelected;
            if ((itemVal) != null) {
                PricingPhase pricingPhase = SkuUtils.getPricingPhase(itemVal.skuDetails);
                // A missing pricing phase or price falls back to the literal text 0.0.
                if (pricingPhase == null || (itemIsMostPopularSkuPriceFormattedPrice = pricingPhase.getFormattedPrice()) == null) {
                    itemIsMostPopularSkuPriceFormattedPrice = "0.0";
                }
                itemIsMostPopular = itemVal.isMostPopular;
                itemIsSelected = itemVal.isSelected;
                itemSkuDetails = itemVal.skuDetails;
            } else {
                // With a null plan the badge is hidden, the price is set to null, and the period
                // text is left untouched.
                itemIsMostPopular = false;
                itemIsSelected = false;
                itemSkuDetails = null;
                itemIsMostPopularSkuPriceFormattedPrice = null;
            }

            if (planFlags != 0) {
                if (itemIsSelected) {
                    localFieldFlags |= 0x8;
                } else {
                    localFieldFlags |= 0x4;
                }
            }

            // A selected plan gets premium_plan_background_selected and any other plan gets
            // premium_plan_background_unselected, each loaded with the container's context.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(planContainer.getContext(), (itemIsSelected) ? R.drawable.premium_plan_background_selected : R.drawable.premium_plan_background_unselected);
        } else {
            itemIsMostPopular = false;
            itemSkuDetails = null;
            drawable = null;
            itemIsMostPopularSkuPriceFormattedPrice = null;
        }

        // The click listener is attached only when bit 0x2 is set, which invalidateAll does; a
        // plan change alone does not reattach it.
        if ((localFieldFlags & 0x2) != 0) {
            this.card.setOnClickListener(callback);
        }

        if ((localFieldFlags & 0x3L) != 0) {
            planContainer.setBackground(drawable);
            BindingAdapters.setVisibleOrGone(this.popularBadge, itemIsMostPopular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, itemIsMostPopularSkuPriceFormattedPrice);
            TextView periodTextView = this.periodText;
            // With no product details, the period text keeps its previous value.
            if (itemSkuDetails != null) {
                PricingPhase pricingPhase = SkuUtils.getPricingPhase(itemSkuDetails);
                if (pricingPhase != null) {
                    // billing period in ISO 8601 form such as "P1M": count at index 1, unit at index 2
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    int length = billingPeriod.length();
                    String unit = "";
                    // A period shorter than three characters gives an empty label.
                    if (length < 3) {
                        periodLabel = "";
                    } else {
                        // Only the single character at index 1 is read. For example, P1M counts as
                        // singular and gives 1 Month, while P3M gives 3 Months.
                        if (billingPeriod.charAt(1) == '1') {
                            singular = 1;
                        }
                        char unitChar = billingPeriod.charAt(2);
                        if (unitChar == 'W') {
                            unit = singular != 0 ? "Week" : "Weeks";
                        } else if (unitChar == 'M') {
                            unit = singular != 0 ? "Month" : "Months";
                        } else if (unitChar == 'Y') {
                            unit = singular != 0 ? "Year" : "Years";
                        }
                        periodLabel = billingPeriod.charAt(1) + " " + unit;
                    }
                }
                // When the pricing phase is null, periodLabel is still null here and the view is
                // given null.
                periodTextView.setText(periodLabel);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The card observes no fields, so field changes never mark anything.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 stores the plan directly, marks 0x1, notifies id 6 and requests a rebind.
        if (6 == variableId) {
            this.plan = (PremiumSubscriptionCell) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }

            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Reached through callback when the card is clicked; view and position are not read, and the
     * current plan decides the outcome.
     */
    @Override
    public final void onItemClick(View view, int position) {
        PremiumSubscriptionCell itemVal = plan;

        if ((itemVal) != null) {
            SubscriptionListener listener = itemVal.listener;

            // A plan without a listener makes the click do nothing. The listener is cast to
            // PremiumFragment, so it must be one.
            if ((listener) != null) {
                PremiumFragment fragment = (PremiumFragment) listener;
                PremiumBinding premiumBinding = (PremiumBinding) fragment.binding;
                // Stores the clicked plan as the premium screen's current state before its buttons
                // are updated.
                premiumBinding.premiumState = itemVal;
                String sku = itemVal.skuDetails.getProductId();
                boolean isMonthly = Objects.equals(sku, fragment.getSubscriptionConfig().getMonthlySubscriptionKey());
                PremiumSubscriptionButton lifetimeButton = premiumBinding.lifetimeButton;
                PremiumSubscriptionButton yearlyButton = premiumBinding.yearlyButton;
                PremiumSubscriptionButton monthlyButton = premiumBinding.monthlyButton;

                // Monthly key: only monthlyButton is marked subscribed, and both the price and the
                // footnote are hidden.
                if (isMonthly) {
                    monthlyButton.setSubscribed(true);
                    yearlyButton.setSubscribed(false);
                    lifetimeButton.setSubscribed(false);
                    ((PremiumBinding) fragment.binding).priceText.setVisibility(View.GONE);
                    ((PremiumBinding) fragment.binding).footnoteText.setVisibility(View.GONE);
                } else if (Objects.equals(sku, fragment.getSubscriptionConfig().getThreeMonthsSubscriptionKey())) {
                    // Three-months key: only yearlyButton is marked subscribed, the price is shown
                    // and the footnote is hidden.
                    monthlyButton.setSubscribed(false);
                    yearlyButton.setSubscribed(true);
                    lifetimeButton.setSubscribed(false);
                    ((PremiumBinding) fragment.binding).priceText.setVisibility(View.VISIBLE);
                    ((PremiumBinding) fragment.binding).footnoteText.setVisibility(View.GONE);
                } else if (Objects.equals(sku, fragment.getSubscriptionConfig().getSixMonthsSubscriptionKey())) {
                    // Six-months key: only lifetimeButton is marked subscribed, the footnote is
                    // shown and the price is hidden. A product id that matches none of the keys
                    // changes nothing.
                    monthlyButton.setSubscribed(false);
                    yearlyButton.setSubscribed(false);
                    lifetimeButton.setSubscribed(true);
                    ((PremiumBinding) fragment.binding).priceText.setVisibility(View.GONE);
                    ((PremiumBinding) fragment.binding).footnoteText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public PremiumPlansBinding(View root) {
        // Seven slots and no includes: the root at 0, the card at 1, the plan container at 2, then
        // period, price and badge at 3 to 5, with the selected mark at 6 through VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private PremiumPlansBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        final TextView selectedMark = ((TextView) bindings[6]);
        // Clears the binding tags on the views this binding writes, after mapBindings has used
        // them to find those views.
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.planContainer = ((ConstraintLayout) bindings[2]);
        this.planContainer.setTag(null);
        this.popularBadge.setTag(null);
        this.priceText.setTag(null);
        this.periodText.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries bit 0x2, can attach it to
        // the card.
        callback = new ClickListener(1, 0, this);
        invalidateAll();
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.selected, 6);
    }

}
