/*
 * A no-argument action bound to one view model: invoke returns onBillingReady(model) when kind is
 * 0 and refreshPurchases(model) for every other kind, so the kind fixed at construction decides
 * which step runs on each call.
 */
package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

public final class ViewModelAction implements vd.a_2 {
    public final int kind;
    public final CommonBaseBillingViewModel viewModel;

    public ViewModelAction(CommonBaseBillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CommonBaseBillingViewModel model;
        switch (this.kind) {
            case 0:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onBillingReady(model);
            default:
                model = this.viewModel;
                return CommonBaseBillingViewModel.refreshPurchases(model);
        }
    }
}
