/*
 * Declares the single action the reminders row binds to; it returns nothing.
 */
package reminders;

/**
 * The my-reminders row's handler (the binding's viewModel variable): the home screen, which opens the reminders list.
 */
public interface RemindersViewModel {
    void openReminders();
}
