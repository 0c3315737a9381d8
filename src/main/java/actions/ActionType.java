/*
 * Declares the closed set of button kinds as plain constants with no fields, so whatever a button
 * shows or does is chosen elsewhere by switching on the constant.
 */
package actions;

/**
 * The buttons of a workshop's detail card (WorkshopDetailBinding2 builds one WorkshopButtonCell
 * per button; ActionCardBinding picks each one's icon and title): book it, leave a booking of a
 * live or of an on-demand class, play the recording, share, and add to or remove from the
 * calendar. buttons.ActionType names the same enum.
 */
public enum ActionType {
    SAVE,
    REMOVE_RESERVATION,
    CANCEL_RESERVATION,
    PLAY_ON_DEMAND,
    SHARE,
    ADD_TO_CAL,
    REMOVE_FROM_CAL
}
