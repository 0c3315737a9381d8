/*
 * Click callback for a TextView that opens a privacy-policy or terms link from AppRemoteConfig,
 * using the view's own context. Modes 0 and 2 open the privacy-policy link, while mode 1 and every
 * other value open the terms link. Within each pair, the branches differ only in which fragment's
 * constant they read. Nothing opens when the view's context is invalid or null, and invoke always
 * returns Unit.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.ContextUtils;
import app.util.ContextActionsKt;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment;

import kotlin.Unit;

import remoteconfig.AppRemoteConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction implements Function1 {
    public final int mode;
    public final TextView view;

    /**
     * view supplies the context used to open the link; the clicked view passed to invoke is only
     * checked for null.
     */
    public ViewClickAction(final TextView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final TextView view = this.view;
        final View view2 = (View) o;
        switch (mode) {
            case 0:
                final int defaultFlag = CreateAccountFragment.DEFAULT_FLAG;
                // Both the captured view and the click argument must be non-null, or the call
                // fails before any link opens.
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                Intrinsics.checkNotNullParameter(view2, "it");
                // The link is read from AppRemoteConfig at click time, so each click uses whatever
                // value the config returns at that moment.
                if (ContextUtils.isContextValid(view.getContext())) {
                    Context context2 = view.getContext();
                    if (context2 != null) {
                        ContextActionsKt.openLink(context2, AppRemoteConfig.INSTANCE.getPrivacyPolicyLink());
                    }
                }
                break;
            case 1:
                final int defaultFlag2 = CreateAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                Intrinsics.checkNotNullParameter(view2, "it");
                if (ContextUtils.isContextValid(view.getContext())) {
                    final Context context3 = view.getContext();
                    if (context3 != null) {
                        final AppRemoteConfig instance2 = AppRemoteConfig.INSTANCE;
                        instance2.getClass();
                        ContextActionsKt.openLink(context3, instance2.getTermsLink());
                    }
                }
                break;
            case 2:
                final int zero = PremiumBlockerFragment.ZERO;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                Intrinsics.checkNotNullParameter(view2, "it");
                if (ContextUtils.isContextValid(view.getContext())) {
                    Context context4 = view.getContext();
                    if (context4 != null) {
                        ContextActionsKt.openLink(context4, AppRemoteConfig.INSTANCE.getPrivacyPolicyLink());
                    }
                }
                break;
            // Any mode outside 0 to 2 lands here and opens the terms link, the same as mode 1.
            default:
                final int zero2 = PremiumBlockerFragment.ZERO;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                Intrinsics.checkNotNullParameter(view2, "it");
                if (ContextUtils.isContextValid(view.getContext())) {
                    final Context context5 = view.getContext();
                    if (context5 != null) {
                        final AppRemoteConfig instance3 = AppRemoteConfig.INSTANCE;
                        instance3.getClass();
                        ContextActionsKt.openLink(context5, instance3.getTermsLink());
                    }
                }
                break;
        }
        return instance;
    }
}
