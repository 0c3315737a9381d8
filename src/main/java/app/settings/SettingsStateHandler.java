/*
 * Drives the main settings screen from three kinds of updates, chosen by the int value given at
 * construction. Value 0 takes a user resource and, on success, rebuilds the account, help and
 * legal sections as bullet rows bound to item cells, running buildSettingsItems between the first
 * two. Value 1 takes a Boolean and, when it is true, rebuilds the settings items from the view
 * model's current user. Any other value takes a deep-link event and forwards its Uri to
 * handleDeepLink. Each branch ignores a null input.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.LinearLayout;

import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;
import com.garvovel.core.domain.model.User;

import menu.SettingsItemKind;
import compat.DrawableLoader;
import colors.ThemeHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import app.util.LiveDataUtils;
import base.BindableView;
import app.ui.binding.SettingsBinding;
import kotlin.Unit;
import app.resource.Resource;
import app.deeplink.DeepLinkEvent;
import app.views.BulletView;
import kotlin.jvm.functions.Function1;
import ui.settings.SettingsItemCell;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import com.cyletix.lasting.R;

public final class SettingsStateHandler implements Function1 {
    /**
     * Branch selector read on every invoke.
     */
    public final int value;
    /**
     * The fragment every branch acts on; it is null-checked at the start of each branch, not in
     * the constructor.
     */
    public final SettingsFragment2 fragment;

    public SettingsStateHandler(SettingsFragment2 fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment2 settingsFragment2 = this.fragment;
        String str = null;
        // Any value besides 0 and 1 reaches the deep-link branch, so 2 and 3 act the same.
        switch (this.value) {
            case 0:
                Resource resource = (Resource) obj;
                int i = SettingsFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // A success that arrives after the host context is no longer valid, or
                            // one without a user, rebuilds nothing and leaves the earlier rows in
                            // place.
                            if (com.bumptech.glide.ContextUtils.isContextValid(settingsFragment2.getHostContext())) {
                                User user = (User) resource.data;
                                if (user != null) {
                                    // viewBinding is read directly and checked, so a null binding
                                    // throws NullPointerException here before any row is built.
                                    ViewBinding binding = settingsFragment2.viewBinding;
                                    Intrinsics.checkNotNull(binding);
                                    LinearLayout linearLayout = ((SettingsBinding) binding).accountContainer;
                                    // Clearing first keeps the section from growing on repeated
                                    // emissions: after two successes in a row the section still
                                    // holds one notifications row, not two.
                                    linearLayout.removeAllViews();
                                    ArrayList arrayList4 = new ArrayList();
                                    SettingsItemKind settingsItemKind = SettingsItemKind.NOTIFICATIONS_REMINDERS;
                                    // The notifications label is read through the container's
                                    // context, while the other labels use the fragment's
                                    // getString.
                                    String string = linearLayout.getContext().getString(R.string.settingsButtonNotifications);
                                    // requireContext throws when the fragment has no context, and
                                    // every drawable and BulletView in this branch is created
                                    // through it.
                                    Context requireContext = settingsFragment2.requireContext();
                                    Object obj2 = ThemeHolder.INSTANCE;
                                    Drawable drawable2 = DrawableLoader.getDrawable(requireContext, 2131231004);
                                    String screenTitle = settingsFragment2.getScreenTitle();
                                    // The notifications row is the only one that passes the screen
                                    // title as the fifth argument. The help rows pass null there,
                                    // and the legal rows pass null for the icon as well as for
                                    // that argument.
                                    arrayList4.add(new SettingsItemCell(settingsItemKind, string, drawable2, null, screenTitle, settingsFragment2, 8));
                                    Iterator it = arrayList4.iterator();
                                    while (it.hasNext()) {
                                        SettingsItemCell settingsItemCell = (SettingsItemCell) it.next();
                                        Context requireContext2 = settingsFragment2.requireContext();
                                        // Each cell is bound into a fresh BulletView, and rows are
                                        // appended in list order, so the list order is the
                                        // on-screen order.
                                        BindableView bulletView = new BulletView(requireContext2, 6);
                                        bulletView.bind(settingsItemCell);
                                        linearLayout.setShowDividers(7);
                                        linearLayout.addView(bulletView);
                                    }
                                    // Runs after the account section is filled and before the help
                                    // section is cleared, using the user that came in this
                                    // resource.
                                    settingsFragment2.buildSettingsItems(user);
                                    ViewBinding binding2 = settingsFragment2.viewBinding;
                                    Intrinsics.checkNotNull(binding2);
                                    ((SettingsBinding) binding2).helpContainer.removeAllViews();
                                    // The help section holds three rows with icons, in this order:
                                    // FAQ, contact support, feedback.
                                    ArrayList arrayList6 = new ArrayList();
                                    SettingsItemKind settingsItemKind2 = SettingsItemKind.FAQ;
                                    String string2 = settingsFragment2.getString(2132017738);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    Context requireContext3 = settingsFragment2.requireContext();
                                    Object obj3 = ThemeHolder.INSTANCE;
                                    Drawable drawable3 = DrawableLoader.getDrawable(requireContext3, 2131230959);
                                    int i3 = 24;
                                    arrayList6.add(new SettingsItemCell(settingsItemKind2, string2, drawable3, null, str, settingsFragment2, i3));
                                    SettingsItemKind settingsItemKind3 = SettingsItemKind.CONTACT_SUPPORT;
                                    String string3 = settingsFragment2.getString(2132017737);
                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                    Drawable drawable4 = DrawableLoader.getDrawable(settingsFragment2.requireContext(), 2131230950);
                                    arrayList6.add(new SettingsItemCell(settingsItemKind3, string3, drawable4, null, str, settingsFragment2, i3));
                                    SettingsItemKind settingsItemKind4 = SettingsItemKind.FEEDBACK;
                                    String string4 = settingsFragment2.getString(2132017739);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    Drawable drawable5 = DrawableLoader.getDrawable(settingsFragment2.requireContext(), 2131230960);
                                    arrayList6.add(new SettingsItemCell(settingsItemKind4, string4, drawable5, null, str, settingsFragment2, i3));
                                    Iterator it2 = arrayList6.iterator();
                                    while (it2.hasNext()) {
                                        SettingsItemCell settingsItemCell2 = (SettingsItemCell) it2.next();
                                        Context requireContext4 = settingsFragment2.requireContext();
                                        BindableView bulletView2 = new BulletView(requireContext4, 6);
                                        bulletView2.bind(settingsItemCell2);
                                        ViewBinding binding3 = settingsFragment2.viewBinding;
                                        Intrinsics.checkNotNull(binding3);
                                        ((SettingsBinding) binding3).helpContainer.addView(bulletView2);
                                    }
                                    ViewBinding binding4 = settingsFragment2.viewBinding;
                                    Intrinsics.checkNotNull(binding4);
                                    ((SettingsBinding) binding4).legalContainer.removeAllViews();
                                    // The legal section holds four rows without icons: terms of
                                    // service, privacy policy, accessibility and my data. Each
                                    // addView fetches and checks the binding again, so a null
                                    // binding at that point throws.
                                    ArrayList arrayList8 = new ArrayList();
                                    SettingsItemKind settingsItemKind5 = SettingsItemKind.TERMS_OF_SERVICE;
                                    String string5 = settingsFragment2.getString(2132017741);
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                    arrayList8.add(new SettingsItemCell(settingsItemKind5, string5, null, null, null, settingsFragment2, 28));
                                    SettingsItemKind settingsItemKind6 = SettingsItemKind.PRIVACY_POLICY;
                                    String string6 = settingsFragment2.getString(2132017736);
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                    arrayList8.add(new SettingsItemCell(settingsItemKind6, string6, null, null, null, settingsFragment2, 28));
                                    SettingsItemKind settingsItemKind7 = SettingsItemKind.ACCESSIBILITY;
                                    String string7 = settingsFragment2.getString(2132017185);
                                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                                    arrayList8.add(new SettingsItemCell(settingsItemKind7, string7, null, null, null, settingsFragment2, 28));
                                    SettingsItemKind settingsItemKind8 = SettingsItemKind.MY_DATA;
                                    String string8 = settingsFragment2.getString(2132017616);
                                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                    arrayList8.add(new SettingsItemCell(settingsItemKind8, string8, null, null, null, settingsFragment2, 28));
                                    Iterator it3 = arrayList8.iterator();
                                    while (it3.hasNext()) {
                                        SettingsItemCell settingsItemCell3 = (SettingsItemCell) it3.next();
                                        Context requireContext5 = settingsFragment2.requireContext();
                                        BindableView bulletView3 = new BulletView(requireContext5, 6);
                                        bulletView3.bind(settingsItemCell3);
                                        ViewBinding binding5 = settingsFragment2.viewBinding;
                                        Intrinsics.checkNotNull(binding5);
                                        ((SettingsBinding) binding5).legalContainer.addView(bulletView3);
                                    }
                                }
                            }
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            // Errors only go to showError; the sections keep whatever rows they
                            // already hold.
                            settingsFragment2.showError(resource.error);
                            break;
                        default:
                            // An unrecognised status throws NoWhenBranchMatchedException instead
                            // of being ignored.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Every branch returns Unit, so callers get nothing back beyond the side effects
                // on the fragment.
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                int i4 = SettingsFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                // Only true triggers a rebuild; false and null do nothing.
                if (bool != null && bool.booleanValue()) {
                    // The user comes from the view model's current user result, not from this
                    // event. A null user skips the rebuild, so a refresh that arrives before the
                    // user loads is dropped.
                    User user2 = (User) LiveDataUtils.getValue(((SettingsViewModel) settingsFragment2.getViewModel()).userResult());
                    if (user2 != null) {
                        settingsFragment2.buildSettingsItems(user2);
                    }
                }
                return unit;
            default:
                // The argument is cast to DeepLinkEvent, so a handler built with this value must
                // only receive such events; anything else throws ClassCastException.
                DeepLinkEvent deepLinkEvent = (DeepLinkEvent) obj;
                int i5 = SettingsFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                if (deepLinkEvent != null) {
                    Uri uri = deepLinkEvent.getUri();
                    // Events without a Uri are dropped; only a non-null Uri reaches
                    // handleDeepLink.
                    if (uri != null) {
                        settingsFragment2.handleDeepLink(uri);
                    }
                }
                return unit;
        }
    }
}
