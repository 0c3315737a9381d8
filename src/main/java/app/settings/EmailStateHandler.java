package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.EmailFragment;
import com.garvovel.core.domain.model.User;

import bindings.EmailSettingsBinding;
import jvminternal.Intrinsics;
import viewbinding.ViewBinding;
import resource.Resource;
import app.navigation.AppRouter;
import functions.Function1;
import lang.Unit;

import kotlin.NoWhenBranchMatchedException;

/**
 * value 0 fills the email field from the loaded user; any other value treats a SUCCESS as the end
 * of an edit and navigates back.
 */
public final class EmailStateHandler implements Function1 {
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
                Intrinsics.D("this$0", this.fragment);
                if (resource != null) {
                    EmailFragment emailFragment = this.fragment;
                    switch (resource.status) {
                        case SUCCESS:
                            // The host context is checked again inside, so a user arriving after
                            // the host goes away leaves the field untouched.
                            if (com.bumptech.glide.c_2.w0(emailFragment.getHostContext())) {
                                User user = (User) resource.data;
                                if (user != null && com.bumptech.glide.c_2.w0(emailFragment.getHostContext())) {
                                    ViewBinding viewBinding = emailFragment.viewBinding;
                                    Intrinsics.checkNotNull(viewBinding);
                                    EmailSettingsBinding emailSettingsBinding = (EmailSettingsBinding) viewBinding;
                                    // Writing the field on every SUCCESS replaces whatever the
                                    // user typed if the user resource emits again.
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
                Intrinsics.D("this$0", this.fragment);
                if (resource2 != null) {
                    EmailFragment emailFragment2 = this.fragment;
                    switch (resource2.status) {
                        case SUCCESS:
                            // Navigation requires both the host context and the fragment context
                            // to pass w0, so a detached fragment does not navigate.
                            if (com.bumptech.glide.c_2.w0(emailFragment2.getHostContext()) && com.bumptech.glide.c_2.w0(emailFragment2.getContext())) {
                                ((AppRouter) emailFragment2.getNavigator()).navigateBack();
                                break;
                            }
                            break;
                        case LOADING:
                            break;
                        // Errors from either operation go through the same showError path.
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
