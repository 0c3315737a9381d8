/*
 * A two-argument error callback bound to a view model. The first argument is unboxed as an Integer
 * code and the second cast to a String message. Kind 0 sends them to onSubscriptionsError, 1 to
 * onInAppProductsError, 2 to onPurchaseError, and any other kind to onConsumeError.
 */
package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

public final class ViewModelFunction2 implements vd.p_2 {
    public final int kind;
    public final CommonBaseBillingViewModel viewModel;

    public ViewModelFunction2(CommonBaseBillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        CommonBaseBillingViewModel model = this.viewModel;
        // A null first argument throws NullPointerException on unboxing, before any handler is
        // chosen.
        int code = (Integer) first;
        String message = (String) second;
        switch (kind) {
            case 0:
                return CommonBaseBillingViewModel.onSubscriptionsError(model, code, message);
            case 1:
                return CommonBaseBillingViewModel.onInAppProductsError(model, code, message);
            case 2:
                return CommonBaseBillingViewModel.onPurchaseError(model, code, message);
            default:
                return CommonBaseBillingViewModel.onConsumeError(model, code, message);
        }
    }
}
