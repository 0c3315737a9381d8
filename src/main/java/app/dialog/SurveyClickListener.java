package app.dialog;

import android.view.View;

import app.session.ActivityHolder;

public final class SurveyClickListener implements View.OnClickListener {
  public final ActionDialogFragment owner;
  public final int action;

  public SurveyClickListener(ActionDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public void onClick(View it) {
    int action = this.action;
    ActionDialogFragment owner = this.owner;
    // Actions 0 and 1 only dismiss. Any other value first closes the host activity (the session is left) when a
    // listener exists, then dismisses either way.
    switch (action) {
      case 0: {
        owner.dismiss();
        return;
      }

      case 1: {
        owner.dismiss();
        return;
      }

      default: {
        ActivityHolder host = owner.listener;
        if (host != null) {
          host.activity.finish();
        }
        owner.dismiss();
        return;
      }
    }
  }
}
