package app.dialogs

/**
 * A screen that opens the unpair dialog (UnpairDialogFragment keeps it as its host and hands the
 * confirmed unpairing back to it: the account screen, PartnerSettingsFragment). The account screen
 * opens the log-out dialog too, so it is a DialogHost as well.
 */
interface UnpairHost : DialogHost
