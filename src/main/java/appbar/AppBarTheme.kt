/*
 * Each constant carries the ColorTheme that AppBarState takes as its colorRole when no other
 * colour alias is given.
 */
package appbar

import themes.ColorTheme

/**
 * The bar's theme as SeriesDetailFragment names it (AppBarState's `theme`): LIGHT is the plain bar
 * (dark content on white), DARK lays light content over the dark header art under it.
 */
enum class AppBarTheme(val colorTheme: ColorTheme) {
    LIGHT(ColorTheme.TEXT),
    DARK(ColorTheme.TRANSPARENT),
}
