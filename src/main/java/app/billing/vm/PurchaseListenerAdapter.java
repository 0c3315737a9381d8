/*
 * Forwards billing callbacks to static handlers on the view model it holds. Method a always
 * reports the result and message through onBillingError, whatever the kind. Method b sends the
 * result and list to onQueryResult when kind is 0 and to onRefreshQueryResult for any other kind.
 */
package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import java.util.List;

public final class PurchaseListenerAdapter implements C1.t_2 {
    public final int kind;
    public final CommonBaseBillingViewModel viewModel;

    public PurchaseListenerAdapter(CommonBaseBillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void a(C1.i_2 result, String message) {
        CommonBaseBillingViewModel model = this.viewModel;
        CommonBaseBillingViewModel.onBillingError(model, result, message);
    }

    public final void b(C1.i_2 result, List skuDetailsList) {
        CommonBaseBillingViewModel model;
        switch (this.kind) {
            case 0:
                model = this.viewModel;
                CommonBaseBillingViewModel.onQueryResult(model, result, skuDetailsList);
                break;
            default:
                model = this.viewModel;
                CommonBaseBillingViewModel.onRefreshQueryResult(model, result, skuDetailsList);
        }

    }
}
