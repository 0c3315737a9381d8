/*
 * Click handler for PremiumBlockerFragment. Kind 0 looks up the product for the monthly
 * subscription key in the fragment's PremiumViewModel and starts the purchase flow with it. Any
 * other kind records an exit-screen event and then navigates back through the fragment's router.
 */
package app.premium2;

import android.view.View;

import app.billing.ProductInfo;

import app.navigation.SplashModule;

import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.utils.analytics.Values;

import app.checks.NullChecks;

public final class PremiumBlockerClickListener implements View.OnClickListener {
    // Selects which click action runs.
    public final int kind;
    public final PremiumBlockerFragment fragment;

    public PremiumBlockerClickListener(PremiumBlockerFragment premiumBlockerFragment, int i) {
        this.kind = i;
        this.fragment = premiumBlockerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = PremiumBlockerFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", this.fragment);
                ProductInfo productDetails = ((PremiumViewModel) this.fragment.getViewModel()).getProductDetails(((PremiumViewModel) this.fragment.getViewModel()).getMonthlySubscriptionKey());
                // When no product is returned for the monthly key, the click does nothing.
                if (productDetails != null) {
                    ((PremiumViewModel) this.fragment.getViewModel()).startPurchaseFlow(this.fragment.requireActivity(), productDetails);
                    return;
                }
                return;
            default:
                i = PremiumBlockerFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", this.fragment);
                ((PremiumViewModel) this.fragment.getViewModel()).trackEvent(Values.ACTION_EXIT_SCREEN);
                ((SplashModule) this.fragment.getRouter()).navigateBack();
                return;
        }
    }
}
