package app.login;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavOptions;

import com.bumptech.glide.c_2;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;
import com.garvovel.core.domain.model.User;

import app.navigation.HomeFlow;
import jd.y_2;

import kotlin.NoWhenBranchMatchedException;

import navigator.BaseNavigator;

import logging.Logger;

import applog.AppLog;

import logtags.LogTagFactory;

import data.Resource;
import data.Status;

import deeplink.DeepLinkEvent;

import Y7.f_2;

import vd.l_2;

public final class MagicLinkObserver implements l_2 {
    public final int mode;
    public final MagicLinkBaseFragment fragment;

    public MagicLinkObserver(final MagicLinkBaseFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final y_2 instance = y_2.a;
        final int mode = this.mode;
        final MagicLinkBaseFragment fragment = this.fragment;
        // Mode 0 handles the login result, mode 1 the magic-link request result, and any other
        // mode a deep link event.
        switch (mode) {
            default: {
                final DeepLinkEvent event = (DeepLinkEvent) o;
                final int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;
                f_2.D("this$0", fragment);
                // Only a non-null event carrying a non-null Uri is handled; all else is ignored.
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
                f_2.D("this$0", fragment);
                if (resource2 != null) {
                    final Status status = resource2.status;
                    switch (status) {
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                        case ERROR: {
                            fragment.showError(resource2.message);
                            return instance;
                        }
                        case SUCCESS: {
                            if (c_2.w0(fragment.getContext())) {
                                final String email = (String) resource2.data;

                                if (email != null) {
                                    final BaseNavigator navigator = (HomeFlow) fragment.getNavigator();
                                    final Logger logger = AppLog.logger;
                                    logger.tag(LogTagFactory.create(navigator));
                                    logger.log("show magic link success screen");
                                    // Fixed options with resource ids for the transition
                                    // animations; keep them matching the app resources.
                                    final NavOptions options = new NavOptions(true, false, -1, false, false, 2130771980, 2130772044, 2130772043, 2130772044);
                                    final Bundle bundle = new Bundle();
                                    // The success screen reads the email under this key, so both
                                    // sides must use the same name.
                                    bundle.putString("EMAIL_EXTRA", email);
                                    // The destination id must exist in the current navigation
                                    // graph or navigate throws.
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
                f_2.D("this$0", fragment);
                if (resource3 != null) {
                    final Status status2 = resource3.status;
                    switch (status2) {
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                        case ERROR: {
                            ((MagicLinkViewModel) fragment.getViewModel()).getMagicLinkToken().k(null);
                            fragment.showError(resource3.message);
                            return instance;
                        }
                        case SUCCESS: {
                            if (c_2.w0(fragment.getContext())) {
                                final User user = (User) resource3.data;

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
