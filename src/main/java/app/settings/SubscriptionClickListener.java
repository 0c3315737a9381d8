/*
 * Click handler for subscription purchases: index selects one of two behaviours, and type is the
 * PlanTier the listener was built for. Both behaviours need a valid activity context and a
 * non-null activity. They then look up ProductDetails through the fragment's view model by a
 * subscription key and, if found, start the purchase flow on that activity. A missing
 * ProductDetails or an invalid context does nothing, and a PlanTier outside the three listed
 * throws NoWhenBranchMatchedException.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyletix.lasting.v2.scenes.settings.fragments.SubscriptionFragment;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;

import kotlin.NoWhenBranchMatchedException;

import subscription.plans.PlanTier;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int index;
    public final SubscriptionFragment fragment;
    public final PlanTier type;

    /**
     * index and type are fixed per listener, so one instance always takes the same path.
     */
    public SubscriptionClickListener(SubscriptionFragment fragment, PlanTier type, int index) {
        this.index = index;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View setActiveChanged) {
        int index = this.index;
        PlanTier type = this.type;
        SubscriptionFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int defaultId = SubscriptionFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$type");
                if (com.bumptech.glide.ContextUtils.isContextValid(fragment.getActivity())) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // With index 0 only MONTHLY_PLUS acts, buying the product under the
                        // three-months key; THREE_MONTHS_PLUS and SIX_MONTHS_PLUS do nothing.
                        switch (type) {
                            case MONTHLY_PLUS:
                                com.android.billingclient.api.ProductDetails productDetails = fragment.getViewModel().getProductDetails(fragment.getViewModel().getThreeMonthsSubscriptionKey());
                                // A null lookup result skips the purchase without any feedback.
                                if (productDetails != null) {

                                    ((SubscriptionViewModel) fragment.getViewModel()).startPurchaseFlow(activity, productDetails);
                                }
                                break;
                            case THREE_MONTHS_PLUS:
                            case SIX_MONTHS_PLUS:
                                break;

                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return;
                }
                return;
            default:
                int defaultId1 = SubscriptionFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$type");
                // Here an invalid context just leaves the switch, which has the same effect of
                // taking no action.
                if (com.bumptech.glide.ContextUtils.isContextValid(fragment.getActivity())) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // For any other index, THREE_MONTHS_PLUS buys the product under the
                        // monthly key, SIX_MONTHS_PLUS buys the product under the three-months
                        // key, and MONTHLY_PLUS returns without buying.
                        switch (type) {
                            case MONTHLY_PLUS:
                                return;
                            case THREE_MONTHS_PLUS:
                                com.android.billingclient.api.ProductDetails productDetails = fragment.getViewModel().getProductDetails(fragment.getViewModel().getMonthlySubscriptionKey());
                                // startPurchaseFlow is reached through a cast to
                                // SubscriptionViewModel, so the fragment's view model must be of
                                // that class.
                                if (productDetails != null) {
                                    ((SubscriptionViewModel) fragment.getViewModel()).startPurchaseFlow(activity, productDetails);
                                }
                                break;
                            case SIX_MONTHS_PLUS:
                                com.android.billingclient.api.ProductDetails productDetails1 = fragment.getViewModel().getProductDetails(fragment.getViewModel().getThreeMonthsSubscriptionKey());
                                if (productDetails1 != null) {
                                    ((SubscriptionViewModel) fragment.getViewModel()).startPurchaseFlow(activity, productDetails1);
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return;
                }
        }
    }
}
