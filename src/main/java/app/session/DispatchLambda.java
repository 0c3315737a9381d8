package app.session;

import adapters.ConfigAdapter;
import app.bottomsheet.BaseFragment;
import app.comparison.SessionCompletedFragment;
import app.core.Environment;
import app.core.EnvironmentConfig;
import app.di.AndroidModule;
import app.dialogs.MessageDialogFragment;
import app.dialogs.ServiceFactory;
import app.explore.coroutines.InitLambda;
import app.login.OnboardingLoginFragment;
import app.main.MainHostActivity;
import app.main.MainLazyProvider;
import app.settings.SettingsFragment2;
import app.settings.UpdateClickListener;
import app.ui.binding.SettingsBinding;
import applog.Logger;
import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerImpl;
import binding.ViewBinding;
import checks.Intrinsics;
import collections.CollectionUtils;
import config.ConfigProvider;
import dates.DateUtils;
import definitions.Definition;
import functions.Function1;
import host.FragmentHostController;
import httpclient.HttpClientConfig;
import httplogging.Logging;
import injection.Koin;
import injection.KoinConfig;
import koinlog.KoinLogger;
import koinlog.Level;
import locator.ServiceLocator;
import modules.ModuleDsl;
import negotiation.ContentNegotiation;
import network.StorageLambda;
import permissions.PermissionRequest;
import pluginlog.PluginLogger;
import plugins.DefaultRequest;
import plugins.DefaultRequestBuilder;
import plugins.DefaultRequestLog;
import plugins.ResponseValidation;
import prefs.PreferenceStore;
import remoteConfig.data.SafetyCalloutBanner;
import resource.Resource;
import results.ResultUtils;
import runtime.Unit;
import serialization.JsonFormat;
import setup.JsonSetup;
import storage.PreferenceStorage;
import app.prefs.SecureStore;
import strings.StringConcat;
import text.StringUtils;
import time.DateTimeConstants;
import time.ReminderTime;
import trees.LogTree;
import update.AppUpdateResult;
import update.NotAvailable;
import update.UpdateAvailable;
import update.UpdateDownloading;
import update.UpdateFailed;
import urls.UrlBuilder;
import urls.UrlCodecs;
import urls.UrlProtocol;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MediatorLiveData;

import app.data.MiscUtils;
import com.cyletix.lasting.R;
import com.cyletix.lasting.home.vm.UpdateViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;
import com.google.android.play.core.install.InstallState;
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
 * One Function1 shared by several unrelated callbacks; caseIndex picks the body, and capturedFirst
 * and capturedThird hold that body's two captured values, whose types change per case. Adding a
 * case means keeping the constructor call site's index and the cast types in step.
 */
public final class DispatchLambda implements Function1 {
    public final Object capturedFirst;
    public final Object capturedThird;
    public final int caseIndex;

