/*
 * Builds, once at class load, an array indexed by Environment ordinal that gives each constant a
 * case label from 1 to 12. Within each prefix the labels follow the order LOCAL, PROD, QA, CANARY.
 * For example, LC_PROD has ordinal 3 and gets label 2, while LC_QA at ordinal 1 gets label 3.
 */
package app.core;

public abstract class EnvironmentOrdinalMap {
  // Case labels of Environment values for switch statements.
  public static final int[] $SwitchMap$app$core$Environment;

  static {
    int[] map = new int[Environment.values().length];
    // Each store is guarded: if the Environment loaded at run time lacks that constant, the error
    // is swallowed and the remaining labels are still filled. Any unfilled slot stays 0.
    try {
      map[Environment.LC_LOCAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_PROD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_QA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LC_CANARY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_LOCAL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_PROD.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_QA.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LI_CANARY.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_LOCAL.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_PROD.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_QA.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[Environment.LP_CANARY.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$core$Environment = map;
  }
}
