/*
 * Function given to a launchActivity call that fills the launch Intent. Each kind writes
 * SESSION_ID_EXTRA with the stored id and LOCATION_EXTRA with the display name of a Values
 * location; kinds 1 and 2 also set FROM_RECOMMENDATIONS_EXTRA to true. It returns Unit, so callers
 * rely only on its effect on the intent.
 */
package app.session;

import android.content.Intent;

import com.garvovel.core.utils.analytics.Values;

/** Intent builders for launching a session: each adds the session id and a location extra. */
public final class SessionLaunchConfigurer implements kotlin.jvm.functions.Function1 {
    /**
     * The id is written as a long extra, so readers must use getLongExtra.
     */
    public final long sessionId;
    public final int kind;

    public SessionLaunchConfigurer(int kind, long sessionId) {
        this.kind = kind;
        this.sessionId = sessionId;
    }

    @Override public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long id = sessionId;
        // The cast throws ClassCastException if invoked with anything but an Intent.
        Intent intent = (Intent) obj;
        switch (kind) {
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // The location is stored as a String, the display name, not as the Values object
                // itself.
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_DEEP_LINK.getDisplayName());
                intent.putExtra("SESSION_ID_EXTRA", id);
                return unit;
            }
            case 1 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING_WEB_FLOW.getDisplayName());
                intent.putExtra("SESSION_ID_EXTRA", id);
                intent.putExtra("FROM_RECOMMENDATIONS_EXTRA", true);
                return unit;
            }
            case 2 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_RECOMMENDATIONS_PAGE.getDisplayName());
                intent.putExtra("SESSION_ID_EXTRA", id);
                intent.putExtra("FROM_RECOMMENDATIONS_EXTRA", true);
                return unit;
            }
            // Any kind other than 0 to 2 tags the launch with the session location and no
            // recommendations flag.
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("SESSION_ID_EXTRA", id);
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.getDisplayName());
                return unit;
            }
        }
    }
}
