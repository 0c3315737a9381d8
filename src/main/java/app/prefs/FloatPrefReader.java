/*
 * Reads a float preference by key from the SecureStore's PreferenceStore and boxes the result.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function1;

public final class FloatPrefReader implements Function1 {
    public final float $defaultValue = 0.0f;
    public final SecureStore this$0;

    public FloatPrefReader(SecureStore secureStore) {
        this.this$0 = secureStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        PreferenceStore preferenceStore = this.this$0.preferenceStore;
        // getClass() here only forces a NullPointerException if the store has no PreferenceStore.
        preferenceStore.getClass();
        // A missing key yields 0.0f.
        return Float.valueOf(preferenceStore.preferences.getFloat(str, this.$defaultValue));
    }
}
