package app.logging;

/** Source of the SDK's static settings, handed to the logger that filters by level. */
public interface StaticSettingsProvider {
}
