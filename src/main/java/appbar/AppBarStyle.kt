package appbar

/**
 * Colour style of the app bar: the plain text style or a transparent bar over the content.
 */
enum class AppBarStyle {
    TEXT,
    TRANSPARENT,
}
