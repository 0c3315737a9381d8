/*
 * Reacts to values observed for MainHostActivity, with one Function1 class serving four observers
 * chosen by the constructor id. Id 0 forwards a deep-link event's Uri to handleDeepLink. Id 1
 * handles the user resource: it runs the one-time startup steps and toggles a bottom-navigation
 * item. Id 2 waits for the activity to be resumed and then attaches the bottom-navigation
 * animation listener to a NavController. Any other id reads device info and may show the forced
 * update sheet. Null values, and resources in LOADING or ERROR state, change nothing, and every
 * branch returns Unit.
 */
package app.main;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.cyletix.lasting.v2.scenes.main.MainActivity;
import com.garvovel.core.domain.model.DeviceInfo;
import com.garvovel.core.domain.model.User;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import app.common.CommonUtils;

import app.resource.Resource;

import app.deeplink.DeepLinkEvent;

public final class MainStateObserver implements Function1 {

    public final int id;
    public final MainHostActivity owner;

    public MainStateObserver(MainHostActivity mainActivity, int id) {
        this.id = id;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MainHostActivity owner = this.owner;
        // one class backs several observers, picked by id
        switch (id) {
            case 0:
                // A null event or an event without a Uri leaves the activity untouched.
                DeepLinkEvent event = (DeepLinkEvent) p0;
                CommonUtils.checkNotNullParameter("this$0", owner);
                if (event != null) {
                    Uri uri = event.getUri();
                    if (uri != null) {
                        owner.handleDeepLink(uri);
                    }
                }
                return unit;
            case 1:
                Resource resourceState = (Resource) p0;
                CommonUtils.checkNotNullParameter("this$0", owner);
                if (resourceState != null) {
                    switch (resourceState.status) {
                        case LOADING:
                        case ERROR:
                            break;
                        case SUCCESS:
                            // UI work is skipped when Glide's ContextUtils reports the activity
                            // context as no longer valid.
                            if (com.bumptech.glide.ContextUtils.isContextValid(owner)) {
                                User user = (User) resourceState.data;
                                if (user != null) {
                                    // Id 1 requires the owner to be a MainActivity; any other
                                    // MainHostActivity subclass fails this cast on a successful
                                    // user load.
                                    MainActivity mainActivity = (MainActivity) owner;
                                    // The pending flag makes the rating check, startup popups and
                                    // first-purchase validation run only on the first successful
                                    // user load; later successes only update the menu item.
                                    if (mainActivity.getUserLoadPending()) {
                                        mainActivity.setUserLoadPending(false);
                                        mainActivity.showRatingCardIfEligible();
                                        mainActivity.showStartupPopups();
                                        mainActivity.validateFirstPurchase();
                                    }
                                    // The menu item with this fixed id is visible exactly while
                                    // the loaded user reports being paired, re-evaluated on each
                                    // successful value.
                                    mainActivity.getBinding().bottomNavigation.getMenu().findItem(2131361847).setVisible(user.isPaired());
                                }
                            }
                            break;
                        default:
                            // A status outside the three handled ones throws instead of being
                            // ignored.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 2:
                NavController navController2 = (NavController) p0;
                CommonUtils.checkNotNullParameter("this$0", owner);
                if (navController2 != null) {
                    // launchWhenResumed runs the block only while the lifecycle is at least
                    // RESUMED; each non-null controller value launches its own block and so
                    // registers its own listener.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                    NavigationCollector navigationCollector = new NavigationCollector(navController2, owner, null);
                    lifecycleScope.launchWhenResumed(navigationCollector);
                }
                return unit;
            default:
                Resource resourceState2 = (Resource) p0;
                CommonUtils.checkNotNullParameter("this$0", owner);
                if (resourceState2 != null) {
                    switch (resourceState2.status) {
                        case LOADING:
                        case ERROR:
                            break;
                        case SUCCESS:
                            if (com.bumptech.glide.ContextUtils.isContextValid(owner)) {
                                DeviceInfo deviceInfo = (DeviceInfo) resourceState2.data;
                                // The sheet appears only when an update is both available and
                                // required; an optional update shows nothing here.
                                if (deviceInfo != null && deviceInfo.isUpdateAvailable() && deviceInfo.isUpdateRequired()) {
                                    owner.showUpdateSheet(true);
                                }
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
