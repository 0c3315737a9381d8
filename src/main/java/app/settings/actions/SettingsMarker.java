/*
 * Declares an interface with no members for classes to implement.
 */
package app.settings.actions;

public interface SettingsMarker {
}
