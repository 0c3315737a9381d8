/*
 * Click handler for a ConfirmDialogFragment's buttons, chosen by an action code. Code 0 only
 * dismisses the fragment. Any other code first records a rate-app analytics event for the
 * assessment screen, then dismisses.
 */
package app.dialog;

import android.view.View;

import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

public final class AssessmentClickListener implements View.OnClickListener {
  public final ConfirmDialogFragment fragment;
  public final int action;

  public AssessmentClickListener(ConfirmDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View it) {
    int action = this.action;
    ConfirmDialogFragment fragment = this.fragment;
    switch (action) {
      case 0: {
        fragment.dismiss();
        return;
      }

      default: {
        Analytics.INSTANCE.trackRateAppEvent(Values.POSITION_START_ASSESSMENT_SCREEN,
            Values.VARIANT_1_STEP_FULL_SCREEN);
        fragment.dismiss();
        return;
      }
    }
  }
}
