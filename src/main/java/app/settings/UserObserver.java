/*
 * Observer callback for NameSettingsFragment Resource results, with branch picking one of two
 * success actions. Both skip a null resource, ignore LOADING, forward ERROR to fragment.showError
 * and throw NoWhenBranchMatchedException on any other status, returning Unit otherwise. Branch 0
 * renders the User carried as data. Any other branch navigates back through the fragment's router
 * on success, without reading the data.
 */
package app.settings;

import com.garvovel.core.domain.model.User;

import app.resource.Resource;

import kotlin.NoWhenBranchMatchedException;

import app.navigation.AppRouter;

public final class UserObserver implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final NameSettingsFragment fragment;

    /**
     * branch 0 selects the user-render handler; every other value selects the navigate-back
     * handler.
     */
    public UserObserver(NameSettingsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int branch = this.branch;
        NameSettingsFragment fragment = this.fragment;
        Resource resource = (Resource) arg;
        switch (branch) {
            case 0:
                int initialFlags = NameSettingsFragment.initialFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // Rendering needs a valid context and a non-null User; if either is
                            // missing, the success is dropped without feedback.
                            if (com.bumptech.glide.ContextUtils.isContextValid(fragment.getContext())) {
                                User user = (User) resource.data;
                                if (user != null) {
                                    fragment.renderUser(user);
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            default:
                int initialFlags1 = NameSettingsFragment.initialFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // The router is cast to AppRouter, so the fragment must supply that
                            // type; with an invalid context no navigation happens.
                            if (com.bumptech.glide.ContextUtils.isContextValid(fragment.getContext())) {
                                ((AppRouter) fragment.getRouter()).navigateBack();
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
