/*
 * Runnable that performs a SessionBaseActivity step later; SessionResponseHandler, for one, posts
 * kind 6 after 300 ms. Kinds 0 and 1 call static exit helpers, kind 2 opens an
 * EmptyComparisonFragment for the loaded session, and kinds 3 and 4 show the info dialog and the
 * feedback screen. Kind 5 and every kind outside 0 to 5 mark the session complete.
 */
package app.session;

import app.comparison.EmptyComparisonFragment;
import app.ui.host.FragmentHostActivity;

import com.garvovel.core.domain.model.Session;

/** Deferred tasks of {@link SessionBaseActivity}, chosen by kind. */
public final class SessionDelayedTask implements Runnable {
    public final int kind;
    public final SessionBaseActivity session;

    public SessionDelayedTask(SessionBaseActivity session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        SessionBaseActivity activity = session;
        switch (kind) {
            // Unlike the other kinds, kinds 0 and 1 pass the activity to static helpers without a
            // prior non-null check.
            case 0 -> SessionBaseActivity.exitAndMarkFinished(activity);
            case 1 -> SessionBaseActivity.exitOnBackPressed(activity);
            case 2 -> { // show the comparison fragment for the loaded session
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Session sessionData = activity.session;
                // If no session is loaded yet, kind 2 does nothing.
                if (sessionData != null) {
                    EmptyComparisonFragment fragment = new EmptyComparisonFragment();
                    fragment.session = sessionData;
                    fragment.notesEnabled = false;
                    FragmentHostActivity.showFragment(activity, fragment, false, 30);
                }
            }
            case 3 -> { // show the session-info dialog
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSessionInfoDialog();
            }
            case 4 -> { // show the feedback fragment
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showFeedbackFragment();
            }
            case 5 -> { // mark the session complete
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.markSessionComplete();
            }
            default -> { // mark the session complete
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the default branch reads INITIAL_VALUE, and the local is unused, so that
                // read is its only difference from kind 5.
                int initialValue = SessionBaseActivity.INITIAL_VALUE;
                activity.markSessionComplete();
            }
        }
    }
}