    public DispatchLambda(Object capturedFirst, int caseIndex, Object capturedThird) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
    }

    @Override
    public final Object invoke(Object arg) {
        NotAvailable notAvailable = NotAvailable.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object capturedThird = this.capturedThird;
        Object capturedFirst = this.capturedFirst;
        switch (i) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) capturedFirst;
                Series series = (Series) capturedThird;
                Unit addAction = (Unit) arg;
                int i2 = QuizFragment.DEFAULT_FLAG;
                Intrinsics.checkParameter("this$0", quizFragment);
                String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

                SeriesLoadListenerImpl addActionListener = new SeriesLoadListenerImpl(quizFragment, series);
                PermissionDialogCallback destroyAction = new PermissionDialogCallback(0, quizFragment);
                FragmentManager fragmentManager = quizFragment.mFragmentManager;
                // Without a fragment manager the permission request is dropped silently and
                // neither callback fires.
                if (fragmentManager != null) {
                    PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.onGranted = addActionListener;
                    permissionRequest.onDenied = destroyAction;
                    permissionRequest.permissions = permissions;
                    permissionRequest.requestCode = 1;
                    permissionRequest.showRationale = false;
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    // Added as a headless fragment tagged "permission", and committed without
                    // allowing state loss, so this must run before state is saved.
                    transaction.doAddOp(0, permissionRequest, "permission", 1);
                    transaction.commitInternal(false);
                }
                return unit;
            case 1:
                Session session = (Session) capturedFirst;
                PageFragment pageFragment = (PageFragment) capturedThird;
                Unit it = (Unit) arg;
                int i4 = PageFragment.INITIAL_VALUE;
                Intrinsics.checkParameter("this$0", pageFragment);
                // A null session skips analytics, but exitSession below still runs on every path.
                if (session != null) {
                    int timeRemaining = pageFragment.getAudioPlayerView().getTimeRemaining();
                    int i5 = 30;
                    if (session.isSingleSession()) {
                        Analytics analytics = Analytics.INSTANCE;
                        String title = session.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Values completed;
                        // Counts as completed only when 1 <= timeRemaining < 30; zero remaining
                        // (finished or not started) and 30 or more both report COMPLETED_NO. For
                        // example 29 is YES, 30 and 0 are NO.
                        if ((1 > timeRemaining || timeRemaining >= i5 ? 0 : 1) != 0) {
                            completed = Values.COMPLETED_YES;
                        } else {
                            completed = Values.COMPLETED_NO;
                        }
                        int duration = pageFragment.getAudioPlayerView().getDuration();
                        Page page = pageFragment.page;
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
                pageFragment.getSessionViewModel().exitSession();
                return unit;
            case 2:
                User user = (User) capturedFirst;
                Series series2 = (Series) capturedThird;
                Intent launchActivity = (Intent) arg;
                int i6 = SessionCompletedFragment.NO_FLAG;
                Intrinsics.checkParameter("$this$launchActivity", launchActivity);
                String organization;
                if (user != null) {
                    organization = user.getOrganization();
                } else {
                    organization = null;
                }
                // Both groups must hold: the user has an organization, premium or an active
                // subscription, and the organization also starts with one of the two prefixes.
                // Since the prefix test needs a non-null organization, a null user never gets
                // SHOW_PREMIUM_TRIAL.
                if ((organization != null && !StringUtils.isBlank(organization) || user != null && user.isPremium() || ServiceLocator.getAppState().subscriptionActive) && (organization != null && StringUtils.startsWith(organization, "b2b2c", false) || organization != null && StringUtils.startsWith(organization, "TKWW30", false))) {
                    launchActivity.putExtra("SHOW_PREMIUM_TRIAL", true);
                }
                if (series2 != null) {
                    launchActivity.putExtra("SESSION_ID_EXTRA", series2.getId());
                }
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_COMPLETED_SESSION_NEXT_UP);
                return unit;
            case 3:
                String str = (String) capturedFirst;
                Map map = (Map) capturedThird;
                Intent launchActivityWithoutTransition = (Intent) arg;
                Intrinsics.checkParameter("$fromLocation", str);
                Intrinsics.checkParameter("$analyticsProperties", map);
                Intrinsics.checkParameter("$this$launchActivity", launchActivityWithoutTransition);
                launchActivityWithoutTransition.putExtra("LOCATION_EXTRA", str);
                launchActivityWithoutTransition.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true);
                launchActivityWithoutTransition.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) map);
                return unit;
            case 4:
                Context context = (Context) capturedFirst;
                TextView textView = (TextView) capturedThird;
                View it2 = (View) arg;
                int i7 = OnboardingLoginFragment.DEFAULT_FLAG2;
                Intrinsics.checkParameter("$ctx", context);
                Intrinsics.checkParameter("$this_apply", textView);
                Intrinsics.checkParameter("it", it2);
                String string = context.getString(R.string.logout_other_account_warning_title);
                Intrinsics.checkExpression("getString(...)", string);
                String string1 = textView.getContext().getString(R.string.logout_other_account_warning_message);
                Intrinsics.checkExpression("getString(...)", string1);
                MiscUtils.showAlert(context, string, string1, MiscUtils.defaultOptions(context, null, null, null, 7));
                return unit;
            case 5:
                User user2 = (User) capturedFirst;
                MainHostActivity mainHostActivity = (MainHostActivity) capturedThird;
                Intent launchActivity2 = (Intent) arg;
                int i8 = MainHostActivity.NO_FLAG;
                Intrinsics.checkParameter("this$0", mainHostActivity);
                Intrinsics.checkParameter("$this$launchActivity", launchActivity2);
                String organization2 = user2.getOrganization();
                // Same rule as the session-completed case, but here user2 is dereferenced without
                // a null check and the subscription flag comes from the main view model's
                // LiveData, where a null value counts as not active.
                if ((organization2 != null && !StringUtils.isBlank(organization2) || user2.isPremium() || Intrinsics.areEqual(mainHostActivity.getMainViewModel().getSubscriptionActive().getValue(), Boolean.TRUE)) && (organization2 != null && StringUtils.startsWith(organization2, "b2b2c", false) || organization2 != null && StringUtils.startsWith(organization2, "TKWW30", false))) {
                    launchActivity2.putExtra("SHOW_PREMIUM_TRIAL", true);
                }
                // This case passes the display name of the location value, while the
                // session-completed case passes the Values constant itself.
                launchActivity2.putExtra("LOCATION_EXTRA", Values.LOCATION_OPEN_APP_POPUP.getDisplayName());
                return unit;
            case 6:
                MainHostActivity mainHostActivity2 = (MainHostActivity) capturedFirst;
                UpdateViewModel updateViewModel = (UpdateViewModel) capturedThird;
                AppUpdateResult appUpdateResult = (AppUpdateResult) arg;
                int i9 = MainHostActivity.NO_FLAG;
                Intrinsics.checkParameter("this$0", mainHostActivity2);
                Intrinsics.checkParameter("$this_with", updateViewModel);
                Intrinsics.checkParameter("updateResult", appUpdateResult);
                // Labelled block so the "seen within 24 hours" check can skip showing any sheet
                // while still reaching the immediate-update launch after it.
                updateSheet: {
                    if (Intrinsics.areEqual(appUpdateResult, notAvailable)) {
                        LogTree tree = Logger.instance;
                        tree.setTag("AppUpdateResult");
                        tree.info("No update available");
                        Fragment sheet = mainHostActivity2.bottomSheetFragment;
                        if (sheet != null && sheet.isAdded()) {
                            BaseFragment bottomSheet = mainHostActivity2.bottomSheetFragment;
                            if (bottomSheet == null) {
                                Intrinsics.throwUninitialized("bottomSheetFragment");
                                throw null;
                            }
                            bottomSheet.dismiss();
                        }
                    } else {
                        boolean isAvailable = appUpdateResult instanceof UpdateAvailable;
                        FragmentHostController fragmentController = mainHostActivity2.fragmentController;
                        if (isAvailable) {
                            // When an immediate update is due, no sheet is shown here; the launch
                            // after the labelled block handles it instead.
                            if (!mainHostActivity2.getUpdateViewModel().shouldLaunchImmediateUpdate(((UpdateAvailable) appUpdateResult).appUpdateInfo)) {
                                ReminderTime lastViewed = (ReminderTime) ResultUtils.unwrap(mainHostActivity2.getMainViewModel().lastViewedUpgradeTimestamp());
                                if (lastViewed != null) {
                                    // The upgrade sheet was seen less than a day ago
                                    if (DateUtils.hoursBetween(lastViewed, DateTimeConstants.REFERENCE_TIME) < 24L) {
                                        break updateSheet;
                                    }
                                }
                                Fragment sheet = mainHostActivity2.bottomSheetFragment;
                                if (sheet != null && sheet.isAdded()) {
                                    Fragment addedSheet = mainHostActivity2.bottomSheetFragment;
                                    if (addedSheet == null) {
                                        Intrinsics.throwUninitialized("bottomSheetFragment");
                                        throw null;
                                    }
                                    if (!addedSheet.isAdded()) {
                                        mainHostActivity2.checkUpgradeReminder();
                                        DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                        if (dialog == null) {
                                            Intrinsics.throwUninitialized("bottomSheetFragment");
                                            throw null;
                                        }
                                        FragmentManager manager = fragmentController.getSupportFragmentManager();
                                        Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                        if (tagSource == null) {
                                            Intrinsics.throwUninitialized("bottomSheetFragment");
                                            throw null;
                                        }
                                        dialog.show(manager, tagSource.mTag);
                                    }
                                } else {
                                    mainHostActivity2.showUpdateSheet(mainHostActivity2.getUpdateViewModel().isUpdateRequired());
                                }
                            }
                        } else if (appUpdateResult instanceof UpdateDownloading) {
                            InstallState installState = ((UpdateDownloading) appUpdateResult).installState;
                            long totalBytes = installState.totalBytesToDownload;
                            // Percent is worked out in long arithmetic before the int cast, so
                            // large byte counts do not overflow; for example 52428800 of 104857600
                            // bytes gives 50. A zero total shows 0 to avoid division by zero.
                            int progress = totalBytes == 0L ? 0 : (int) ((installState.bytesDownloaded * 100) / totalBytes);
                            MessageDialogFragment messageDialogFragment2 = mainHostActivity2.bottomSheetFragment;
                            if (messageDialogFragment2 == null) {
                                int i14 = MessageDialogFragment.DEFAULT_FLAGS;
                                // Builds the sheet only when none exists yet and stores it in
                                // bottomSheetFragment before showing it; an existing sheet that is
                                // not added is left untouched.
                                if (!(mainHostActivity2.bottomSheetFragment = ServiceLocator.createMessageDialog(null,
                                        StringConcat.concat(mainHostActivity2.getString(R.string.messageSheetUpdateFragment_message_update_downloading, Integer.valueOf(progress)), "%"),
                                        mainHostActivity2.getUpdateViewModel().isUpdateRequired() ? null : mainHostActivity2.getString(R.string.button_ok),
                                        new MainLazyProvider(mainHostActivity2, 5), 49)).isAdded()) {
                                    DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitialized("bottomSheetFragment");
                                        throw null;
                                    }
                                    FragmentManager manager = fragmentController.getSupportFragmentManager();
                                    Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                    if (tagSource == null) {
                                        Intrinsics.throwUninitialized("bottomSheetFragment");
                                        throw null;
                                    }
                                    dialog.show(manager, tagSource.mTag);
                                }
                            } else if (messageDialogFragment2.isAdded()) {
                                messageDialogFragment2.setHeader(null);
                                messageDialogFragment2.setDescription(messageDialogFragment2.getString(R.string.messageSheetUpdateFragment_message_update_downloading, progress) + "%");
                                messageDialogFragment2.setPrimaryAction(mainHostActivity2.getUpdateViewModel().isUpdateRequired() ? null : messageDialogFragment2.getString(R.string.button_ok), new MainLazyProvider(mainHostActivity2, 6));
                                messageDialogFragment2.setSecondaryAction(null, new ServiceFactory(5));
                            }
                        } else {
                            if (!(appUpdateResult instanceof UpdateFailed)) {
                                // AppUpdateResult is expected to have only these four kinds; any
                                // other subtype throws.
                                throw new NoWhenBranchMatchedException();
                            }
                            Fragment sheet = mainHostActivity2.bottomSheetFragment;
                            if (sheet != null && sheet.isAdded()) {
                                MessageDialogFragment messageDialogFragment = mainHostActivity2.bottomSheetFragment;
                                if (messageDialogFragment == null) {
                                    Intrinsics.throwUninitialized("bottomSheetFragment");
                                    throw null;
                                }
                                // A failed update sheet cannot be cancelled; retry is the only
                                // action.
                                messageDialogFragment.setCancelable(false);
                                messageDialogFragment.setHeader(messageDialogFragment.getString(R.string.messageSheetUpdateFragment_title_update_failed));
                                String string2 = messageDialogFragment.getString(R.string.messageSheetUpdateFragment_message_update_failed);
                                Intrinsics.checkExpression("getString(...)", string2);
                                messageDialogFragment.setDescription(string2);
                                messageDialogFragment.setPrimaryAction(messageDialogFragment.getString(R.string.button_retry), new MainLazyProvider(mainHostActivity2, 8));
                                messageDialogFragment.setSecondaryAction(null, new ServiceFactory(6));
                            } else {
                                int i15 = MessageDialogFragment.DEFAULT_FLAGS;
                                String title3 = mainHostActivity2.getString(R.string.messageSheetUpdateFragment_title_update_failed);
                                String message = mainHostActivity2.getString(R.string.messageSheetUpdateFragment_message_update_failed);
                                Intrinsics.checkExpression("getString(...)", message);
                                MessageDialogFragment createMessageDialog = ServiceLocator.createMessageDialog(title3, message, mainHostActivity2.getString(R.string.button_retry), new MainLazyProvider(mainHostActivity2, 7), 48);
                                createMessageDialog.setCancelable(false);
                                mainHostActivity2.bottomSheetFragment = createMessageDialog;
                                if (!createMessageDialog.isAdded()) {
                                    DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitialized("bottomSheetFragment");
                                        throw null;
                                    }
                                    FragmentManager manager = fragmentController.getSupportFragmentManager();
                                    Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                    if (tagSource == null) {
                                        Intrinsics.throwUninitialized("bottomSheetFragment");
                                        throw null;
                                    }
                                    dialog.show(manager, tagSource.mTag);
                                }
                            }
                        }
                    }
                }
                // Runs after the sheet handling whatever the 24-hour check decided. A true result
                // from startUpdateFlow with type 1 finishes the activity, so nothing after it
                // should rely on the activity staying alive.
                if (appUpdateResult instanceof UpdateAvailable && updateViewModel.shouldLaunchImmediateUpdate(((UpdateAvailable) appUpdateResult).appUpdateInfo)) {
                    try {
                        // Never taken; it only lets the catch clause for SendIntentException
                        // compile.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        AppUpdateManager appUpdateManager = mainHostActivity2.appUpdateManager;
                        if (appUpdateManager == null) {
                            Intrinsics.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        AppUpdateInfo appUpdateInfo = ((UpdateAvailable) appUpdateResult).appUpdateInfo;
                        if (((AppUpdateManagerImpl) appUpdateManager).startUpdateFlow(appUpdateInfo, 1, mainHostActivity2)) {
                            mainHostActivity2.finish();
                        }
                    } catch (IntentSender.SendIntentException e2) {
                        Logger.instance.error(e2);
                    }
                }
                return unit;
            case 7:
                return ExploreMeditationsListViewModel.onSeriesResultChanged((ExploreMeditationsListViewModel) capturedFirst, (MediatorLiveData) capturedThird, (Resource) arg);
            case 8:
                return ExploreSeriesListViewModel.seriesCellsChanged((ExploreSeriesListViewModel) capturedFirst, (MediatorLiveData) capturedThird, (Resource) arg);
            case 9:
                TextView textView2 = (TextView) capturedFirst;
                String str2 = (String) capturedThird;
                View it3 = (View) arg;
                Intrinsics.checkParameter("$this_apply", textView2);
                Intrinsics.checkParameter("$fallbackNumber", str2);
                Intrinsics.checkParameter("it", it3);
                Context context2 = textView2.getContext();
                Intrinsics.checkExpression("getContext(...)", context2);
                MiscUtils.dialNumber(context2, str2);
                return unit;
            case 10:
                TextView textView3 = (TextView) capturedFirst;
                SafetyCalloutBanner safetyCalloutBanner = (SafetyCalloutBanner) capturedThird;
                View view = (View) arg;
                Intrinsics.checkParameter("$this_apply", textView3);
                Intrinsics.checkParameter("it", view);
                Context context3 = textView3.getContext();
                Intrinsics.checkExpression("getContext(...)", context3);
                MiscUtils.openLink(context3, safetyCalloutBanner.link, null, 6);
                return unit;
            case 11:
                SettingsFragment2 settingsFragment2 = (SettingsFragment2) capturedFirst;
                UpdateViewModel updateViewModel2 = (UpdateViewModel) capturedThird;
                AppUpdateResult appUpdateResult2 = (AppUpdateResult) arg;
                int i12 = SettingsFragment2.INITIAL_STATE;
                Intrinsics.checkParameter("this$0", settingsFragment2);
                Intrinsics.checkParameter("$this_with", updateViewModel2);
                Intrinsics.checkParameter("updateResult", appUpdateResult2);
                if (Intrinsics.areEqual(appUpdateResult2, notAvailable)) {
                    // Each step re-reads binding and checks it for null, so this callback must
                    // only run while the fragment's view exists.
                    ViewBinding viewBinding = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((SettingsBinding) viewBinding).setTitle(null);

                    ViewBinding viewBinding2 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((SettingsBinding) viewBinding2).setCrossSellVisible(false);

                    ViewBinding viewBinding3 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((SettingsBinding) viewBinding3).crossSellButton.setOnClickListener(null);

                } else if (appUpdateResult2 instanceof UpdateAvailable) {
                    ViewBinding viewBinding4 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((SettingsBinding) viewBinding4).setTitle(settingsFragment2.getString(R.string.settings_install_update));

                    ViewBinding viewBinding5 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((SettingsBinding) viewBinding5).setCrossSellVisible(true);
                    ViewBinding viewBinding6 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    // Adds the listener only once, so repeated UpdateAvailable results do not
                    // replace it.
                    if (!((SettingsBinding) viewBinding6).crossSellButton.hasOnClickListeners()) {
                        ViewBinding viewBinding7 = settingsFragment2.binding;
                        Intrinsics.checkNotNull(viewBinding7);
                        ((SettingsBinding) viewBinding7).crossSellButton.setOnClickListener(new UpdateClickListener(settingsFragment2, 1));
                    }
                } else if (appUpdateResult2 instanceof UpdateDownloading) {

                    InstallState installState2 = ((UpdateDownloading) appUpdateResult2).installState;

                    long totalBytes2 = installState2.totalBytesToDownload;
                    int progress2 = totalBytes2 == 0L ? 0 : (int) ((installState2.bytesDownloaded * 100) / totalBytes2);
                    ViewBinding viewBinding8 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    ((SettingsBinding) viewBinding8).setTitle(settingsFragment2.getString(R.string.settings_update_downloading, progress2) + "%");

                    ViewBinding viewBinding9 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding9);
                    ((SettingsBinding) viewBinding9).setCrossSellVisible(true);

                    ViewBinding viewBinding10 = settingsFragment2.binding;
                    // While downloading, the button is shown but does nothing when tapped.
                    Intrinsics.checkNotNull(viewBinding10);
                    ((SettingsBinding) viewBinding10).crossSellButton.setOnClickListener(null);
                } else {
                    if (!(appUpdateResult2 instanceof UpdateFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewBinding viewBinding11 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding11);
                    ((SettingsBinding) viewBinding11).setTitle(settingsFragment2.getString(R.string.button_retry));
                    ViewBinding viewBinding12 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding12);
                    ((SettingsBinding) viewBinding12).setCrossSellVisible(true);
                    ViewBinding viewBinding13 = settingsFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding13);
                    int i13 = 2;
                    ((SettingsBinding) viewBinding13).crossSellButton.setOnClickListener(new UpdateClickListener(settingsFragment2, i13));
                }
                // Same immediate-update launch as the main activity case, but it finishes the
                // hosting activity of the fragment.
                if (appUpdateResult2 instanceof UpdateAvailable && updateViewModel2.shouldLaunchImmediateUpdate(((UpdateAvailable) appUpdateResult2).appUpdateInfo)) {
                    try {
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        AppUpdateManager appUpdateManager2 = settingsFragment2.appUpdateManager;
                        if (appUpdateManager2 == null) {
                            Intrinsics.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        AppUpdateInfo appUpdateInfo2 = ((UpdateAvailable) appUpdateResult2).appUpdateInfo;
                        FragmentActivity activity = settingsFragment2.requireActivity();
                        if (((AppUpdateManagerImpl) appUpdateManager2).startUpdateFlow(appUpdateInfo2, 1, activity)) {
                            settingsFragment2.requireActivity().finish();
                        }
                    } catch (IntentSender.SendIntentException e3) {
                        Logger.instance.error(e3);
                    }
                }
                return unit;
            case 12:
                SecureStore secureStore = (SecureStore) capturedFirst;
                String str3 = (String) capturedThird;
                String it4 = (String) arg;
                Intrinsics.checkParameter("this$0", secureStore);
                Intrinsics.checkParameter("$defaultValue", str3);
                Intrinsics.checkParameter("it", it4);
                PreferenceStore preferenceStore = secureStore.preferenceStore;
                // Falls back to the default value both when the key is missing and when the stored
                // value is null.
                String stored = preferenceStore.preferences.getString(it4, str3);
                return stored != null ? stored : str3;
            case 13:
                Context context4 = (Context) capturedFirst;
                List list = (List) capturedThird;
                KoinConfig koinConfig = (KoinConfig) arg;
                Intrinsics.checkParameter("$applicationContext", context4);
                Intrinsics.checkParameter("$additionalModules", list);
                Intrinsics.checkParameter("$this$startKoin", koinConfig);
                Koin koin = koinConfig.koin;
                KoinLogger logger = koin.logger;
                Level level = Level.INFO;
                // Reads the logger level once for the context message; the later module load
                // checks it again.
                boolean infoEnabled = logger.isAt(level);
                KoinLogger logger2 = koin.logger;
                if (infoEnabled) {
                    logger2.log(level, "[init] declare Android Context");
                }
                // An Application context and any other context register different Android modules,
                // chosen by the flag passed to AndroidModule.
                if (context4 instanceof Application) {
                    koin.loadModules(DateUtils.moduleOf(ModuleDsl.module(new AndroidModule(context4, 0))), true, false);
                } else {
                    koin.loadModules(DateUtils.moduleOf(ModuleDsl.module(new AndroidModule(context4, 1))), true, false);
                }

                Collection collection = (Collection) DateUtils.definitionsOf(new Definition[]{ModuleDsl.module(new InitLambda(9)), ModuleDsl.module(new InitLambda(14))});
                // Caller modules come first and the two built-in modules are added after them, so
                // with override allowed the built-ins win on clashing definitions.
                ArrayList moduleList = CollectionUtils.plus((Iterable) list, collection);
                if (logger2.isAt(level)) {
                    // Timing is measured only when INFO logging is on; nanoseconds divided by 1e6
                    // give milliseconds, so 2,500,000 ns logs as 2.5 ms.
                    long nanoTime = System.nanoTime();
                    koin.loadModules(moduleList, koinConfig.allowOverride, false);
                    double elapsedMs = (System.nanoTime() - nanoTime) / 1e6;
                    KoinLogger.logStatic(level, "Started " + ((Map) koin.registry.instances).size() + " definitions in " + elapsedMs + " ms");
                } else {
                    koin.loadModules(moduleList, koinConfig.allowOverride, false);
                }
                return unit;
            case 14:
                PreferenceStorage preferenceStorage = (PreferenceStorage) capturedFirst;
                JsonFormat json = (JsonFormat) capturedThird;
                HttpClientConfig clientConfig = (HttpClientConfig) arg;
                Intrinsics.checkParameter("$preferenceStorage", preferenceStorage);
                Intrinsics.checkParameter("$json", json);
                Intrinsics.checkParameter("$this$httpClient", clientConfig);
                // Makes non-success responses throw instead of being returned, so callers must
                // handle the exception.
                clientConfig.expectSuccess = true;
                StorageLambda storageLambda = new StorageLambda(preferenceStorage, 0);
                PluginLogger pluginLogger = DefaultRequestLog.LOGGER;
                clientConfig.install(DefaultRequest.Plugin, new ConfigAdapter(1, storageLambda));
                clientConfig.install(ResponseValidation.Plugin, new InitLambda(12));
                clientConfig.install(Logging.Plugin, new InitLambda(13));
                clientConfig.install(ContentNegotiation.Plugin, new JsonSetup(5, json));
                return unit;
            default:
                DefaultRequestBuilder defaultRequest = (DefaultRequestBuilder) capturedFirst;
                PreferenceStorage preferenceStorage2 = (PreferenceStorage) capturedThird;
                UrlBuilder urlBuilder = (UrlBuilder) arg;
                Intrinsics.checkParameter("$this_defaultRequest", defaultRequest);
                Intrinsics.checkParameter("$preferenceStorage", preferenceStorage2);
                Intrinsics.checkParameter("$this$url", urlBuilder);
                urlBuilder.setProtocol(UrlProtocol.DEFAULT);
                EnvironmentConfig defaultConfig = EnvironmentConfig.DEFAULT;
                EnvironmentConfig environmentConfig = ConfigProvider.getEnvironmentConfig();
                Intrinsics.checkParameter("<this>", environmentConfig);
                Environment environment = environmentConfig.current.environment;
                // The local environments keep this default host.
                String host = "localhost:3000";
                switch (environment) {
                    case LC_LOCAL:
                    case LI_LOCAL:
                    case LP_LOCAL:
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
                        // Any environment not listed here throws instead of falling back to a
                        // host.
                        throw new NoWhenBranchMatchedException();
                }
                urlBuilder.setHost(host);
                String[] pathParts = {"api/v1/"};
                ArrayList segments = new ArrayList<>(1);
                String segment = pathParts[0];
                Set allowedChars = UrlCodecs.URL_ALPHABET;
                Intrinsics.checkParameter("<this>", segment);
                // The single segment is encoded as one path part, so its slash is encoded too.
                segments.add(UrlCodecs.encodePathPart(segment, false));
                urlBuilder.setPathSegments(segments);
                // Headers are taken from preference storage each time the default request is
                // built.
                new StorageLambda(preferenceStorage2, 1).invoke(defaultRequest.headers);
                return unit;
        }
    }
}
