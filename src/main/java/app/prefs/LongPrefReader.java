/*
 * Reads a long preference by key from the SecureStore's PreferenceStore, returning 0 when the key
 * is absent.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

import kotlin.jvm.functions.Function1;

public final class LongPrefReader implements Function1 {
    public final long $defaultValue = 0;
    public final SecureStore this$0;

    public LongPrefReader(SecureStore secureStore) {
        this.this$0 = secureStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String key; anything else fails the cast.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        PreferenceStore preferenceStore = this.this$0.preferenceStore;
        // getClass() throws NullPointerException before any read if preferenceStore is null.
        preferenceStore.getClass();
        return Long.valueOf(preferenceStore.preferences.getLong(str, this.$defaultValue));
    }
}
