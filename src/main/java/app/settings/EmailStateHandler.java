/*
 * Turns resource updates from the email settings screen into UI actions, and the int value chosen
 * at construction picks the branch. Value 0 takes a resource carrying a User and, on success,
 * writes its email into the email field. Any other value takes a resource whose success sends the
 * screen back through its router. In both branches a null resource is ignored, LOADING does
 * nothing, ERROR passes the resource's error to showError, and an unrecognised status throws
 * NoWhenBranchMatchedException.
 */
package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.EmailFragment;
import com.garvovel.core.domain.model.User;

import app.ui.binding.EmailSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import app.resource.Resource;
import app.navigation.AppRouter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

public final class EmailStateHandler implements Function1 {
    /**
     * Branch selector read on every invoke: 0 picks the user/email branch and every other number
     * picks the navigate-back branch, so for example 1 and 5 behave alike.
     */
    public final int value;
    public final EmailFragment fragment;

    public EmailStateHandler(EmailFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.value) {
            case 0:
                Resource resource = (Resource) obj;
                int i = EmailFragment.DEFAULT_FLAGS;
                // The constructor does not check the fragment, so a null fragment fails here with
                // an exception naming this$0 before the resource is read.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (resource != null) {
                    EmailFragment emailFragment = this.fragment;
                    switch (resource.status) {
                        case SUCCESS:
                            // The activity check and the null check on the user must both pass. A
                            // success that arrives after the fragment has left its activity, or
                            // one that carries no user, leaves the field unchanged.
                            if (com.bumptech.glide.ContextUtils.isContextValid(emailFragment.getActivity())) {
                                User user = (User) resource.data;
                                if (user != null && com.bumptech.glide.ContextUtils.isContextValid(emailFragment.getActivity())) {
                                    ViewBinding viewBinding = emailFragment.getViewBinding();
                                    Intrinsics.checkNotNull(viewBinding);
                                    EmailSettingsBinding emailSettingsBinding = (EmailSettingsBinding) viewBinding;
                                    // The field is written on every successful emission, so a
                                    // later emission replaces whatever the field shows at that
                                    // moment.
                                    emailSettingsBinding.emailField.setText(user.getEmail());
                                    break;
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            emailFragment.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                Resource resource2 = (Resource) obj;
                int i2 = EmailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (resource2 != null) {
                    EmailFragment emailFragment2 = this.fragment;
                    switch (resource2.status) {
                        case SUCCESS:
                            // Navigation requires both the host context and the fragment context
                            // to be valid (ContextUtils), so a detached fragment does not navigate.
                            if (com.bumptech.glide.ContextUtils.isContextValid(emailFragment2.getActivity()) && com.bumptech.glide.ContextUtils.isContextValid(emailFragment2.getContext())) {
                                ((AppRouter) emailFragment2.getNavigator()).navigateBack();
                                break;
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            emailFragment2.showError(resource2.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
