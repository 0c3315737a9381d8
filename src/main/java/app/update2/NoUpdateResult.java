/*
 * Shared single result that InstallResultListener sends when the availability code is 1.
 */
package app.update2;

public final class NoUpdateResult extends ItemClickAction {
    public static final NoUpdateResult INSTANCE = new NoUpdateResult();
}
