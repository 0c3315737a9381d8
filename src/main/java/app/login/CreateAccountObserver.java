/*
 * Callback that reacts to a Resource emitted while an account is being created; the mode fixed at
 * construction chooses the branch. Mode 0 expects a User payload and, on success, hands it to the
 * CreateAccountViewModel. Every other mode expects a List payload and, on success, sends the
 * HomeFlow navigator to the onboarding intro. In both branches ERROR shows the resource's error on
 * the fragment and LOADING does nothing. invoke always returns Unit.
 */
package app.login;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;
import com.garvovel.core.domain.model.User;

import java.util.List;

import app.navigation.HomeFlow;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import app.resource.Resource;
import app.resource.Status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CreateAccountObserver implements Function1 {
    public final int mode;
    public final CreateAccountFragment fragment;

    /**
     * mode selects the branch in invoke, and fragment must be non-null because invoke rejects a
     * null fragment before using it.
     */
    public CreateAccountObserver(final CreateAccountFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final CreateAccountFragment fragment = this.fragment;
        final Resource resource = (Resource) o;
        // Any mode other than 0 falls into this list branch; mode 1 and mode 7, for example,
        // behave the same.
        switch (mode) {
            default:
                final int defaultFlag = CreateAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null resource is ignored. A null status throws NullPointerException from the
                // enum switch, and a status outside the three cases throws
                // NoWhenBranchMatchedException.
                if (resource != null) {
                    final Status status = resource.status;
                    switch (status) {
                        default:
                            throw new NoWhenBranchMatchedException();
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case SUCCESS:
                            // Navigation needs a still-valid context and a non-null list; an empty
                            // list still navigates.
                            if (ContextUtils.isContextValid(fragment.getContext()) && ((List) resource.data) != null) {
                                ((HomeFlow) fragment.getNavigator()).showOnboardingIntro();
                                break;
                            }
                            break;
                        case LOADING:
                            break;
                    }
                }
                break;
            case 0:
                final int defaultFlag2 = CreateAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    final Status status2 = resource.status;
                    switch (status2) {
                        default:
                            throw new NoWhenBranchMatchedException();
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case SUCCESS:
                            // If the context is no longer valid or the user is null, the success
                            // is dropped without any call.
                            if (ContextUtils.isContextValid(fragment.getContext())) {
                                final User user = (User) resource.data;
                                if (user != null) {
                                    ((CreateAccountViewModel) fragment.getViewModel()).onUserAccountCreated(user);
                                    break;
                                }
                            }
                            break;
                        case LOADING:
                            break;
                    }
                }
                break;
        }
        return instance;
    }
}
