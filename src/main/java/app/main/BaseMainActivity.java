/*
 * Adds deep-link routing, activity-result handling and a partner-notification follow-up on top of
 * MainHostActivity. handleDeepLink resolves a Uri through DefaultDeeplinkRouter. Depending on the
 * type, it either moves the main pager to a fixed page or launches PlaceholderActivity, and
 * several branches finish the activity if that step throws. onActivityResult and
 * showRatingCardIfEligible share partnerNotified. An OK result for request 1524 whose data carries
 * NOTIFY_PARTNER_EXTRA sets the flag. The next rating check with a loaded user then shows
 * ActionScreenFragment in place of the rating card and clears the flag.
 */
package app.main;

import common.ActivityUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyletix.lasting.data.DeeplinkType;
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity;
import com.garvovel.core.domain.model.User;

import app.util.LiveDataUtils;

import app.config.DefaultDeeplinkRouter;
import app.config.DefaultDestination;
import app.config.DeeplinkRouter;
import app.config.OtherDestination;
import app.config.SceneConfigurator;

import app.dialogs.ActionScreenFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintStream;
import java.util.Set;
import com.cyletix.lasting.R;

public abstract class BaseMainActivity extends MainHostActivity {
    /**
     * Read-only set, built by Kotlin's setOf, of the four tab destination ids.
     */
    public final Set tabViewIds = kotlin.collections.SetsKt.setOf(new Integer[]{R.id.home_screen, R.id.exploreFragment, R.id.activityFeedFragment, R.id.settingsFragment});
    public boolean partnerNotified;

    @Override
    public final void handleDeepLink(Uri uri) {
        DeeplinkRouter deeplinkRouter = DefaultDeeplinkRouter.INSTANCE;
        DeeplinkType deeplinkType = deeplinkRouter.resolveDeeplinkType(uri);
        // For the other-destination family, only ACTIVITY and NOTIFICATIONS act, and any other
        // destination returns with nothing changed.
        if (deeplinkType instanceof DeeplinkType.OtherDeeplinkTypes) {
            DeeplinkType.OtherDeeplinkTypes otherDeeplinkTypes = (DeeplinkType.OtherDeeplinkTypes) deeplinkType;
            if (otherDeeplinkTypes.getType() == OtherDestination.ACTIVITY) {
                try {
                    // Jumps to page index 2 without a smooth scroll; if the pager call throws, the
                    // activity is finished instead.
                    getBinding().pager.setCurrentItem(2, false);
                    return;
                } catch (Exception unused) {
                    finish();
                    return;
                }
            }
            if (otherDeeplinkTypes.getType() == OtherDestination.NOTIFICATIONS) {
                try {
                    getBinding().pager.setCurrentItem(3, false);
                    return;
                } catch (Exception unused2) {
                    finish();
                    return;
                }
            }
            return;
        }
        // Logs the Uri and type to standard error, asking the router a second time for the type of
        // the same Uri.
        PrintStream printStream = System.err;
        printStream.println((Object) (">>> Uri: " + uri));
        DeeplinkType deeplinkTypeResolveDeeplinkType = deeplinkRouter.resolveDeeplinkType(uri);
        printStream.println((Object) (">>> deeplinkType: " + deeplinkTypeResolveDeeplinkType));
        if (deeplinkTypeResolveDeeplinkType instanceof DeeplinkType.DefaultDeeplinkTypes) {
            DeeplinkType.DefaultDeeplinkTypes defaultDeeplinkTypes = (DeeplinkType.DefaultDeeplinkTypes) deeplinkTypeResolveDeeplinkType;
            if (defaultDeeplinkTypes.getType() == DefaultDestination.WORKSHOPS || defaultDeeplinkTypes.getType() == DefaultDestination.PURCHASED_WORKSHOPS) {
                try {
                    SceneConfigurator sceneConfigurator = new SceneConfigurator(26);
                    Intent intent = new Intent(this, PlaceholderActivity.class);
                    // The configurator fills in the intent before its data is cleared and the
                    // screen is launched.
                    sceneConfigurator.invoke(intent);
                    intent.setData(null);
                    // A negative request code means no result comes back to onActivityResult for
                    // this launch.
                    startActivityForResult(intent, -1, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
            }
            // These two destinations run outside any try block, so a failure here propagates
            // instead of finishing the activity; any other default destination does nothing.
            if (defaultDeeplinkTypes.getType() == DefaultDestination.ACCOUNT || defaultDeeplinkTypes.getType() == DefaultDestination.MY_DATA) {
                Intent intent2 = getIntent();
                printStream.println((Object) (">>> main data: " + (intent2 != null ? intent2.getData() : null)));
                ViewGroup pager = getBinding().pager;
                Intrinsics.checkNotNullExpressionValue(pager, "pager");
                // Records the pager's last child index, e.g. four children give 3, before
                // switching to page 3.
                currentTabIndex = pager.getChildCount() - 1;
                getBinding().pager.setCurrentItem(3, false);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so every other result code goes straight to the superclass.
        if (resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // An OK result with no data goes only to the superclass.
        if (data != null) {
            // The current activity fragment sees every OK result with data, whatever the request
            // code, before the request-specific handling below.
            Fragment activityFragment = ActivityUtils.getActivityFragment(this);
            if (activityFragment != null) {
                activityFragment.onActivityResult(requestCode, resultCode, data);
            }
            // Request 1524 never reaches the superclass, and it only ever sets the flag; clearing
            // it is left to showRatingCardIfEligible.
            if (requestCode == 1524) {
                if (data.getBooleanExtra("NOTIFY_PARTNER_EXTRA", false)) {
                    this.partnerNotified = true;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void showRatingCardIfEligible() {
        // While no user value is loaded, the flag stays set and the superclass's rating logic runs
        // as usual.
        if (((User) LiveDataUtils.getValueOrNull(getMainViewModel().userResult())) != null) {
            if (this.partnerNotified) {
                // Shown under its simple class name as tag, and the flag is cleared so the screen
                // appears once per notification.
                new ActionScreenFragment().show(getSupportFragmentManager(), ActionScreenFragment.class.getSimpleName());
                this.partnerNotified = false;
                return;
            }
            super.showRatingCardIfEligible();
            return;
        }
        super.showRatingCardIfEligible();
    }

    public abstract void setupLayout();
}
