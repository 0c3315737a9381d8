/*
 * Click handler for a PremiumBaseFragment, where kind picks the action. Kinds 0 and 1 both call
 * onPurchaseUpdated. Any other kind starts the view model's purchase flow with the SKU details of
 * the subscription cell held in the fragment's PremiumBinding. Every click first checks that the
 * fragment is non-null.
 */
package app.premium2;

import app.binding.LayoutBinding;

import android.view.View;

import app.ui.binding.PremiumBinding;

import premium.PremiumSubscriptionCell;

import app.checks.NullChecks;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which click action runs.
    public final int kind;
    public final PremiumBaseFragment fragment;

    public FragmentClickListener(PremiumBaseFragment premiumBaseFragment, int i) {
        this.kind = i;
        this.fragment = premiumBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PremiumBaseFragment premiumBaseFragment = this.fragment;
                int i = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                premiumBaseFragment.onPurchaseUpdated();
                return;
            case 1:
                premiumBaseFragment = this.fragment;
                i = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                premiumBaseFragment.onPurchaseUpdated();
                return;
            default:
                premiumBaseFragment = this.fragment;
                i = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                LayoutBinding binding = premiumBaseFragment.binding;
                // checkNotNull fails when the fragment holds no binding, and a binding of any
                // other type fails the PremiumBinding cast.
                NullChecks.checkNotNull(binding);
                PremiumSubscriptionCell premiumSubscriptionCell = ((PremiumBinding) binding).premiumState;
                // With no subscription cell in the binding, the click does nothing.
                if (premiumSubscriptionCell != null) {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // the click arrives.
                    premiumBaseFragment.getViewModel().startPurchaseFlow(premiumBaseFragment.requireActivity(), premiumSubscriptionCell.skuDetails);
                    return;
                }
                return;
        }
    }
}
