/*
 * Callback for the magic-link login screen; the mode fixed at construction decides what the
 * argument is and how it is handled. Mode 0 takes a Resource holding a User: success stores the
 * user through the MagicLinkViewModel and then opens the home screen, while error clears the
 * pending magic-link token before showing the error. Mode 1 takes a Resource holding an email
 * string and, on success, navigates to the success destination with that email in the arguments.
 * Any other mode takes a DeepLinkEvent and passes its Uri to the fragment. invoke always returns
 * Unit.
 */
package app.login;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavOptions;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;
import com.garvovel.core.domain.model.User;

import app.navigation.HomeFlow;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import app.ui.navigation.BaseNavigator;

import app.logging.Logger;

import app.logging.LogTree;

import app.logging.LogTagFactory;

import app.resource.Resource;
import app.resource.Status;

import app.deeplink.DeepLinkEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MagicLinkObserver implements Function1 {
    public final int mode;
    public final MagicLinkBaseFragment fragment;

    /**
     * fragment must be non-null, because every branch rejects a null fragment before using it.
     */
    public MagicLinkObserver(final MagicLinkBaseFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final MagicLinkBaseFragment fragment = this.fragment;
        switch (mode) {
            default: {
                final DeepLinkEvent event = (DeepLinkEvent) o;
                final int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null event, or an event without a Uri, is ignored.
                if (event != null) {
                    final Uri uri2 = event.getUri();
                    if (uri2 != null) {
                        fragment.handleMagicLinkUri(uri2);
                    }
                }
                return instance;
            }
            case 1: {
                final Resource resource2 = (Resource) o;
                final int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource2 != null) {
                    final Status status = resource2.status;
                    // A null status throws NullPointerException from the enum switch, and an
                    // unlisted status throws NoWhenBranchMatchedException.
                    switch (status) {
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                        case ERROR: {
                            fragment.showError(resource2.error);
                            return instance;
                        }
                        case SUCCESS: {
                            // If the context is invalid or the email is null, the success is
                            // dropped without navigating.
                            if (ContextUtils.isContextValid(fragment.getContext())) {
                                final String email = (String) resource2.data;

                                if (email != null) {
                                    // The navigator must be a HomeFlow, or the cast throws
                                    // ClassCastException before anything is logged.
                                    final BaseNavigator navigator = (HomeFlow) fragment.getNavigator();
                                    final LogTree logger = Logger.instance;
                                    // The log entry is tagged from the navigator before the
                                    // message is written.
                                    logger.tag(LogTagFactory.create(navigator));
                                    logger.log("show magic link success screen");
                                    // Launches single-top, applies popUpTo(-1, false) without
                                    // inclusive popping, and assigns separate animation resources
                                    // for enter, exit, pop enter and pop exit.
                                    final NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(-1, false).setEnterAnim(com.cyletix.lasting.R.anim.anim_no_anim).setExitAnim(com.cyletix.lasting.R.anim.slide_hide_subscreen).setPopEnterAnim(com.cyletix.lasting.R.anim.slide_show_subscreen).setPopExitAnim(com.cyletix.lasting.R.anim.slide_hide_subscreen).build();
                                    final Bundle bundle = new Bundle();
                                    // The email travels under the key EMAIL_EXTRA, so whatever
                                    // reads the argument must use the same key.
                                    bundle.putString("EMAIL_EXTRA", email);
                                    // The destination is given as a literal id rather than a named
                                    // resource reference, and it is opened with the bundle and
                                    // options built above.
                                    navigator.getNavController().navigate(2131362325, bundle, options);
                                    return instance;
                                }
                                return instance;
                            }
                            else {
                                return instance;
                            }
                        }
                        case LOADING: {
                            return instance;
                        }
                    }
                }
                return instance;
            }
            case 0: {
                final Resource resource3 = (Resource) o;
                final int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource3 != null) {
                    final Status status2 = resource3.status;
                    switch (status2) {
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                        case ERROR: {
                            // Posting null resets the magic-link token LiveData. postValue
                            // delivers asynchronously, so observers see the reset only after this
                            // callback has finished, while the error is shown immediately.
                            fragment.getViewModel().getMagicLinkToken().postValue(null);
                            fragment.showError(resource3.error);
                            return instance;
                        }
                        case SUCCESS: {
                            if (ContextUtils.isContextValid(fragment.getContext())) {
                                final User user = (User) resource3.data;

                                // Only a non-null user with a still-valid context leads anywhere.
                                // The view model is told about the login first, and only then does
                                // HomeFlow open the home screen.
                                if (user != null) {
                                    ((MagicLinkViewModel) fragment.getViewModel()).onUserLoggedIn(user);
                                    ((HomeFlow) fragment.getNavigator()).showHomeScreen();
                                    return instance;
                                }
                                return instance;
                            }
                            else {
                                return instance;
                            }
                        }
                        case LOADING: {
                            return instance;
                        }
                    }
                }
                return instance;
            }
        }
    }
}
