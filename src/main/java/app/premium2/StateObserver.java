/*
 * Callback a PremiumBaseFragment uses for observed values, with kind choosing the handling. Kinds
 * 0 and 1 take a Resource and react to its status: LOADING does nothing, ERROR passes the message
 * to showError, and SUCCESS acts only when com.bumptech.glide.c_2.w0 returns true for the
 * fragment's context. On that success, kind 0 calls onProductDetailsLoaded and kind 1 passes the
 * Resource's User to onUserLoaded. Any other kind takes a Boolean and, when it is true,
 * re-delivers the user currently held by the view model. Every call returns UnitValue.INSTANCE.
 */
package app.premium2;

import com.garvovel.core.domain.model.User;

import app.livedata.LiveDataUtils;

import app.resource.Resource;

import app.checks.NullChecks;

import app.lang.UnitValue;

import kotlin.NoWhenBranchMatchedException;

import app.functions.SingleArgFunction;

public final class StateObserver implements SingleArgFunction {
    // Selects which observed value is handled.
    public final int kind;
    public final PremiumBaseFragment fragment;

    public StateObserver(PremiumBaseFragment premiumBaseFragment, int i) {
        this.kind = i;
        this.fragment = premiumBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        PremiumBaseFragment premiumBaseFragment = this.fragment;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                int i2 = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                // A null resource is ignored entirely, as is a LOADING status.
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(premiumBaseFragment.getContext())) {
                                premiumBaseFragment.onProductDetailsLoaded();
                            }
                            break;
                        case ERROR:
                            premiumBaseFragment.showError(resource.message);
                            break;
                        default:
                            // Any status outside the three handled constants throws here instead
                            // of being skipped.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 1:
                Resource resource2 = (Resource) obj;
                int i3 = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                if (resource2 != null) {
                    switch (resource2.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(premiumBaseFragment.getContext())) {
                                User user = (User) resource2.data;
                                // A successful Resource whose data is null is ignored rather than
                                // passed on.
                                if (user != null) {
                                    premiumBaseFragment.onUserLoaded(user);
                                }
                            }
                            break;
                        case ERROR:
                            premiumBaseFragment.showError(resource2.message);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                int i4 = PremiumBaseFragment.ZERO;
                NullChecks.checkParameterIsNotNull("this$0", premiumBaseFragment);
                // Null and false both do nothing. True re-reads userResult instead of using a
                // value carried with the flag.
                if (bool != null && bool.booleanValue()) {
                    User user2 = (User) LiveDataUtils.getValueOrNull(premiumBaseFragment.getViewModel().userResult());
                    // If userResult holds no user at this point, nothing is delivered.
                    if (user2 != null) {
                        premiumBaseFragment.onUserLoaded(user2);
                    }
                }
                return unit;
        }
    }
}
