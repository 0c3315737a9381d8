/*
 * Fills a launch Intent with the extras for one of three screens, chosen by variant: a screen
 * location name from Values and the caller's analytics map, plus flags that only some cases set.
 * An instance is used as a Kotlin function over the Intent. invoke changes the Intent in place and
 * returns Unit.
 */
package app.navigation;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.garvovel.core.utils.analytics.Values;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Map;

public final class AnalyticsIntentInitializer implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the home tab's next up, 1 for the onboarding web flow,
     * and any other value for the series detail page.
     */
    public final int variant;
    /**
     * Every branch puts this map into the Intent as ANALYTICS_PROPERTIES_EXTRA, so it must be
     * Serializable or the cast in invoke throws.
     */
    public final Map analyticsProperties;

    public AnalyticsIntentInitializer(Map analyticsProperties, int variant) {
        this.variant = variant;
        this.analyticsProperties = analyticsProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Map analyticsProperties2 = this.analyticsProperties;
        Intent launchActivity = (Intent) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(analyticsProperties2, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_HOME_TAB_NEXT_UP.getDisplayName());
                launchActivity.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties2);
                return unit;

            case 1:
                Intrinsics.checkNotNullParameter(analyticsProperties2, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                // Only variant 1 sets these two flags.
                launchActivity.putExtra("onboarding", true);
                launchActivity.putExtra("editing", false);
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING_WEB_FLOW.getDisplayName());
                launchActivity.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties2);
                return unit;

            default:
                Intrinsics.checkNotNullParameter(analyticsProperties2, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                launchActivity.putExtra("FROM_SERIES_EXTRA", true);
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_SERIES_DETAIL_PAGE.getDisplayName());
                launchActivity.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties2);
                return unit;
        }
    }
}
