/*
 * Click listener for buttons of a BaseSessionActivity screen. Kind 0 logs the referral card
 * dismissal to analytics before advancing the session flow, and kinds 1 and 2 only advance it.
 * Every other kind opens a non-cancelable ActionDialogFragment whose listener wraps the activity
 * in an ActivityHolder.
 */
package app.session;

import android.view.View;

import app.dialog.ActionDialogFragment;

import com.bumptech.glide.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.INSTANCE.trackAppReferralCardDismissed(Values.LOCATION_POST_RECOMMENDATIONS_FLOW, Values.ACTION_TAP_SKIP);
                activity.runNextAction();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runNextAction();
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runNextAction();
            }
            default -> { // show the action dialog, not cancelable
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityHolder listener = new ActivityHolder(activity);
                // Showing a dialog can throw, for example an IllegalStateException after the
                // activity's state is saved; the exception is logged and the click does nothing
                // more.
                try {
                    // The dialog is built only while the context is valid and shown only while the
                    // activity is not finishing; otherwise the click has no effect.
                    if (ContextUtils.isContextValid(activity)) {
                        ActionDialogFragment dialog = new ActionDialogFragment();
                        dialog.listener = listener;
                        // Because it is non-cancelable, back presses and outside touches do not
                        // dismiss the dialog, so it closes only through its own controls.
                        dialog.setCancelable(false);
                        if (!activity.isFinishing()) {
                            dialog.show(activity.getSupportFragmentManager(), ActionDialogFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    app.logging.Logger.instance.error(e);
                }
            }
        }
    }
}
