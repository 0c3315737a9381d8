package home.listeners;

/**
 * The home screen as listener of the my-reminders row (HomeCellAdapter.mMyRemindersListener).
 */
public interface MyRemindersListener {
}
