/*
 * Ordinals follow declaration order, so reordering the values changes any stored or compared
 * ordinal.
 */
package dialog

/**
 * The colour schemes of the session header (legacy Header): dark or light, each either the
 * standard colours or a caller-given background.
 */
enum class HeaderTheme {
    DARK,
    LIGHT,
    CUSTOM_DARK,
    CUSTOM_LIGHT
}
