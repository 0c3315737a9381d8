package app.settings;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;

import com.cyletix.lasting.v2.scenes.settings.fragments.ChangePasswordFragment;
import com.garvovel.core.domain.model.User;

import data.Resource;
import app.ui.binding.ChangePasswordBinding;
import app.dialogs.ChoiceDialogFragment;

import kotlin.NoWhenBranchMatchedException;

import text.ActivityUtils;

/**
 * Observer of Resource updates for ChangePasswordFragment. Branch 0 shows a ChoiceDialogFragment
 * on success. The other branch fills the old-password text from the loaded user. Both branches
 * show the error message on ERROR and ignore LOADING.
 */
public final class ChangePasswordObserver implements vd.l_2 {
    public final int branch;
    public final ChangePasswordFragment fragment;

    public ChangePasswordObserver(ChangePasswordFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        jd.y_2 unit = jd.y_2.a;
        int branch = this.branch;
        ChangePasswordFragment fragment = this.fragment;
        Resource resource = (Resource) arg;
        switch (branch) {
            case 0:
                int defaultFlags = ChangePasswordFragment.DEFAULT_FLAGS;
                Y7.f_2.D("this$0", fragment);
                // A null resource is ignored and the observer still returns the unit value.
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(fragment.w()) && com.bumptech.glide.c_2.w0(fragment.w())) {
                                Context context = fragment.f0();
                                try {
                                    if (com.bumptech.glide.c_2.w0(context)) {
                                        androidx.fragment.app.v_2 dialog = new ChoiceDialogFragment();
                                        dialog.q0(false);
                                        // The context is cast to Activity. If it is not one, the
                                        // ClassCastException is caught and logged below. The
                                        // dialog is not shown on a finishing activity.
                                        if (!((Activity) context).isFinishing()) {
                                            // The dialog is added under the tag "f".
                                            dialog.s0(((h.l_2) context).S.p(), "f");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure while building or showing the dialog is logged
                                    // instead of crashing the observer.
                                    Wf.b_2.a.e(e);
                                }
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
            default:
                int defaultFlags1 = ChangePasswordFragment.DEFAULT_FLAGS;
                Y7.f_2.D("this$0", fragment);
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(fragment.w())) {
                                // The data may be null even on SUCCESS. In that case the text is
                                // left unchanged.
                                User user = (User) resource.data;
                                if (user != null && com.bumptech.glide.c_2.w0(fragment.w())) {
                                    Z.m_2 binding = fragment.binding;
                                    Y7.f_2.y(binding);
                                    ChangePasswordBinding viewBinding = (ChangePasswordBinding) binding;
                                    String email = user.getEmail();
                                    // With no email, the spannable stays null and the text is
                                    // cleared.
                                    Spannable spannable = null;
                                    if (email != null) {
                                        // The email is placed into the string resource and then
                                        // highlighted within the resulting text.
                                        String s = fragment.D(2132017249, user.getEmail());
                                        Y7.f_2.C("getString(...)", s);
                                        spannable = ActivityUtils.highlight(s, email);
                                    }
                                    viewBinding.oldPasswordText.setText(spannable);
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
        }
    }
}
