/*
 * A plain two-value enum with no members beyond its constants.
 */
package appbar

/**
 * How the app bar's back action is drawn: a caret icon or a text button.
 */
enum class ActionKind {
    CARET,
    TEXT,
}
