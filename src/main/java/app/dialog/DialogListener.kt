package app.dialog

/**
 * Base of the holders that hand a session page's dialog and scroll events to their page
 * (SessionDialogHolder); it adds no members of its own.
 */
abstract class DialogListener
