package home.listeners;

/**
 * The home screen as listener of the my-reminders row (HomeCellAdapter.mMyRemindersListener): its "view all"
 * opens the reminders (the row binding's view model).
 */
public interface MyRemindersListener extends reminders.RemindersViewModel {
}
