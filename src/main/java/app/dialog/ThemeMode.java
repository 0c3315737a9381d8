/*
 * Four theme choices, standard and custom light and dark, also listed through getEntries as Kotlin
 * enum entries.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public enum ThemeMode {
  LIGHT,
  DARK,
  CUSTOM_LIGHT,
  CUSTOM_DARK,
  ;
  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
