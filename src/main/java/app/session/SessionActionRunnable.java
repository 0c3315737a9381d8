/*
 * Runs one of several post-session navigation steps on a SessionActivity, chosen by an action code
 * fixed at construction. Most codes call a method on the activity or show a new fragment through
 * FragmentHostActivity.showFragment, and several pairs share a behaviour (0 and 12, 2 and 8, 3 and
 * 9). Some steps depend on activity state: the partner invite needs a current page, the comparison
 * screen needs a session, and the premium step queues an intent and then finishes the activity.
 * Any code outside 0 to 12 shows the rating fragment.
 */
package app.session;

import android.content.Intent;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerInvitePopupFragment;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.cyletix.lasting.v2.scenes.solretor.fragments.SolretorAppReferralFragment;
import com.garvovel.core.domain.model.Session;

import app.comparison.EmptyComparisonFragment;
import app.ui.host.FragmentHostActivity;
import pairing.BasePartnerInviteFragment;

public final class SessionActionRunnable implements Runnable {

    /**
     * Values 0 to 12 each have their own branch; any other value falls through to the default
     * case.
     */
    public final int action;
    public final SessionActivity activity;

    public SessionActionRunnable(SessionActivity sessionActivity, int i) {
        this.action = i;
        this.activity = sessionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SessionActivity sessionActivity = this.activity;
        // Every branch first null-checks the activity through Kotlin's intrinsic, so a null
        // activity throws before any step runs.
        switch (action) {
            case 0: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.showFeedbackFragment();
                return;
            }
            case 1: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                ClosingFragment closingFragment = new ClosingFragment();
                // The activity becomes the closing fragment's callback before it is shown; the
                // final showFragment int is 30 here and 28 for the workshop, invite and referral
                // screens.
                closingFragment.callback = sessionActivity;
                FragmentHostActivity.showFragment(sessionActivity, closingFragment, false, 30);
                return;
            }
            case 2: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Same call as code 8.
                sessionActivity.openSessionDetails();
                return;
            }
            case 3: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.openAutoPlay();
                return;
            }
            case 4: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // The intent is only added to pendingItems, not started here, before finish() is
                // called.
                Intent intent = new Intent(sessionActivity, (Class<?>) PremiumActivity.class);
                intent.putExtra("SHOW_PREMIUM_BLOCKER", true);
                Session session = sessionActivity.session;
                // For a session at position 3 this extra reads "Post-session 3"; with no session
                // it reads "Post-session null", because string concatenation prints null.
                intent.putExtra("LOCATION_EXTRA", "Post-session " + (session != null ? session.getPosition() : null));
                sessionActivity.pendingItems.add(intent);
                sessionActivity.finish();
                return;
            }
            case 5: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Shows a fresh SessionWorkshopsFragment with true and 28, the same arguments the
                // invite and referral steps use.
                FragmentHostActivity.showFragment(sessionActivity, new SessionWorkshopsFragment(), true, 28);
                return;
            }
            case 6: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Without a current page nothing is shown and the action ends silently.
                if (sessionActivity.currentPage != null) {
                    BasePartnerInviteFragment partnerInvitePopupFragment = new PartnerInvitePopupFragment();
                    partnerInvitePopupFragment.fromSession = true;
                    FragmentHostActivity.showFragment(sessionActivity, partnerInvitePopupFragment, true, 28);
                    return;
                }
                return;
            }
            case 7: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Shows the referral screen the same way as the workshops, with no setup on the
                // fragment.
                FragmentHostActivity.showFragment(sessionActivity, new SolretorAppReferralFragment(), true, 28);
                return;
            }
            case 8: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.openSessionDetails();
                return;
            }
            case 9: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.openAutoPlay();
                return;
            }
            case 10: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                Session session = sessionActivity.session;
                // With no session the step is skipped; otherwise the comparison screen receives
                // that session with notes turned off.
                if (session != null) {
                    EmptyComparisonFragment emptyComparisonFragment = new EmptyComparisonFragment();
                    emptyComparisonFragment.session = session;
                    emptyComparisonFragment.notesEnabled = false;
                    FragmentHostActivity.showFragment(sessionActivity, emptyComparisonFragment, false, 30);
                    return;
                }
                return;
            }
            case 11: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // Code 11 only shows the session info dialog; no fragment is pushed.
                sessionActivity.showSessionInfoDialog();
                return;
            }
            case 12: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                sessionActivity.showFeedbackFragment();
                return;
            }
            default: {
                int initialIndex = SessionActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionActivity, "this$0");
                // The default branch builds a SessionRatingFragment through its
                // SessionNextFragment type so that the callback field can be set to the activity.
                SessionNextFragment sessionNextFragment = new SessionRatingFragment();
                sessionNextFragment.callback = sessionActivity;
                FragmentHostActivity.showFragment(sessionActivity, sessionNextFragment, false, 30);
                return;
            }
        }
    }
}
