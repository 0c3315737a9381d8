/*
 * Wraps one boolean entry of the store's SharedPreferences: getValue reads it once and then serves
 * the cached field, and setValue writes through with apply and updates that field.
 */
package app.bootstrap;

import android.content.SharedPreferences;
import checks.Preconditions;

public final class BooleanPreference {
   public final String key;
   public final boolean defaultValue;
   public boolean loaded;
   public boolean value;
   public final PrefsOwner store;

   public BooleanPreference(PrefsOwner store, String key, boolean defaultValue) {
      super();
      this.store = store;
      // The key must not be empty; it names the entry for both reads and writes.
      Preconditions.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = this.store.getPreferences().edit();
      editor.putBoolean(this.key, value);
      editor.apply();
      this.value = value;
   }

   public final boolean getValue() {
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
      }
      return this.value;
   }
}
