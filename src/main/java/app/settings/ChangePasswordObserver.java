/*
 * Observer callback for a fragment's Resource results, with branch choosing between two handlers.
 * Both handlers ignore a null resource, do nothing while LOADING, pass the error to
 * fragment.showError on ERROR and throw NoWhenBranchMatchedException for any other status; each
 * call returns Unit. Branch 0 shows a non-cancelable ChoiceDialogFragment on SUCCESS. Any other
 * branch reads the resource's data as a User and puts the user's email, set inside the
 * change_password_email_text string, into oldPasswordText.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;

import com.cyletix.lasting.v2.scenes.settings.fragments.ChangePasswordFragment;
import com.garvovel.core.domain.model.User;

import app.resource.Resource;
import app.ui.binding.ChangePasswordBinding;
import app.dialogs.ChoiceDialogFragment;

import kotlin.NoWhenBranchMatchedException;

import utils.ActivityUtils;
import com.bumptech.glide.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.R;

public final class ChangePasswordObserver implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final ChangePasswordFragment fragment;

    /**
     * branch is fixed at construction: 0 selects the dialog handler and every other value selects
     * the email handler.
     */
    public ChangePasswordObserver(ChangePasswordFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int branch = this.branch;
        ChangePasswordFragment fragment = this.fragment;
        Resource resource = (Resource) arg;
        switch (branch) {
            case 0:
                int defaultFlags = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (ContextUtils.isContextValid(fragment.requireContext()) && ContextUtils.isContextValid(fragment.requireContext())) {
                                Context context = fragment.getContext();
                                // The casts to Activity and FragmentActivity and the dialog show
                                // sit inside this try, so a context of another type or a failed
                                // show is logged instead of propagating.
                                try {
                                    if (ContextUtils.isContextValid(context)) {
                                        androidx.fragment.app.DialogFragment dialog = new ChoiceDialogFragment();
                                        // setCancelable(false) keeps back presses and outside taps
                                        // from dismissing the dialog.
                                        dialog.setCancelable(false);
                                        // No dialog is shown once the hosting activity is
                                        // finishing.
                                        if (!((Activity) context).isFinishing()) {
                                            dialog.show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), "f");
                                        }
                                    }
                                } catch (Exception e) {
                                    app.logging.Logger.instance.error(e);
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
                int defaultFlags1 = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (ContextUtils.isContextValid(fragment.requireContext())) {
                                // This cast assumes the resource carries a User; a null data value
                                // leaves the field untouched.
                                User user = (User) resource.data;
                                if (user != null && ContextUtils.isContextValid(fragment.requireContext())) {
                                    androidx.databinding.ViewDataBinding binding = fragment.getBinding();
                                    // Throws if the fragment has no binding at this point.
                                    Intrinsics.checkNotNull(binding);
                                    ChangePasswordBinding viewBinding = (ChangePasswordBinding) binding;
                                    String email = user.getEmail();
                                    Spannable spannable = null;
                                    // With a null email, spannable stays null, and setText(null)
                                    // shows empty text in oldPasswordText.
                                    if (email != null) {
                                        // The email is formatted into the string resource, and
                                        // then the full text and the email go to
                                        // ActivityUtils.highlight, whose Spannable result is what
                                        // gets displayed.
                                        String s = fragment.getString(R.string.change_password_email_text, user.getEmail());
                                        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                                        spannable = ActivityUtils.highlight(s, email);
                                    }
                                    viewBinding.oldPasswordText.setText(spannable);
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
        }
    }
}
