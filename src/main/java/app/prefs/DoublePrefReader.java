/*
 * Reads a double preference by key from the SecureStore's PreferenceStore, decoding it from the
 * long stored under that key.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function1;

public final class DoublePrefReader implements Function1 {
    public final double $defaultValue = 0.0d;
    public final SecureStore this$0;

    public DoublePrefReader(SecureStore secureStore) {
        this.this$0 = secureStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        PreferenceStore preferenceStore = this.this$0.preferenceStore;
        preferenceStore.getClass();
        // Doubles are stored as their raw long bits
        long j = preferenceStore.preferences.getLong(str, Double.doubleToRawLongBits(this.$defaultValue));
        // A missing key returns the default's bits; for 0.0 these are 0L, which longBitsToDouble
        // turns back into 0.0.
        Double valueOf = Double.valueOf(Double.longBitsToDouble(j));
        return valueOf;
    }
}
