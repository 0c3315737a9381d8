/*
 * Merges a list of purchases into the set held for the view model's active purchases and hands
 * that set to activePurchasesResult inside a SUCCESS Resource. The constructor captures the view
 * model and the list. create builds a fresh instance with those same values and a new completion.
 * invoke builds such a copy, runs invokeSuspend on it and returns the unit value.
 */
package app.billing.vm;

import Je.E_2;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;

import resource.Resource;
import resource.ResourceStatus;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Adds the given purchases to the current active purchases and publishes them as a successful result.
 */
public final class ActivePurchasesUpdater extends pd.i_2 implements vd.p_2 {
   public final CommonBaseBillingViewModel viewModel;
   public final List arg2;

   public ActivePurchasesUpdater(CommonBaseBillingViewModel viewModel, List purchases, nd.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.arg2 = purchases;
   }

   @Override
   public final nd.e_2 create(Object value, nd.e_2 completion) {
      return new ActivePurchasesUpdater(this.viewModel, this.arg2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ActivePurchasesUpdater updater = (ActivePurchasesUpdater) this.create((E_2) value, (nd.e_2) completion);
      jd.y_2 unit = jd.y_2.a;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      od.a_2 suspended = od.a_2.COROUTINE_SUSPENDED;
      h8.d_2.m0($result);
      CommonBaseBillingViewModel model = this.viewModel;
      AbstractCollection existingPurchases = (HashSet) C5.a_2.W(model.activePurchasesResult);
      // With no set yet, an empty one is started, so the first batch becomes the whole active set.
      if (existingPurchases == null) {
         existingPurchases = new HashSet<>();
      }

      // A HashSet keeps one copy of equal purchases, so a set of 2 plus a list with one of them
      // and one new purchase ends at 3.
      existingPurchases.addAll((Collection) this.arg2);
      model.activePurchasesResult.k(new Resource(ResourceStatus.SUCCESS, existingPurchases, null, 4));
      return jd.y_2.a;
   }
}
