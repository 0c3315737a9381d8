/*
 * Runs one of several small callbacks behind a single Function1, choosing the branch in invoke by
 * the caseIndex fixed at construction and casting the two captured objects and the call argument
 * to whatever that branch expects. The branches request calendar permissions, record exit
 * analytics before leaving a session, fill launch intents with extras, handle clicks that show an
 * alert, dial a number or open a link, read a stored preference, start Koin with the app's
 * modules, and configure a Ktor client and its default request URL and headers. Every branch
 * returns Unit except case 12, which returns the looked-up string. Pairing an index with captures
 * of other types fails with a ClassCastException when invoke runs.
 */
package app.session;

import app.adapters3.ConfigAdapter;
import app.comparison.SessionCompletedFragment;
import app.core.Environment;
import app.core.EnvironmentConfig;
import app.di.AndroidModule;
import app.explore.coroutines.InitLambda;
import app.login.OnboardingLoginFragment;
import app.main.MainHostActivity;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import config.ConfigProvider;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import app.di.ServiceLocator;
import org.koin.dsl.ModuleKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import app.di.definitions.HeaderConfigurator;
import permissions.PermissionRequest;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder;
import io.ktor.client.plugins.HttpRequestRetryKt;
import app.prefs.PreferenceStore;
import remoteConfig.data.SafetyCalloutBanner;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import setup.JsonSetup;
import app.prefs.SessionStore;
import app.prefs.SecureStore;
import app.text.StringUtils;
import io.ktor.http.URLBuilder;
import io.ktor.http.CodecsKt;
import io.ktor.http.URLProtocol;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.data.MiscUtils;
import com.cyletix.lasting.R;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements the raw Function1, so invoke takes and returns Object and each branch must cast its
 * argument; callers pass a Unit, Intent, View, String, KoinApplication, HttpClientConfig or
 * URLBuilder depending on the index.
 */
public final class DispatchLambda implements Function1 {
    /**
     * First captured value, cast per branch: for example the QuizFragment in case 0, the Context
     * in case 13 or the request builder in the default branch.
     */
    public final Object capturedFirst;
    /**
     * Second captured value, cast per branch: for example the Series in case 0, the extra Koin
     * modules in case 13 or the SessionStore in case 14.
     */
    public final Object capturedThird;
    /**
     * Chooses the branch in invoke; it is final, so a given instance always runs the same branch.
     */
    public final int caseIndex;

