package app.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment;

import jd.y_2;

import remoteconfig.AppRemoteConfig;

import vd.l_2;

import Y7.f_2;

public final class ViewClickAction implements l_2 {
    public final int mode;
    public final TextView view;

    public ViewClickAction(final TextView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final y_2 instance = y_2.a;
        final int mode = this.mode;
        final TextView view = this.view;
        final View view2 = (View) o;
        // Modes 0 and 2 open the privacy policy link; 1 and every other value open the terms link.
        // The pairs differ only in which fragment's constant they read.
        switch (mode) {
            case 0:
                final int defaultFlag = CreateAccountFragment.DEFAULT_FLAG;
                f_2.D("$this_apply", view);
                f_2.D("it", view2);
                // The link opens only when the view's context passes the c_2.w0 check; otherwise
                // the click does nothing.
                if (c_2.w0(view.getContext())) {
                    Context context2 = view.getContext();
                    if (context2 != null) {
                        c_2.o(context2, AppRemoteConfig.INSTANCE.getPrivacyPolicyLink2(), null, 6);
                    }
                }
                break;
            case 1:
                final int defaultFlag2 = CreateAccountFragment.DEFAULT_FLAG;
                f_2.D("$this_apply", view);
                f_2.D("it", view2);
                if (c_2.w0(view.getContext())) {
                    final Context context3 = view.getContext();
                    if (context3 != null) {
                        final AppRemoteConfig instance2 = AppRemoteConfig.INSTANCE;
                        instance2.getClass();
                        // The terms link is read through the delegated property at index 20 of
                        // PROPERTIES, so that index must stay in step with the config's property
                        // list.
                        c_2.o(context3, (String) AppRemoteConfig.termsLink.getValue(instance2, AppRemoteConfig.PROPERTIES[20]), null, 6);
                    }
                }
                break;
            case 2:
                final int zero = PremiumBlockerFragment.ZERO;
                f_2.D("$this_apply", view);
                f_2.D("it", view2);
                if (c_2.w0(view.getContext())) {
                    Context context4 = view.getContext();
                    if (context4 != null) {
                        c_2.o(context4, AppRemoteConfig.INSTANCE.getPrivacyPolicyLink2(), null, 6);
                    }
                }
                break;
            default:
                final int zero2 = PremiumBlockerFragment.ZERO;
                f_2.D("$this_apply", view);
                f_2.D("it", view2);
                if (c_2.w0(view.getContext())) {
                    final Context context5 = view.getContext();
                    if (context5 != null) {
                        final AppRemoteConfig instance3 = AppRemoteConfig.INSTANCE;
                        instance3.getClass();
                        c_2.o(context5, (String) AppRemoteConfig.termsLink.getValue(instance3, AppRemoteConfig.PROPERTIES[20]), null, 6);
                    }
                }
                break;
        }
        // Always returns the shared y_2.a instance, whatever the mode.
        return instance;
    }
}
