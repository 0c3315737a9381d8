package events;

/**
 * An event the update flow emits to the screen (start an update, downloaded, dismissed, install
 * error, toast); the screens tell them apart by type.
 */
public abstract class BaseEvent {
}
