package app.dialogs

/**
 * A screen that opens the logout dialog (LogoutDialogFragment keeps it as its host and hands the
 * confirmed logout back to it).
 */
interface DialogHost
