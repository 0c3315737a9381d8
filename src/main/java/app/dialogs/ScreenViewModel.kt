package app.dialogs

/**
 * The screen that a session-completed dialog (BindingFragment, bound through ProfileBinding as its
 * "user") belongs to: SessionCompletedFragment. The dialog's buttons call back into that screen.
 */
interface ScreenViewModel
