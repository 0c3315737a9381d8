/*
 * Same lazy-read, write-through wrapper as the boolean one, but for a single long entry of the
 * store's SharedPreferences, falling back to defaultValue while the key is absent.
 */
package app.bootstrap;

import android.content.SharedPreferences;
import checks.Preconditions;

public final class LongPreference {
   public final String key;
   public final long defaultValue;
   public boolean loaded;
   public long value;
   public final PrefsOwner store;

   public LongPreference(PrefsOwner store, String key, long defaultValue) {
      super();
      this.store = store;
      Preconditions.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final long getValue() {
      // Only the first call reads the preferences; later calls return the field, including any
      // value setValue stored.
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
      }
      return this.value;
   }

   public final void setValue(long value) {
      SharedPreferences.Editor editor = this.store.getPreferences().edit();
      editor.putLong(this.key, value);
      editor.apply();
      this.value = value;
   }
}
