/*
 * Each entry pairs two colour resource ids from the platform's android.R.color, which ThemeColors
 * resolves to colours.
 */
package themes

import androidx.annotation.ColorRes

/**
 * Colour theme of a bar: the colour its icons and texts take, and the colour behind them.
 * TEXT is the plain bar, dark content on white; TRANSPARENT lays white content over the screen.
 */
enum class ColorTheme(@ColorRes val foreground: Int, @ColorRes val background: Int) {
    TEXT(android.R.color.black, android.R.color.white),
    TRANSPARENT(android.R.color.white, android.R.color.transparent),
}
