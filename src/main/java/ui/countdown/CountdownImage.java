package ui.countdown;

/**
 * The image a home banner timer (app.ui.banner.PageState.image) may carry; set apart from the
 * banner's state (not part of its equals/hashCode). Its callers use no member of it.
 */
public interface CountdownImage {
}
