/*
 * Carries no data; receivers tell it apart from other events by type alone.
 */
package events;

public final class UpdateDownloadedEvent extends BaseEvent {}
