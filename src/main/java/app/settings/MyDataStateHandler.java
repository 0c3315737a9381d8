/*
 * Reacts to changes on the my-data settings screen, and the int value fixed at construction
 * selects one of three branches. Value 0 treats its argument as a resource and, on success, shows
 * a non-cancelable dialog holding the user's email. Value 1 is a view click that opens the privacy
 * policy link from remote config. Any other value treats its argument as a user resource and puts
 * a highlighted sentence containing the email into the subtitle. The resource branches ignore
 * null, do nothing on LOADING, send errors to showError and throw on an unknown status.
 */
package app.settings;

import utils.ActivityUtils;
import com.bumptech.glide.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.view.View;

import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment;
import com.garvovel.core.domain.model.User;

import app.ui.binding.MyDataBinding;
import app.dialogs.TextDialogFragment;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import remoteconfig.AppRemoteConfig;
import app.util.LiveDataUtils;
import kotlin.jvm.functions.Function1;
import app.resource.Resource;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

public final class MyDataStateHandler implements Function1 {
    public final int value;
    public final MyDataFragment fragment;

    public MyDataStateHandler(MyDataFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        MyDataFragment myDataFragment = this.fragment;
        // Only 0 and 1 have their own branches; any other number falls to the default branch, so 2
        // and 9 both update the subtitle.
        switch (this.value) {
            case 0:
                Resource resource = (Resource) obj;
                int i = MyDataFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(myDataFragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (ContextUtils.isContextValid(myDataFragment.getHostContext())) {
                                // The email comes from the view model's current user, not from
                                // this resource's data. A success whose data is something else
                                // therefore still shows the latest known email, and with no user
                                // the dialog text is null.
                                User user = (User) LiveDataUtils.currentDataOfAny(myDataFragment.getViewModel().userResult());
                                if (user != null) {
                                    str = user.getEmail();
                                }
                                if (ContextUtils.isContextValid(myDataFragment.getHostContext())) {
                                    Context hostContext = myDataFragment.getHostContext();
                                    if (hostContext != null) {
                                        try {
                                            if (!ContextUtils.isContextValid(hostContext)) {
                                                break;
                                            }
                                            TextDialogFragment textDialogFragment = new TextDialogFragment();
                                            textDialogFragment.setText(str);
                                            textDialogFragment.setCancelable(false);
                                            // The casts to Activity and FragmentActivity require
                                            // the host context to be one. A failed cast or a
                                            // failing show is caught below and only logged, and an
                                            // activity that is finishing gets no dialog.
                                            if (!((Activity) hostContext).isFinishing()) {
                                                textDialogFragment.show(((androidx.fragment.app.FragmentActivity) hostContext).getSupportFragmentManager(), TextDialogFragment.Companion.getTAG());
                                            }
                                        } catch (Exception e) {
                                            Logger.INSTANCE.error(e);
                                        }
                                    }
                                }
                            }
                            break;
                        case LOADING:
                            // LOADING and ERROR return directly, skipping the shared return at the
                            // end, and give the same Unit result.
                            return unit;
                        case ERROR:
                            myDataFragment.showError(resource.error);
                            return unit;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 1:
                View view = (View) obj;
                int i2 = MyDataFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(myDataFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                if (ContextUtils.isContextValid(myDataFragment.getHostContext())) {
                    // The link is opened with requireContext, which throws when the fragment is
                    // not attached to a context.
                    Context requireContext = myDataFragment.requireContext();
                    app.util.ContextActionsKt.openLink(requireContext, AppRemoteConfig.INSTANCE.getPrivacyPolicyLink());
                    break;
                }
                break;
            default:
                Resource resource2 = (Resource) obj;
                int i3 = MyDataFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(myDataFragment, "this$0");
                if (resource2 != null) {
                    switch (resource2.status) {
                        case SUCCESS:
                            if (ContextUtils.isContextValid(myDataFragment.getHostContext())) {
                                User user2 = (User) resource2.data;
                                if (user2 != null) {
                                    String email = user2.getEmail();
                                    // A null or empty email skips the update, so the subtitle
                                    // keeps its previous text. For a non-empty email, the
                                    // formatted string and that same email go to highlightText,
                                    // and the Spannable it returns replaces the subtitle.
                                    if (ContextUtils.isContextValid(myDataFragment.getHostContext()) && email != null && email.length() != 0) {
                                        ViewBinding viewBinding = myDataFragment.getViewBinding();
                                        Intrinsics.checkNotNull(viewBinding);
                                        MyDataBinding myDataBinding = (MyDataBinding) viewBinding;
                                        String string = myDataFragment.getString(2132017390, email);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        Spannable highlightText = ActivityUtils.highlightText(string, email);
                                        myDataBinding.subtitleView.setText(highlightText);
                                        break;
                                    }
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            myDataFragment.showError(resource2.error);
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
