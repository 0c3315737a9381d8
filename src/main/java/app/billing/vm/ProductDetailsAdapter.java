/*
 * Routes a product-details reply to the view model. An instance built with kind 0 passes the
 * result and list to onSubscriptionDetails, and any other kind to onInAppDetails, along with the
 * success and error callbacks given at construction.
 */
package app.billing.vm;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import java.util.ArrayList;

public final class ProductDetailsAdapter implements C1.r_2 {
    public final int kind;
    public final vd.l_2 onSuccessCallback;
    public final vd.p_2 onErrorCallback;

    public ProductDetailsAdapter(vd.l_2 onSuccessCallback, vd.p_2 onErrorCallback, int kind) {
        this.kind = kind;
        this.onSuccessCallback = onSuccessCallback;
        this.onErrorCallback = onErrorCallback;
    }

    public final void a(C1.i_2 result, ArrayList skuDetailsList) {
        switch (this.kind) {
            case 0:
                CommonBaseBillingViewModel.onSubscriptionDetails(this.onSuccessCallback, this.onErrorCallback, result, skuDetailsList);
                break;
            // Every nonzero kind lands here, not only 1.
            default:
                CommonBaseBillingViewModel.onInAppDetails(this.onSuccessCallback, this.onErrorCallback, result, skuDetailsList);
        }

    }
}
