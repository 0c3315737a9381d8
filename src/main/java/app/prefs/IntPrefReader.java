/*
 * Reads an int preference by key from the SecureStore's PreferenceStore, falling back to a default
 * chosen per instance.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function1;

public final class IntPrefReader implements Function1 {
    public final int $defaultValue;
    public final SecureStore this$0;

    public IntPrefReader(SecureStore secureStore, int i) {
        this.this$0 = secureStore;
        // Returned by invoke whenever the key is absent.
        this.$defaultValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        PreferenceStore preferenceStore = this.this$0.preferenceStore;
        // Calling getClass() fails with NullPointerException when preferenceStore is null.
        preferenceStore.getClass();
        return Integer.valueOf(preferenceStore.preferences.getInt(str, this.$defaultValue));
    }
}
