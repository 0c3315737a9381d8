package app.session;

import android.view.View;

import app.dialog.ActionDialogFragment;

import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

/** Click handlers of {@link BaseSessionActivity}: kinds 0 to 2 run the next action, the rest show an {@link ActionDialogFragment}. */
public final class ReferralCardClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseSessionActivity owner;

    public ReferralCardClickListener(BaseSessionActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        BaseSessionActivity activity = owner;
        switch (kind) {
            case 0 -> { // skip: track the dismissed referral card and continue the flow
                Y7.f_2.D("this$0", activity);
                // Only the skip button logs the dismissal; kinds 1 and 2 just continue.
                Analytics.INSTANCE.trackAppReferralCardDismissed(Values.LOCATION_POST_RECOMMENDATIONS_FLOW, Values.ACTION_TAP_SKIP);
                activity.runNextAction();
            }
            case 1 -> {
                Y7.f_2.D("this$0", activity);
                activity.runNextAction();
            }
            case 2 -> {
                Y7.f_2.D("this$0", activity);
                activity.runNextAction();
            }
            default -> { // show the action dialog, not cancelable
                Y7.f_2.D("this$0", activity);
                ActivityHolder listener = new ActivityHolder(activity);
                try {
                    // Skipped when the activity fails this check, so no dialog is attached to an
                    // unusable activity.
                    if (com.bumptech.glide.c_2.w0(activity)) {
                        ActionDialogFragment dialog = new ActionDialogFragment();
                        dialog.listener = listener;
                        // Not cancelable, so the user must pick an action to dismiss it.
                        dialog.q0(false);
                        // Showing on a finishing activity would fail, hence the extra check.
                        if (!activity.isFinishing()) {
                            dialog.s0(activity.S.p(), ActionDialogFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    // Any error while showing is logged and swallowed so the click cannot crash
                    // the activity.
                    Wf.b_2.a.e(e);
                }
            }
        }
    }
}
