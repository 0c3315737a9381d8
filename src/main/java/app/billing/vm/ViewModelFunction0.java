/*
 * A no-argument action carrying three extra values whose meaning depends on which constructor
 * built it. The first constructor sets kind 0 and stores config data, a success callback and an
 * error callback, which invoke passes with the view model to loadProductsWithConfig. The second
 * sets kind 1 and stores a list and two further objects, which go to launchPurchaseFlow.
 */
package app.billing.vm;

import androidx.fragment.app.H_2;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import config.ConfigData;

import java.util.List;

public final class ViewModelFunction0 implements vd.a_2 {
    public final int kind;
    public final CommonBaseBillingViewModel viewModel;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ViewModelFunction0(CommonBaseBillingViewModel viewModel, ConfigData configData, vd.l_2 onSuccess, vd.p_2 onError) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.arg1 = configData;
        this.arg2 = onSuccess;
        this.arg3 = onError;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CommonBaseBillingViewModel model = this.viewModel;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        // The casts hold because kind is final and set only by the matching constructor, so each
        // instance always takes the same branch.
        switch (kind) {
            case 0:
                return CommonBaseBillingViewModel.loadProductsWithConfig(model, (ConfigData) first, (vd.l_2) second, (vd.p_2) third);
            default:
                return CommonBaseBillingViewModel.launchPurchaseFlow((List) first, model, (H_2) second, (C1.q_2) third);
        }
    }

    public ViewModelFunction0(List list, CommonBaseBillingViewModel viewModel, H_2 fragment, C1.q_2 skuDetails) {
        this.kind = 1;
        this.arg1 = list;
        this.viewModel = viewModel;
        this.arg2 = fragment;
        this.arg3 = skuDetails;
    }
}
