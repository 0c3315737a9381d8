package events

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus as the onboarding session intros name it (`AppEventBus.instance().post(session)`):
 * the process-wide greenrobot bus that the session player and the caches use.
 */
object AppEventBus {
    @JvmStatic
    fun instance(): EventBus = EventBus.getDefault()
}
