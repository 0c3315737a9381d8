// DispatchLambda cases 6 (MainHostActivity's in-app update sheet), 7/8 (the explore view models' series observers) and 11 (SettingsFragment2's update row), moved unchanged out of the build: nothing builds DispatchLambda with these kinds, and the types/members they call (update.*, results.ResultUtils, host.FragmentHostController, appupdate.AppUpdateManagerImpl, time.*, onSeriesResultChanged/seriesCellsChanged) exist nowhere.
package app.session;

import app.dialogs.MessageDialogFragment;
import app.dialogs.ServiceFactory;
import app.main.MainHostActivity;
import app.main.MainLazyProvider;
import app.settings.SettingsFragment2;
import app.settings.UpdateClickListener;
import app.ui.binding.SettingsBinding;
import app.logging.Logger;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerImpl;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import dates.DateUtils;
import host.FragmentHostController;
import app.di.ServiceLocator;
import results.ResultUtils;
import strings.StringConcat;
import time.DateTimeConstants;
import time.ReminderTime;
import app.logging.LogTree;
import update.AppUpdateResult;
import update.NotAvailable;
import update.UpdateAvailable;
import update.UpdateDownloading;
import update.UpdateFailed;
import android.content.IntentSender;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.cyletix.lasting.R;
import com.cyletix.lasting.home.vm.UpdateViewModel;
import com.google.android.play.core.install.InstallState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.resource.Resource;
import androidx.lifecycle.MediatorLiveData;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;

/**
 * Dispatches by kind to update-result and series observer bodies. i selects the case,
 * capturedFirst is the owning screen or view model, capturedThird the second captured object, and
 * arg the observed value.
 */
