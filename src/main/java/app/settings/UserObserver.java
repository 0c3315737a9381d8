package app.settings;

import com.garvovel.core.domain.model.User;

import data.Resource;

import kotlin.NoWhenBranchMatchedException;

import app.navigation.AppRouter;

/**
 * Observer of Resource updates for NameSettingsFragment. Branch 0 renders the loaded user. Any
 * other branch navigates back on success. Both show the error message on ERROR and ignore LOADING.
 */
public final class UserObserver implements vd.l_2 {
    public final int branch;
    public final NameSettingsFragment fragment;

    public UserObserver(NameSettingsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        jd.y_2 unit = jd.y_2.a;
        int branch = this.branch;
        NameSettingsFragment fragment = this.fragment;
        Resource resource = (Resource) arg;
        switch (branch) {
            case 0:
                int initialFlags = NameSettingsFragment.initialFlags;
                Y7.f_2.D("this$0", fragment);
                // Null resources are ignored.
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(fragment.w())) {
                                User user = (User) resource.data;
                                // A SUCCESS without user data renders nothing.
                                if (user != null) {
                                    fragment.renderUser(user);
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            fragment.showError(resource.message);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            default:
                int initialFlags1 = NameSettingsFragment.initialFlags;
                Y7.f_2.D("this$0", fragment);
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // Navigation happens only when the host check passes. Otherwise a
                            // success is dropped.
                            if (com.bumptech.glide.c_2.w0(fragment.w())) {
                                ((AppRouter) fragment.getRouter()).navigateBack();
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            fragment.showError(resource.message);
                            break;
                        default:
                            // Reached only if Status gains a constant not handled here.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
