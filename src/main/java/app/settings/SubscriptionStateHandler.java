/*
 * Keeps the subscription screen's account and subscription rows in line with what the user owns,
 * and the int value set at construction chooses the source. Value 0 scans a resource of purchases
 * for the first one the view model can map to a plan tier, then rebuilds both row groups with that
 * tier, or with null when none maps. Any other value takes a user resource and, on success with
 * active Stripe subscriptions, rebuilds both groups with null.
 */
package app.settings;

import com.android.billingclient.api.Purchase;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;
import com.garvovel.core.domain.model.User;

import subscription.plans.PlanTier;
import kotlin.jvm.internal.Intrinsics;
import app.resource.Resource;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionStateHandler implements Function1 {
    public final int value;
    public final SubscriptionFragment2 fragment;

    public SubscriptionStateHandler(SubscriptionFragment2 fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlanTier planTier = null;
        SubscriptionFragment2 subscriptionFragment2 = this.fragment;
        // The cast happens before the branch is chosen, so either branch needs a Resource or null
        // as its argument.
        Resource resource = (Resource) obj;
        switch (this.value) {
            case 0:
                int i = SubscriptionFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(subscriptionFragment2, "this$0");
                // This branch uses the data whatever the status is, and a null data set leaves the
                // tier null.
                Iterable set = (Iterable) resource.data;
                Purchase purchase = null;
                if (set != null) {
                    Iterator it = set.iterator();
                    while (true) {
                        // The scan stops at the first purchase with a non-null tier. For purchases
                        // p1 with no tier and p2 that maps to a tier, p2 is chosen and its tier is
                        // passed on; later purchases are not examined.
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((SubscriptionViewModel) subscriptionFragment2.getViewModel()).getSubscriptionType((Purchase) next) != null) {
                                purchase = (Purchase) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (purchase != null) {
                    planTier = ((SubscriptionViewModel) subscriptionFragment2.getViewModel()).getSubscriptionType(purchase);
                }
                // Account items are built before subscription items, and both receive the same
                // tier.
                subscriptionFragment2.buildAccountItems(planTier);
                subscriptionFragment2.buildSubscriptionItems(planTier);
                break;
            default:
                int i2 = SubscriptionFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(subscriptionFragment2, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.ContextUtils.isContextValid(subscriptionFragment2.getHostContext())) {
                                User user = (User) resource.data;
                                // A user without active Stripe subscriptions, a missing user or an
                                // invalid host context leaves the rows unchanged.
                                if (user != null && user.hasActiveStripeSubscriptions()) {
                                    subscriptionFragment2.buildAccountItems(null);
                                    subscriptionFragment2.buildSubscriptionItems(null);
                                    break;
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            subscriptionFragment2.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
        }
        return unit;
    }
}
