package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

/**
 * Handles the result of the billing setup: on success marks the billing service as connected
 * and runs the follow-up action.
 */
public final class BillingSetupListener {
    public final CommonBaseBillingViewModel viewModel;
    public final vd.a_2 onConnected;

    public BillingSetupListener(CommonBaseBillingViewModel viewModel, vd.a_2 onConnected) {
        this.viewModel = viewModel;
        this.onConnected = onConnected;
    }

    /**
     * The result is always logged; only response code 0 is treated as success.
     */
    public final void onBillingSetupFinished(C1.i_2 billingResult) {
        String message = "onBillingSetupFinished(...), billingResult=" + billingResult;
        CommonBaseBillingViewModel model = this.viewModel;
        model.log(message);
        if (billingResult.a == 0) {
            model.isBillingServiceConnected = true;
            // The follow-up runs only after the connected flag is set, so it already sees the
            // service as connected.
            onConnected.invoke();
        }
    }
}
