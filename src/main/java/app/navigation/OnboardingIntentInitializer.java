package app.navigation;

import android.content.Intent;

import app.prefs.SecureStore;

import storage.PreferenceStore;

import com.garvovel.core.utils.analytics.Values;

import functions.SingleArgFunction;

import lang.UnitValue;

import java.io.Serializable;
import java.util.Map;

import checks.NullChecks;

/**
 * Variant 0 or 1 fills an onboarding intent; any other variant reads a boolean preference from the
 * store.
 */
public final class OnboardingIntentInitializer implements SingleArgFunction {
    public final int variant;
    public final boolean resetToPage;
    public final Object source;

    public OnboardingIntentInitializer(SecureStore store) {
        // The store constructor sets resetToPage to false, which then serves as the default for
        // missing preference keys.
        this.variant = 2;
        this.source = store;
        this.resetToPage = false;
    }

    public OnboardingIntentInitializer(boolean resetToPage, Map map, int i) {
        this.variant = i;
        this.resetToPage = resetToPage;
        this.source = map;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int variant = this.variant;
        boolean resetToPage = this.resetToPage;
        Object source = this.source;
        switch (variant) {
            case 0:
                Map analyticsProperties = (Map) source;
                Intent launchActivity = (Intent) obj;
                NullChecks.checkParameter("$analyticsProperties", analyticsProperties);
                NullChecks.checkParameter("$this$launchActivity", launchActivity);
                // With the reset flag on, the intent's action and extra ask the target to open at
                // page 2.
                if (resetToPage) {
                    launchActivity.setAction("set_page");
                    launchActivity.putExtra("set_page", 2);
                }
                // Only variant 0 marks the launch as onboarding.
                launchActivity.putExtra("onboarding", true);
                launchActivity.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING.getDisplayName());
                launchActivity.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties);
                return unit;

            case 1:
                Map analyticsProperties2 = (Map) source;
                Intent launchActivity2 = (Intent) obj;
                NullChecks.checkParameter("$analyticsProperties", analyticsProperties2);
                NullChecks.checkParameter("$this$launchActivity", launchActivity2);
                if (resetToPage) {
                    launchActivity2.setAction("set_page");
                    launchActivity2.putExtra("set_page", 2);
                }
                launchActivity2.putExtra("LOCATION_EXTRA", Values.LOCATION_ONBOARDING.getDisplayName());
                launchActivity2.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) analyticsProperties2);
                return unit;

            default:
                SecureStore store = (SecureStore) source;
                String key = (String) obj;
                NullChecks.checkParameter("this$0", store);
                NullChecks.checkParameter("it", key);
                PreferenceStore prefs = store.preferenceStore;
                // The preference is read with the key passed in, falling back to resetToPage.
                return prefs.preferences.getBoolean(key, resetToPage);
        }
    }
}
