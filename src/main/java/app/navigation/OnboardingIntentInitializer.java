/*
 * A Kotlin function object with three behaviours, picked by variant. Variants 0 and 1 fill an
 * onboarding launch Intent with a location and the analytics map, and can ask the target to jump
 * to page 2. Variant 2 instead takes a preference key and returns its stored Boolean. The shared
 * source field holds the map for the Intent variants and the SecureStore for the lookup, so the
 * constructor used must match the variant.
 */
package app.navigation;

import android.content.Intent;

import app.prefs.SecureStore;

import app.prefs.PreferenceStore;

import com.garvovel.core.utils.analytics.Values;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingIntentInitializer implements Function1 {
    public final int variant;
    public final boolean resetToPage;
    public final Object source;

    /**
     * Builds the preference-lookup variant; resetToPage also serves as the lookup's default value
     * and is fixed at false here.
     */
    public OnboardingIntentInitializer(SecureStore store) {
        this.variant = 2;
        this.source = store;
        this.resetToPage = false;
    }

    /**
     * Takes variant 0 or 1; any other value would send the map into the SecureStore cast in
     * invoke.
     */
    public OnboardingIntentInitializer(boolean resetToPage, Map map, int i) {
        this.variant = i;
        this.resetToPage = resetToPage;
        this.source = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        boolean resetToPage = this.resetToPage;
        Object source = this.source;
        switch (variant) {
            case 0:
                Map analyticsProperties = (Map) source;
                Intent launchActivity = (Intent) obj;
                Intrinsics.checkNotNullParameter(analyticsProperties, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                // With resetToPage true, the Intent gets the action set_page and the extra
                // set_page = 2; otherwise neither is set.
                if (resetToPage) {
                    launchActivity.setAction("set_page");
                    launchActivity.putExtra("set_page", 2);
                }
                launchActivity.putExtra("onboarding", true);
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING.getDisplayName());
                launchActivity.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties);
                return unit;

            case 1:
                Map analyticsProperties2 = (Map) source;
                Intent launchActivity2 = (Intent) obj;
                Intrinsics.checkNotNullParameter(analyticsProperties2, "$analyticsProperties");
                Intrinsics.checkNotNullParameter(launchActivity2, "$this$launchActivity");
                if (resetToPage) {
                    launchActivity2.setAction("set_page");
                    launchActivity2.putExtra("set_page", 2);
                }
                // Variant 1 differs from variant 0 only in leaving out the onboarding flag.
                launchActivity2.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING.getDisplayName());
                launchActivity2.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties2);
                return unit;

            default:
                SecureStore store = (SecureStore) source;
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(key, "it");
                PreferenceStore prefs = store.preferenceStore;
                // Returns the boxed Boolean read from the store's SharedPreferences, or
                // resetToPage (false from the first constructor) when the key is absent.
                return prefs.preferences.getBoolean(key, resetToPage);
        }
    }
}
