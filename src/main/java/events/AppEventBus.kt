/*
 * Posts events as sticky on greenrobot's default EventBus, so a subscriber registered after the
 * post still receives the latest event of that type.
 */
package events

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus as the onboarding session intros name it (`AppEventBus.instance().post(session)`):
 * the process-wide greenrobot bus that the session player and the caches use. A posted event stays
 * (sticky): the session player that starts next takes its session from there (getStickyEvent).
 */
object AppEventBus {
    /**
     * Returns the object itself, giving callers an instance() entry point.
     */
    @JvmStatic
    fun instance(): AppEventBus = this

    /** Hands [event] to the screen started next (a sticky event on the greenrobot bus). */
    fun post(event: Any?) = EventBus.getDefault().postSticky(event)
}
