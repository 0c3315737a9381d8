/*
 * Builds, once at class load, an array indexed by Environment ordinal whose labels follow
 * declaration order, so every label equals the ordinal plus one. For example, LC_PROD at ordinal 3
 * gets label 4, not the 2 that EnvironmentOrdinalMap gives it, so a switch must be read against
 * the map it actually uses.
 */
package app.core;

public abstract class EnvironmentOrdinalMapAlt {
  // Case labels of Environment values for switch statements.
  public static final int[] $SwitchMap$app$core$Environment;

  static {
    int[] map = new int[Environment.values().length];
    // Each store is guarded: if a constant is absent at run time, its slot stays 0 and the other
    // labels are still filled.
    try {
      map[Environment.LC_LOCAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_QA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_CANARY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_PROD.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_LOCAL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_QA.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_CANARY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_PROD.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_LOCAL.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_QA.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_CANARY.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_PROD.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$core$Environment = map;
  }
}
