/*
 * The two state queries a navigator answers before it handles navigation.
 */
package app.navigation;

/**
 * A navigator's state as a candidate for handling navigation: active and enabled.
 */
public interface ListClickAction {
  boolean isActive();

  boolean isEnabled();
}
