/*
 * Fills an intent with the extras that ask the opened screen for the premium blocker of one
 * series: the blocker flag, the session location and the series id.
 */
package app.session;

import android.content.Intent;

import com.garvovel.core.utils.analytics.Values;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Intent setup for the premium blocker opened from the session auto-play screen, when the next
 * session belongs to a series the user can't play without premium. Kind 3 is the auto-play
 * activity's navigator path, kind 26 any other host; both open the blocker with the session
 * location and the series id.
 */
public final class PremiumLaunchConfigurer implements Function1<Intent, Unit> {
    public final int kind;
    public final long seriesId;

    public PremiumLaunchConfigurer(int kind, long seriesId) {
        this.kind = kind;
        this.seriesId = seriesId;
    }

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra("SHOW_PREMIUM_BLOCKER", true);
        // The location travels as its display-name string, not as the enum.
        intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.getDisplayName());
        intent.putExtra("SERIES_ID_EXTRA", seriesId);
        // A Java Function1 typed to Unit has to return Kotlin's Unit singleton.
        return Unit.INSTANCE;
    }
}