final class DispatchLambdaUnbuiltCases {
    /**
     * Returns Unit for the update cases and whatever the view-model function returns for cases 7
     * and 8. Any kind not listed falls through to Unit without doing anything.
     */
    static Object invoke(int i, Object capturedFirst, Object capturedThird, Object arg) {
        // The NotAvailable singleton is fetched once, so both update cases can compare the result
        // against it by equality.
        NotAvailable notAvailable = NotAvailable.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Case 6: the main activity receives an update result, then shows, updates or
            // dismisses its bottom sheet, and afterwards may launch an immediate update.
            case 6:
                MainHostActivity mainHostActivity2 = (MainHostActivity) capturedFirst;
                UpdateViewModel updateViewModel = (UpdateViewModel) capturedThird;
                AppUpdateResult appUpdateResult = (AppUpdateResult) arg;
                int i9 = MainHostActivity.NO_FLAG;
                // The activity, the view model and the result must all be non-null; each check
                // throws and names the lambda parameter otherwise.
                Intrinsics.checkNotNullParameter(mainHostActivity2, "this$0");
                Intrinsics.checkNotNullParameter(updateViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(appUpdateResult, "updateResult");
                // Labelled block so the "seen within 24 hours" check can skip showing any sheet
                // while still reaching the immediate-update launch after it.
                updateSheet: {
                    // No update: log it and dismiss the sheet if one is currently added; without
                    // an added sheet there is nothing to do.
                    if (Intrinsics.areEqual(appUpdateResult, notAvailable)) {
                        LogTree tree = Logger.instance;
                        // The shared logger takes the tag before the message, so the info line is
                        // tagged AppUpdateResult.
                        tree.setTag("AppUpdateResult");
                        tree.info("No update available");
                        Fragment sheet = mainHostActivity2.bottomSheetFragment;
                        // isAdded keeps dismiss from being called on a sheet that is not attached
                        // to a fragment manager.
                        if (sheet != null && sheet.isAdded()) {
                            DialogFragment bottomSheet = mainHostActivity2.bottomSheetFragment;
                            // Every read of bottomSheetFragment goes through Kotlin's lateinit
                            // check, which throws UninitializedPropertyAccessException when the
                            // field is null.
                            if (bottomSheet == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                throw null;
                            }
                            bottomSheet.dismiss();
                        }
                    } else {
                        boolean isAvailable = appUpdateResult instanceof UpdateAvailable;
                        // The host's fragment controller supplies the FragmentManager on which new
                        // sheets are shown.
                        FragmentHostController fragmentController = mainHostActivity2.fragmentController;
                        if (isAvailable) {
                            // When an immediate update is due, no sheet is shown here; the launch
                            // after the labelled block handles it instead.
                            if (!mainHostActivity2.getUpdateViewModel().shouldLaunchImmediateUpdate(((UpdateAvailable) appUpdateResult).appUpdateInfo)) {
                                // The last time the upgrade sheet was viewed is unwrapped to a
                                // ReminderTime. When that is null, the time check is skipped and
                                // the code goes straight to showing the sheet.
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
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                        throw null;
                                    }
                                    if (!addedSheet.isAdded()) {
                                        mainHostActivity2.checkUpgradeReminder();
                                        DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                        if (dialog == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                            throw null;
                                        }
                                        FragmentManager manager = fragmentController.getSupportFragmentManager();
                                        Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                        if (tagSource == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                            throw null;
                                        }
                                        dialog.show(manager, tagSource.getTag());
                                    }
                                } else {
                                    // With no sheet added, showUpdateSheet builds and shows one
                                    // and is told whether the update is required.
                                    mainHostActivity2.showUpdateSheet(mainHostActivity2.getUpdateViewModel().isUpdateRequired());
                                }
                            }
                        } else if (appUpdateResult instanceof UpdateDownloading) {
                            // Downloading: the sheet shows the percent downloaded. It is created
                            // at the first progress report and updated in place at later ones.
                            InstallState installState = ((UpdateDownloading) appUpdateResult).installState;
                            long totalBytes = installState.totalBytesToDownload();
                            // Percent is worked out in long arithmetic before the int cast, so
                            // large byte counts do not overflow; for example 52428800 of 104857600
                            // bytes gives 50. A zero total shows 0 to avoid division by zero.
                            int progress = totalBytes == 0L ? 0 : (int) ((installState.bytesDownloaded() * 100) / totalBytes);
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
                                    // Shown through the host's support fragment manager, using the
                                    // tag the sheet itself reports.
                                    DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                        throw null;
                                    }
                                    FragmentManager manager = fragmentController.getSupportFragmentManager();
                                    Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                    if (tagSource == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                        throw null;
                                    }
                                    dialog.show(manager, tagSource.getTag());
                                }
                            } else if (messageDialogFragment2.isAdded()) {
                                messageDialogFragment2.setHeader(null);
                                messageDialogFragment2.setDescription(messageDialogFragment2.getString(R.string.messageSheetUpdateFragment_message_update_downloading, progress) + "%");
                                // A required update passes null in place of the OK label.
                                messageDialogFragment2.setPrimaryAction(mainHostActivity2.getUpdateViewModel().isUpdateRequired() ? null : messageDialogFragment2.getString(R.string.button_ok), new MainLazyProvider(mainHostActivity2, 6));
                                messageDialogFragment2.setSecondaryAction(null, new ServiceFactory(5));
                            }
                        } else {
                            if (!(appUpdateResult instanceof UpdateFailed)) {
                                // AppUpdateResult is expected to have only these four kinds; any
                                // other subtype throws.
                                throw new NoWhenBranchMatchedException();
                            }
                            // Failed: an added sheet is turned into a non-cancellable failure
                            // sheet with a retry action; otherwise a new sheet is built with the
                            // same texts and shown.
                            Fragment sheet = mainHostActivity2.bottomSheetFragment;
                            if (sheet != null && sheet.isAdded()) {
                                MessageDialogFragment messageDialogFragment = mainHostActivity2.bottomSheetFragment;
                                if (messageDialogFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                    throw null;
                                }
                                // A failed update sheet cannot be cancelled; retry is the only
                                // action.
                                messageDialogFragment.setCancelable(false);
                                messageDialogFragment.setHeader(messageDialogFragment.getString(R.string.messageSheetUpdateFragment_title_update_failed));
                                // The string is null-checked so that a missing string fails here
                                // rather than inside setDescription.
                                String string2 = messageDialogFragment.getString(R.string.messageSheetUpdateFragment_message_update_failed);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                messageDialogFragment.setDescription(string2);
                                // Retry goes through MainLazyProvider kind 8 for a reused sheet
                                // and kind 7 for a newly built one.
                                messageDialogFragment.setPrimaryAction(messageDialogFragment.getString(R.string.button_retry), new MainLazyProvider(mainHostActivity2, 8));
                                messageDialogFragment.setSecondaryAction(null, new ServiceFactory(6));
                            } else {
                                int i15 = MessageDialogFragment.DEFAULT_FLAGS;
                                String title3 = mainHostActivity2.getString(R.string.messageSheetUpdateFragment_title_update_failed);
                                String message = mainHostActivity2.getString(R.string.messageSheetUpdateFragment_message_update_failed);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                // Built with the failure title, the message and the retry label,
                                // then made non-cancellable and stored in bottomSheetFragment
                                // before it is shown.
                                MessageDialogFragment createMessageDialog = ServiceLocator.createMessageDialog(title3, message, mainHostActivity2.getString(R.string.button_retry), new MainLazyProvider(mainHostActivity2, 7), 48);
                                createMessageDialog.setCancelable(false);
                                mainHostActivity2.bottomSheetFragment = createMessageDialog;
                                if (!createMessageDialog.isAdded()) {
                                    DialogFragment dialog = mainHostActivity2.bottomSheetFragment;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                        throw null;
                                    }
                                    FragmentManager manager = fragmentController.getSupportFragmentManager();
                                    Fragment tagSource = mainHostActivity2.bottomSheetFragment;
                                    if (tagSource == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                                        throw null;
                                    }
                                    dialog.show(manager, tagSource.getTag());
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
                        // appUpdateManager is a lateinit field; reaching this point without it set
                        // throws.
                        AppUpdateManager appUpdateManager = mainHostActivity2.appUpdateManager;
                        if (appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        AppUpdateInfo appUpdateInfo = ((UpdateAvailable) appUpdateResult).appUpdateInfo;
                        // The manager is cast to AppUpdateManagerImpl, so any other
                        // AppUpdateManager fails here with ClassCastException.
                        if (((AppUpdateManagerImpl) appUpdateManager).startUpdateFlow(appUpdateInfo, 1, mainHostActivity2)) {
                            mainHostActivity2.finish();
                        }
                    } catch (IntentSender.SendIntentException e2) {
                        Logger.instance.error(e2);
                    }
                }
                return unit;
            case 7:
                // Case 7 passes the meditations list view model, its MediatorLiveData and the
                // observed Resource to onSeriesResultChanged, and returns that call's result
                // unchanged.
                return ExploreMeditationsListViewModel.onSeriesResultChanged((ExploreMeditationsListViewModel) capturedFirst, (MediatorLiveData) capturedThird, (Resource) arg);
            case 8:
                // Case 8 does the same for the series list view model through seriesCellsChanged.
                return ExploreSeriesListViewModel.seriesCellsChanged((ExploreSeriesListViewModel) capturedFirst, (MediatorLiveData) capturedThird, (Resource) arg);
            // Case 11: the settings fragment turns the update result into the state of its update
            // row (title, visibility and click action), then may launch an immediate update.
            case 11:
                SettingsFragment2 settingsFragment2 = (SettingsFragment2) capturedFirst;
                UpdateViewModel updateViewModel2 = (UpdateViewModel) capturedThird;
                AppUpdateResult appUpdateResult2 = (AppUpdateResult) arg;
                int i12 = SettingsFragment2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(updateViewModel2, "$this_with");
                // As in case 6, a null fragment, view model or result throws before the row is
                // touched.
                Intrinsics.checkNotNullParameter(appUpdateResult2, "updateResult");
                // No update: the row title is cleared, the row is hidden and its click listener is
                // removed.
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
                    // Update available: the row shows the install label and becomes visible.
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

                    long totalBytes2 = installState2.totalBytesToDownload();
                    // Worked example: 30 of 120 bytes gives 30 * 100 / 120 = 25, so the title
                    // shows the downloading text with 25 followed by %.
                    int progress2 = totalBytes2 == 0L ? 0 : (int) ((installState2.bytesDownloaded() * 100) / totalBytes2);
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
                    // Failed: the row shows the retry label, stays visible and gets
                    // UpdateClickListener kind 2, which replaces any earlier listener.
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
                        // Same lateinit check as in case 6, this time on the fragment's own
                        // appUpdateManager.
                        AppUpdateManager appUpdateManager2 = settingsFragment2.appUpdateManager;
                        if (appUpdateManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        AppUpdateInfo appUpdateInfo2 = ((UpdateAvailable) appUpdateResult2).appUpdateInfo;
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached to an activity.
                        FragmentActivity activity = settingsFragment2.requireActivity();
                        // As in case 6, the manager is cast to AppUpdateManagerImpl. When
                        // startUpdateFlow reports true, requireActivity is called again to finish
                        // the hosting activity.
                        if (((AppUpdateManagerImpl) appUpdateManager2).startUpdateFlow(appUpdateInfo2, 1, activity)) {
                            settingsFragment2.requireActivity().finish();
                        }
                    } catch (IntentSender.SendIntentException e3) {
                        // A SendIntentException is logged, and the settings screen stays as it is.
                        Logger.instance.error(e3);
                    }
                }
                return unit;
        }
        // Kinds other than 6, 7, 8 and 11 reach this line and do nothing.
        return unit;
    }
}
