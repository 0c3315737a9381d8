/*
 * Click listener that hands every click to the session activity's runNextAction. Both kinds do the
 * same thing, so kind only tells call sites apart. The constructor takes a SessionActivity but
 * stores it as SessionBaseActivity, which is all runNextAction needs.
 */
package app.session;

import android.view.View;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;

/** Click handlers that run the session's next action. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final SessionBaseActivity owner;

    public NavigationClickListener(SessionActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        SessionBaseActivity session = owner;
        switch (kind) {
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "this$0");
                session.runNextAction();
            }
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "this$0");
                session.runNextAction();
            }
        }
    }
}
