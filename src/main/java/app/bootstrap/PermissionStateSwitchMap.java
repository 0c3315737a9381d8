/*
 * Builds a table from PermissionState ordinals to case numbers 1 to 4, filled once in the static
 * initializer. Each store is wrapped on its own, so a NoSuchFieldError for one constant is caught,
 * that slot stays 0 and the rest still fill.
 */
package app.bootstrap;

public abstract class PermissionStateSwitchMap {

    // Maps PermissionState ordinals to the case numbers used by switches over that enum.
    public static final int[] $SwitchMap$app$bootstrap$PermissionState = new int[PermissionState.values().length];

    static {
        try {
            $SwitchMap$app$bootstrap$PermissionState[PermissionState.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$bootstrap$PermissionState[PermissionState.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$bootstrap$PermissionState[PermissionState.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$bootstrap$PermissionState[PermissionState.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
