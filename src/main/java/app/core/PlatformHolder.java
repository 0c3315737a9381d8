/*
 * Pins the current platform to ANDROID in a static final field.
 */
package app.core;

public abstract class PlatformHolder {

  public final static Platform CURRENT_PLATFORM = Platform.ANDROID;
}
