/*
 * Fills a launch Intent with location and analytics extras before the router starts it. The router
 * picks variant 0 for session links, 1 for series links and 2 for notes links. invoke changes the
 * Intent it is given in place, writes the keys that variant needs and returns Unit.
 */
package app.config;

import android.content.Intent;

import kotlin.collections.MapsKt;

import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkExtrasSetter implements Function1 {
    /**
     * The location to forward. Variants 0 to 2 accept null, while 3, 4 and any other number fail
     * the null check in invoke.
     */
    public final String $fromLocation;
    // Selects which set of extras invoke puts on the intent.
    public final int variant;

    public DeeplinkExtrasSetter(String str, int i) {
        this.variant = i;
        this.$fromLocation = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        Values values;
        String str2 = this.$fromLocation;
        Intent intent2 = (Intent) obj;
        Unit unit2 = Unit.INSTANCE;
        int i = this.variant;
        Values values2 = null;
        // Variant 0 writes the location and a one-entry analytics map that pairs LOCATION with
        // Values.fromValue of it, or with null when no location was given.
        if (i == 0) {
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            intent2.putExtra("LOCATION_EXTRA", str2);
            EventProperty eventProperty = EventProperty.LOCATION;
            if (str2 != null) {
                intent = intent2;
                values = Values.Companion.fromValue(str2);
            } else {
                intent = intent2;
                values = null;
            }
            intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) MapsKt.mapOf(new Pair(eventProperty, values)));
            return unit2;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            String str3 = "LOCATION_EXTRA";
            if (str2 == null) {
                str2 = Values.LOCATION_DEEP_LINK.getDisplayName();
            }
            intent2.putExtra(str3, str2);
            return unit2;
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            EventProperty eventProperty2 = EventProperty.LOCATION;
            if (str2 != null) {
                values2 = Values.Companion.fromValue(str2);
            }
            intent2.putExtra("ANALYTICS_PROPERTIES_EXTRA", (Serializable) MapsKt.mapOf(new Pair(eventProperty2, values2)));
            return unit2;
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(str2, "$fromLocation");
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            intent2.putExtra("LOCATION_EXTRA", str2);
            return unit2;
        } else if (i != 4) {
            Intrinsics.checkNotNullParameter(str2, "$fromLocation");
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            intent2.putExtra("LOCATION_EXTRA", str2);
            return unit2;
        } else {
            Intrinsics.checkNotNullParameter(str2, "$fromLocation");
            Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
            // Variant 4 adds SHOW_PREMIUM_BOUGHT on top of the location.
            intent2.putExtra("SHOW_PREMIUM_BOUGHT", true);
            intent2.putExtra("LOCATION_EXTRA", str2);
            return unit2;
        }
    }
}
