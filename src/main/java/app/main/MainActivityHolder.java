package app.main;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialog.PickerDialogFragment;

import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

/**
 * Holds a reference to the host activity.
 */
public final class MainActivityHolder {

    public final MainHostActivity owner;

    /** The host activity under the name the rate-app dialog's listener reads. */
    public final MainHostActivity activity;

    public MainActivityHolder(MainHostActivity mainActivity) {
        this.owner = mainActivity;
        this.activity = mainActivity;
    }

    /**
     * The rate-app dialog's choice (PickerDialogFragment): 1 (the icon or the first text) rates
     * the app: the rating counts as completed and shown, and the store's review screen opens;
     * 2 (the second text) declines for now: the rating card counts as dismissed. Either closes
     * the dialog.
     */
    public final void onPickValue(int value) {
        com.cyletix.lasting.v2.scenes.main.MainViewModel viewModel = this.owner.getMainViewModel();
        if (value == 1) {
            Analytics.INSTANCE.trackRateAppEvent(Values.STEP_LEAVE_A_REVIEW, Values.VARIANT_1_STEP_FULL_SCREEN);
            viewModel.markAppRatingCompleted();
            viewModel.markAppRatingShown();
            app.util.ContextActionsKt.openLink(this.owner, "market://details?id=" + this.owner.getPackageName());
        } else {
            viewModel.markAppRatingDismissed();
        }
        Fragment dialog = this.owner.getSupportFragmentManager().findFragmentByTag(PickerDialogFragment.TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }
}
