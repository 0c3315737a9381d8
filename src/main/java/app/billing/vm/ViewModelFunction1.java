/*
 * A one-argument callback bound to a view model, where kind picks the handler. Kinds 0 and 1
 * expect a Resource and go to onPurchasesResult and onProductsResult. Kinds 2 to 4 expect a List
 * and go to onSubscriptionsLoaded, onInAppProductsLoaded and onPurchasesLoaded. Any other kind
 * treats the argument as a List for onPurchaseHistoryLoaded.
 */
package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import resource.Resource;

import java.util.List;

public final class ViewModelFunction1 implements vd.l_2 {
    public final int kind;
    public final CommonBaseBillingViewModel viewModel;

    public ViewModelFunction1(CommonBaseBillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * An argument of the wrong type for the kind fails its cast with a ClassCastException before
     * the handler runs.
     */
    @Override
    public final Object invoke(Object value) {
        CommonBaseBillingViewModel model;
        switch (this.kind) {
            case 0:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onPurchasesResult(model, (Resource) value);
            case 1:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onProductsResult(model, (Resource) value);
            case 2:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onSubscriptionsLoaded(model, (List) value);
            case 3:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onInAppProductsLoaded(model, (List) value);
            case 4:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onPurchasesLoaded(model, (List) value);
            default:
                model = this.viewModel;
                return CommonBaseBillingViewModel.onPurchaseHistoryLoaded(model, (List) value);
        }
    }
}
