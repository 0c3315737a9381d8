/*
 * Click handler for a PickerDialogFragment's buttons, chosen by an action code. Code 0 only
 * dismisses. Code 1 records a rate-app event and dismisses. Any other code records a
 * leave-a-review event, opens the app review through the host activity, and dismisses. Every path
 * ends in dismissInternal(false, false).
 */
package app.dialog;

import android.view.View;

import app.main.MainActivityHolder;
import app.main.MainHostActivity;

import com.bumptech.glide.ContextUtils;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

public final class RateAppClickListener implements View.OnClickListener {
  public final PickerDialogFragment fragment;

  public final int action;

  public RateAppClickListener(PickerDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View it) {
    int action = this.action;
    PickerDialogFragment fragment = this.fragment;
    switch (action) {
      case 0: {
        fragment.dismissInternal(false, false);
        return;
      }

      case 1: {
        Analytics.INSTANCE.trackRateAppEvent(Values.POSITION_START_ASSESSMENT_SCREEN,
            Values.VARIANT_1_STEP_FULL_SCREEN);
        fragment.dismissInternal(false, false);
        return;
      }

      default: {
        Analytics.INSTANCE.trackRateAppEvent(Values.STEP_LEAVE_A_REVIEW,
            Values.VARIANT_1_STEP_FULL_SCREEN);

        // Without a listener the review is skipped, but the event is still tracked and the dialog
        // still closes.
        MainActivityHolder host = fragment.listener;
        if (host != null) {
          MainHostActivity activity = host.activity;
          activity.getMainViewModel().markAppRatingCompleted();
          ContextUtils.openAppReview(activity, activity.activityResultLauncher);
          activity.getMainViewModel().markAppRatingShown();
        }

        fragment.dismissInternal(false, false);
        return;
      }
    }
  }
}