    /**
     * Parameters come in the order first capture, index, second capture; swapping the two captures
     * still compiles but fails at the casts in invoke.
     */
    public DispatchLambda(Object capturedFirst, int caseIndex, Object capturedThird) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object capturedThird = this.capturedThird;
        Object capturedFirst = this.capturedFirst;
        switch (i) {
            // Asks for calendar read and write permission and, once the user answers, continues
            // with the series on grant or a dialog callback on denial.
            case 0:
                QuizFragment quizFragment = (QuizFragment) capturedFirst;
                Series series = (Series) capturedThird;
                Unit addAction = (Unit) arg;
                int i2 = QuizFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

                SeriesLoadListenerImpl addActionListener = new SeriesLoadListenerImpl(quizFragment, series);
                PermissionDialogCallback destroyAction = new PermissionDialogCallback(0, quizFragment);
                // A detached fragment has no parent manager, so the request is then dropped
                // without any callback firing.
                FragmentManager fragmentManager = quizFragment.isAdded() ? quizFragment.getParentFragmentManager() : null;
                if (fragmentManager != null) {
                    // The request runs as a headless fragment added under the tag "permission";
                    // granting calls the SeriesLoadListenerImpl and denying calls the
                    // PermissionDialogCallback.
                    PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.onGranted = addActionListener;
                    permissionRequest.onDenied = destroyAction;
                    permissionRequest.permissions = permissions;
                    permissionRequest.requestCode = 1;
                    permissionRequest.showRationale = false;
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(permissionRequest, "permission");
                    transaction.commit();
                }
                return unit;
            case 1:
                Session session = (Session) capturedFirst;
                PageFragment pageFragment = (PageFragment) capturedThird;
                Unit it = (Unit) arg;
                int i4 = PageFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(pageFragment, "this$0");
                // Analytics are sent only when a session exists, but exitSession below runs in
                // both cases.
                if (session != null) {
                    int timeRemaining = pageFragment.getAudioPlayerView().getTimeRemaining();
                    int i5 = 30;
                    // Single sessions and multi-part audio sessions use different analytics events
                    // with the same arguments; a missing title is sent as an empty string.
                    if (session.isSingleSession()) {
                        Analytics analytics = Analytics.INSTANCE;
                        String title = session.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Values completed;
                        // Counts as completed only when 1 <= timeRemaining < 30: 12 left gives
                        // COMPLETED_YES, while 0 or 45 gives COMPLETED_NO.
                        if ((1 > timeRemaining || timeRemaining >= i5 ? 0 : 1) != 0) {
                            completed = Values.COMPLETED_YES;
                        } else {
                            completed = Values.COMPLETED_NO;
                        }
                        int duration = pageFragment.getAudioPlayerView().getDuration();
                        Page page = pageFragment.page;
                        // The page position is null when no page is set, and the time remaining is
                        // read from the player again for the event.
                        analytics.trackExitMomentEvent(title, completed, duration, page != null ? page.getPosition() : null, pageFragment.getAudioPlayerView().getTimeRemaining());
                    } else {
                        Analytics analytics2 = Analytics.INSTANCE;
                        String title2 = session.getTitle();
                        if (title2 == null) {
                            title2 = "";
                        }
                        Values completed2;
                        if ((1 > timeRemaining || timeRemaining >= i5 ? 0 : 1) != 0) {
                            completed2 = Values.COMPLETED_YES;
                        } else {
                            completed2 = Values.COMPLETED_NO;
                        }
                        int duration2 = pageFragment.getAudioPlayerView().getDuration();
                        Page page2 = pageFragment.page;
                        analytics2.trackExitAudioSessionEvent(title2, completed2, duration2, page2 != null ? page2.getPosition() : null, pageFragment.getAudioPlayerView().getTimeRemaining());
                    }
                }
                // Leaves the session after the analytics event so the player values above are read
                // before the exit.
                pageFragment.getSessionViewModel().exitSession();
                return unit;
            case 2:
                // Fills the intent that opens the next-up screen after a completed session; the
                // user may be null here.
                User user = (User) capturedFirst;
                Series series2 = (Series) capturedThird;
                Intent launchActivity = (Intent) arg;
                int i6 = SessionCompletedFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                String organization;
                if (user != null) {
                    organization = user.getOrganization();
                } else {
                    organization = null;
                }
                // The trial flag needs both an entitlement (a non-blank organization, a premium
                // user, or an active subscription in app state) and an organization starting with
                // one of the two listed prefixes; a null user or organization fails the prefix
                // test.
                if ((organization != null && !StringUtils.isBlank(organization) || user != null && user.isPremium() || ServiceLocator.appState().isSubscriptionActive()) && (organization != null && StringUtils.startsWith(organization, "b2b2c", false) || organization != null && StringUtils.startsWith(organization, "TKWW30", false))) {
                    launchActivity.putExtra("SHOW_PREMIUM_TRIAL", true);
                }
                if (series2 != null) {
                    // The series id is put under SESSION_ID_EXTRA and is left out when no series
                    // is given.
                    launchActivity.putExtra("SESSION_ID_EXTRA", series2.getId());
                }
                // Puts the Values constant itself, whereas case 5 puts its display name string.
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_COMPLETED_SESSION_NEXT_UP);
                return unit;
            case 3:
                String str = (String) capturedFirst;
                Map map = (Map) capturedThird;
                Intent launchActivityWithoutTransition = (Intent) arg;
                Intrinsics.checkNotNullParameter(str, "$fromLocation");
                Intrinsics.checkNotNullParameter(map, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivityWithoutTransition, "$this$launchActivity");
                launchActivityWithoutTransition.putExtra("LOCATION_EXTRA", str);
                launchActivityWithoutTransition.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true);
                // The cast throws a ClassCastException if the map does not implement Serializable,
                // since an Intent extra must be Serializable.
                launchActivityWithoutTransition.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) map);
                return unit;
            case 4:
                Context context = (Context) capturedFirst;
                TextView textView = (TextView) capturedThird;
                View it2 = (View) arg;
                int i7 = OnboardingLoginFragment.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(context, "$ctx");
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                Intrinsics.checkNotNullParameter(it2, "it");
                String string = context.getString(R.string.logout_other_account_warning_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = textView.getContext().getString(R.string.logout_other_account_warning_message);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                // The title comes from the captured context and the message from the text view's
                // context; both are resource strings checked for non-null first.
                MiscUtils.showAlert(context, string, string1, MiscUtils.defaultOptions(context, null, null, null, 7));
                return unit;
            case 5:
                User user2 = (User) capturedFirst;
                MainHostActivity mainHostActivity = (MainHostActivity) capturedThird;
                Intent launchActivity2 = (Intent) arg;
                int i8 = MainHostActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(mainHostActivity, "this$0");
                Intrinsics.checkNotNullParameter(launchActivity2, "$this$launchActivity");
                // Unlike case 2, user2 is dereferenced without a null check.
                String organization2 = user2.getOrganization();
                // Same trial rule as case 2, except that the subscription state comes from the
                // main view model and only a value equal to Boolean.TRUE counts, so a null value
                // means inactive.
                if ((organization2 != null && !StringUtils.isBlank(organization2) || user2.isPremium() || Intrinsics.areEqual(mainHostActivity.getMainViewModel().getSubscriptionActive().getValue(), Boolean.TRUE)) && (organization2 != null && StringUtils.startsWith(organization2, "b2b2c", false) || organization2 != null && StringUtils.startsWith(organization2, "TKWW30", false))) {
                    launchActivity2.putExtra("SHOW_PREMIUM_TRIAL", true);
                }
                launchActivity2.putExtra("LOCATION_EXTRA", Values.LOCATION_OPEN_APP_POPUP.getDisplayName());
                return unit;
            case 9:
                TextView textView2 = (TextView) capturedFirst;
                String str2 = (String) capturedThird;
                View it3 = (View) arg;
                Intrinsics.checkNotNullParameter(textView2, "$this_apply");
                Intrinsics.checkNotNullParameter(str2, "$fallbackNumber");
                Intrinsics.checkNotNullParameter(it3, "it");
                Context context2 = textView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Dials the captured fallback number using the clicked view's context.
                MiscUtils.dialNumber(context2, str2);
                return unit;
            case 10:
                TextView textView3 = (TextView) capturedFirst;
                SafetyCalloutBanner safetyCalloutBanner = (SafetyCalloutBanner) capturedThird;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(textView3, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "it");
                Context context3 = textView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Opens the banner's link using the text view's context; the banner itself is not
                // null-checked.
                MiscUtils.openLink(context3, safetyCalloutBanner.link, null, 6);
                return unit;
            case 12:
                SecureStore secureStore = (SecureStore) capturedFirst;
                String str3 = (String) capturedThird;
                String it4 = (String) arg;
                Intrinsics.checkNotNullParameter(secureStore, "this$0");
                Intrinsics.checkNotNullParameter(str3, "$defaultValue");
                Intrinsics.checkNotNullParameter(it4, "it");
                PreferenceStore preferenceStore = secureStore.preferenceStore;
                // The call argument is the preference key and the captured string is the default
                // value.
                String stored = preferenceStore.preferences.getString(it4, str3);
                // Falls back to the default again if the stored lookup returns null, so the result
                // is never null.
                return stored != null ? stored : str3;
            case 13:
                Context context4 = (Context) capturedFirst;
                List list = (List) capturedThird;
                // Runs inside startKoin and receives the KoinApplication being configured.
                KoinApplication koinConfig = (KoinApplication) arg;
                Intrinsics.checkNotNullParameter(context4, "$applicationContext");
                Intrinsics.checkNotNullParameter(list, "$additionalModules");
                Intrinsics.checkNotNullParameter(koinConfig, "$this$startKoin");
                Koin koin = koinConfig.getKoin();
                org.koin.core.logger.Logger logger = koin.getLogger();
                Level level = Level.INFO;
                boolean infoEnabled = logger.isAt(level);
                org.koin.core.logger.Logger logger2 = koin.getLogger();
                if (infoEnabled) {
                    logger2.log(level, "[init] declare Android Context");
                }
                // The Android context module is registered first, with variant 0 when the context
                // is an Application and variant 1 otherwise.
                if (context4 instanceof Application) {
                    koin.loadModules(CollectionsKt.listOf(ModuleKt.module(false, new AndroidModule(context4, 0))), true);
                } else {
                    koin.loadModules(CollectionsKt.listOf(ModuleKt.module(false, new AndroidModule(context4, 1))), true);
                }

                // Two more modules built from InitLambda are added after the caller's modules.
                Collection collection = CollectionsKt.listOf(new Module[]{ModuleKt.module(false, (Function1) new InitLambda(9)), ModuleKt.module(false, (Function1) new InitLambda(14))});
                // With override allowed, a later module replaces earlier definitions of the same
                // type, so the two appended modules win over conflicting caller definitions.
                List moduleList = CollectionsKt.plus((Collection) list, (Iterable) collection);
                if (logger2.isAt(level)) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(moduleList, true);
                    // Converts nanoseconds to milliseconds, for example 2,500,000 ns gives 2.5 ms
                    // in the "Started ... definitions" log line.
                    double elapsedMs = (System.nanoTime() - nanoTime) / 1e6;
                    logger2.log(level, "Started " + koin.getInstanceRegistry().size() + " definitions in " + elapsedMs + " ms");
                } else {
                    // Same load as above, without timing, when INFO logging is off.
                    koin.loadModules(moduleList, true);
                }
                return unit;
            case 14:
                SessionStore preferenceStorage = (SessionStore) capturedFirst;
                Json json = (Json) capturedThird;
                HttpClientConfig clientConfig = (HttpClientConfig) arg;
                Intrinsics.checkNotNullParameter(preferenceStorage, "$preferenceStorage");
                Intrinsics.checkNotNullParameter(json, "$json");
                Intrinsics.checkNotNullParameter(clientConfig, "$this$httpClient");
                // With expectSuccess on, Ktor throws for non-2xx responses instead of returning
                // them.
                clientConfig.setExpectSuccess(true);
                HeaderConfigurator storageLambda = new HeaderConfigurator(preferenceStorage, 0);
                // Installs the default request setup, retry, logging and JSON content negotiation
                // using the shared Json instance.
                clientConfig.install(DefaultRequest.Plugin, storageLambda);
                clientConfig.install(HttpRequestRetryKt.getHttpRequestRetry(), new InitLambda(12));
                clientConfig.install(LoggingKt.getLogging(), new InitLambda(13));
                clientConfig.install(ContentNegotiationKt.getContentNegotiation(), new JsonSetup(5, json));
                return unit;
            default:
                // Reached for any caseIndex not matched above; it builds the default request's
                // base URL and headers.
                DefaultRequestBuilder defaultRequest = (DefaultRequestBuilder) capturedFirst;
                SessionStore preferenceStorage2 = (SessionStore) capturedThird;
                URLBuilder urlBuilder = (URLBuilder) arg;
                Intrinsics.checkNotNullParameter(defaultRequest, "$this_defaultRequest");
                Intrinsics.checkNotNullParameter(preferenceStorage2, "$preferenceStorage");
                Intrinsics.checkNotNullParameter(urlBuilder, "$this$url");
                // HTTPS is the default, and the local environments switch to HTTP inside the
                // switch.
                urlBuilder.setProtocol(URLProtocol.Companion.getHTTPS());
                EnvironmentConfig defaultConfig = EnvironmentConfig.DEFAULT;
                EnvironmentConfig environmentConfig = ConfigProvider.getEnvironmentConfig();
                Intrinsics.checkNotNullParameter(environmentConfig, "<this>");
                Environment environment = environmentConfig.current.environment;
                // The local environments keep this host, so every other environment must set its
                // own host or fall through to the throw.
                String host = "localhost:3000";
                switch (environment) {
                    case LC_LOCAL:
                    case LI_LOCAL:
                    case LP_LOCAL:
                        // The local backend (http://localhost:3000) is served over plain HTTP.
                        urlBuilder.setProtocol(URLProtocol.Companion.getHTTP());
                        break;
                    case LC_QA:
                        host = "core-api.dev.service.example";
                        break;
                    case LC_CANARY:
                        host = "core-api.canary.service.example";
                        break;
                    case LC_PROD:
                        host = "core-api.service.example";
                        break;
                    case LI_QA:
                        host = "core-li-api.dev.service.example";
                        break;
                    case LI_CANARY:
                        host = "core-li-api.canary.service.example";
                        break;
                    case LI_PROD:
                        host = "core-li-api.service.example";
                        break;
                    case LP_QA:
                        host = "core-lp-api.dev.service.example";
                        break;
                    case LP_CANARY:
                        host = "core-lp-api.canary.service.example";
                        break;
                    case LP_PROD:
                        host = "core-lp-api.service.example";
                        break;
                    default:
                        // An environment value not listed above stops the request setup with this
                        // exception instead of using a default host.
                        throw new NoWhenBranchMatchedException();
                }
                urlBuilder.setHost(host);
                String[] pathParts = {"api/v1/"};
                ArrayList segments = new ArrayList<>(1);
                String segment = pathParts[0];
                Intrinsics.checkNotNullParameter(segment, "<this>");
                // The single segment is encoded as a path (its slashes kept), as URLBuilder.path does.
                segments.add(CodecsKt.encodeURLPath(segment, false, true));
                urlBuilder.setEncodedPathSegments(segments);
                // The headers are set after the URL, using HeaderConfigurator variant 1, which
                // reads from the same SessionStore as the variant 0 used in case 14.
                new HeaderConfigurator(preferenceStorage2, 1).invoke(defaultRequest.getHeaders());
                return unit;
        }
    }
}
