/*
 * Turns a deep-link URI into a destination and starts the matching screen. resolveDeeplinkType
 * sorts the link path by substring into an OtherDestination or a DefaultDestination and wraps it
 * in the matching DeeplinkType subtype. navigate switches on that value and builds an explicit
 * Intent for the target activity. It adds any extras, attaches or clears the URI, starts the
 * activity and may finish the calling screen. The class keeps no state, so one shared instance
 * serves all calls, and navigate can be called on its own when the type is already known.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.cyletix.lasting.data.DeeplinkType;
import com.cyletix.lasting.legacy.ui.base.PlainActivity;
import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.v2.scenes.login.LoginActivity;
import com.cyletix.lasting.v2.scenes.main.MainActivity;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.cyletix.lasting.v2.scenes.series.SeriesActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.di.ServiceLocator;

import kotlin.text.StringsKt;

public abstract class DeeplinkRouter extends DeeplinkNavigator {
    /**
     * Matching is case-sensitive and by substring anywhere in the path, and the first test that
     * hits wins. Query and fragment are not part of getPath, so they never affect the result.
     */
    public final DeeplinkType resolveDeeplinkType(Uri uri) {
        DeeplinkType defaultDeeplinkTypes;
        Intrinsics.checkNotNullParameter(uri, "deepLinkUrl");
        String rawPath = uri.getPath();
        // A link with no path becomes "/", which contains none of the tested strings and so
        // resolves to UNKNOWN.
        if (rawPath == null) {
            rawPath = "/";
        }
        // The three other destinations are tested first and without a leading slash. So
        // "/session/notes" yields NOTES rather than SESSION, and "/x/activityfeed" matches as
        // well.
        if (StringsKt.contains(rawPath, "activityfeed", false)) {
            defaultDeeplinkTypes = new DeeplinkType.OtherDeeplinkTypes(OtherDestination.ACTIVITY);
        } else if (StringsKt.contains(rawPath, "settings/notifications", false)) {
            defaultDeeplinkTypes = new DeeplinkType.OtherDeeplinkTypes(OtherDestination.NOTIFICATIONS);
        } else if (StringsKt.contains(rawPath, "notes", false)) {
            defaultDeeplinkTypes = new DeeplinkType.OtherDeeplinkTypes(OtherDestination.NOTES);
        } else {
            // The path is read again with the same "/" fallback, giving the same string as above.
            String path = uri.getPath();
            if (path == null) {
                path = "/";
            }
            // Tested before every other default, so any path containing "/app", such as
            // "/app/series/7", resolves to APP and never reaches the series test.
            if (StringsKt.contains(path, "/app", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.APP);
            } else if (StringsKt.contains(path, "/session_completed", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.SESSION_COMPLETED);
            } else if (StringsKt.contains(path, "/session", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.SESSION);
            } else if (StringsKt.contains(path, "/series", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.SERIES);
            } else if (StringsKt.contains(path, "/settings/account", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.ACCOUNT);
            } else if (StringsKt.contains(path, "/settings/my_data", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.MY_DATA);
            } else if (StringsKt.contains(path, "/workshops", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.WORKSHOPS);
            } else if (StringsKt.contains(path, "/purchased_workshops", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.PURCHASED_WORKSHOPS);
            } else if (StringsKt.contains(path, "/premium", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.PREMIUM);
            } else if (StringsKt.contains(path, "/magic_link", false)) {
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.MAGIC_LINK);
            } else {
                // Anything unmatched ends here. navigate sends UNKNOWN to the main screen for a
                // signed-in user and to login otherwise.
                defaultDeeplinkTypes = new DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.UNKNOWN);
            }
        }
        return defaultDeeplinkTypes;
    }

    /**
     * z asks to finish the caller after the start, and str is the location handed to the extras
     * setter; str may be null. For PREMIUM, MAGIC_LINK and the fallback targets the caller is
     * finished whatever z says. Each Intent is started with no options bundle.
     */
    public final void navigate(Context context, DeeplinkType deeplinkType, Uri uri, boolean z, String str) {
        DeeplinkType deeplinkType2 = deeplinkType;
        Intrinsics.checkNotNullParameter(uri, "deepLinkUrl");
        // Both switches go by ordinal, so their case labels follow the enum declaration order. A
        // type that is null or neither subtype fails both checks, and nothing is started.
        if (deeplinkType2 instanceof DeeplinkType.DefaultDeeplinkTypes) {
            switch (((DeeplinkType.DefaultDeeplinkTypes) deeplinkType2).getType().ordinal()) {
                case 0: // APP
                    // The main screen is opened with its data cleared, so it starts without the
                    // link.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setData(null);
                    context.startActivity(intent, null);
                    // Finishing follows the start. An Activity caller finishes itself, while a
                    // Fragment finishes its host only when getActivity returns non-null.
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment = (Fragment) (Object) context;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return;
                // Same target as SESSION_COMPLETED, but with SKIP_VALIDATION_EXTRA set.
                // resolveDeeplinkType never yields this value, so this case is reached only when
                // the caller supplies the type.
                case 1: // ACTIVITY_SESSION_COMPLETED
                    Intent intent2 = new Intent(context, PlainActivity.class);
                    intent2.putExtra("SKIP_VALIDATION_EXTRA", true).putExtra("TYPE_EXTRA", "series_journey");
                    intent2.setData(uri);
                    context.startActivity(intent2, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment2 = (Fragment) (Object) context;
                        Activity activity2 = fragment2.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                        }
                    }
                    return;
                case 2: // SESSION_COMPLETED
                    // The link is kept as the intent data along with the series_journey type.
                    Intent intent3 = new Intent(context, PlainActivity.class);
                    intent3.putExtra("TYPE_EXTRA", "series_journey");
                    intent3.setData(uri);
                    context.startActivity(intent3, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment3 = (Fragment) (Object) context;
                        Activity activity3 = fragment3.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        }
                    }
                    return;
                case 3: // SESSION
                    // Variant 0 adds LOCATION_EXTRA and the analytics map, and setData then
                    // attaches the link itself.
                    Intent intent4 = new Intent(context, SessionActivity.class);
                    new DeeplinkExtrasSetter(str, 0).invoke(intent4);
                    intent4.setData(uri);
                    context.startActivity(intent4, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment4 = (Fragment) (Object) context;
                        Activity activity4 = fragment4.getActivity();
                        if (activity4 != null) {
                            activity4.finish();
                        }
                    }
                    return;
                case 4: // SERIES
                    // Variant 1 sets LOCATION_EXTRA, falling back to the deep-link location name
                    // when str is null.
                    Intent intent5 = new Intent(context, SeriesActivity.class);
                    new DeeplinkExtrasSetter(str, 1).invoke(intent5);
                    intent5.setData(uri);
                    context.startActivity(intent5, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment5 = (Fragment) (Object) context;
                        Activity activity5 = fragment5.getActivity();
                        if (activity5 != null) {
                            activity5.finish();
                        }
                    }
                    return;
                // MY_DATA and ACCOUNT share one branch: the main screen receives the link as data,
                // unlike APP, which clears it.
                case 5: // MY_DATA
                case 6: // ACCOUNT
                    Intent intent6 = new Intent(context, MainActivity.class);
                    intent6.setData(uri);
                    context.startActivity(intent6, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment6 = (Fragment) (Object) context;
                        Activity activity6 = fragment6.getActivity();
                        if (activity6 != null) {
                            activity6.finish();
                        }
                    }
                    return;
                case 9: // PREMIUM
                    Intent intent12 = new Intent(context, PremiumActivity.class);
                    intent12.setData(uri);
                    context.startActivity(intent12, null);
                    // Unlike the branches above, the caller is finished here even when z is false.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    } else if ((Object) context instanceof Fragment) {
                        Fragment fragment12 = (Fragment) (Object) context;
                        Activity activity12 = fragment12.getActivity();
                        if (activity12 != null) {
                            activity12.finish();
                        }
                    }
                    return;
                case 10: // MAGIC_LINK
                    // Magic links open the login screen with the link as data, and again the
                    // caller is finished regardless of z.
                    Intent intent11 = new Intent(context, LoginActivity.class);
                    intent11.setData(uri);
                    context.startActivity(intent11, null);
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    } else if ((Object) context instanceof Fragment) {
                        Fragment fragment11 = (Fragment) (Object) context;
                        Activity activity11 = fragment11.getActivity();
                        if (activity11 != null) {
                            activity11.finish();
                        }
                    }
                    return;
                default: // WORKSHOPS, PURCHASED_WORKSHOPS, UNKNOWN
                    // WORKSHOPS, PURCHASED_WORKSHOPS and UNKNOWN land here. A user with a non-null
                    // current user goes to the main screen and anyone else goes to login, both
                    // without the link and with the splash override extra.
                    if (ServiceLocator.getInstance().getCurrentUser() != null) {
                        Intent intent7 = new Intent(context, MainActivity.class);
                        intent7.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true);
                        intent7.setData((Uri) null);
                        context.startActivity(intent7, null);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        } else if ((Object) context instanceof Fragment) {
                            Fragment fragment7 = (Fragment) (Object) context;
                            Activity activity7 = fragment7.getActivity();
                            if (activity7 != null) {
                                activity7.finish();
                            }
                        }
                    } else {
                        Intent intent8 = new Intent(context, LoginActivity.class);
                        intent8.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true);
                        intent8.setData((Uri) null);
                        context.startActivity(intent8, null);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        } else if ((Object) context instanceof Fragment) {
                            Fragment fragment8 = (Fragment) (Object) context;
                            Activity activity8 = fragment8.getActivity();
                            if (activity8 != null) {
                                activity8.finish();
                            }
                        }
                    }
                    return;
            }
        } else if (deeplinkType2 instanceof DeeplinkType.OtherDeeplinkTypes) {
            // Other destinations also dispatch by ordinal: NOTES is 0, NOTIFICATIONS 1 and
            // ACTIVITY 2.
            switch (((DeeplinkType.OtherDeeplinkTypes) deeplinkType2).getType().ordinal()) {
                case 1: // NOTIFICATIONS
                case 2: // ACTIVITY
                    // Notification and activity-feed links go to the main screen carrying the link
                    // as data.
                    Intent intent9 = new Intent(context, MainActivity.class);
                    intent9.setData(uri);
                    context.startActivity(intent9, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment9 = (Fragment) (Object) context;
                        Activity activity9 = fragment9.getActivity();
                        if (activity9 != null) {
                            activity9.finish();
                        }
                    }
                    return;
                case 0: // NOTES
                    Intent intent10 = new Intent(context, SessionActivity.class);
                    // Variant 2 adds only the analytics map, so SessionActivity gets no
                    // LOCATION_EXTRA on this path.
                    new DeeplinkExtrasSetter(str, 2).invoke(intent10);
                    intent10.setData(uri);
                    context.startActivity(intent10, null);
                    if (z && (context instanceof Activity)) {
                        ((Activity) context).finish();
                    } else if (z && ((Object) context instanceof Fragment)) {
                        Fragment fragment10 = (Fragment) (Object) context;
                        Activity activity10 = fragment10.getActivity();
                        if (activity10 != null) {
                            activity10.finish();
                        }
                    }
                    return;
                default:
                    // With three constants, every ordinal has a case above, so this throw is hit
                    // only if OtherDestination gains a value without a new case.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
