/*
 * Stores the current local date and time under a per-event key in SecureStore;
 * GetWorkshopTimerClosedTimestampUseCase reads the same key through KEY_PREFIX.
 */
package workshoptimer;

import app.prefs.SecureStore;
import com.garvovel.core.base.SuspendUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

/** The workshop timer banner of one workshop event was closed: records the current time for it. */
public final class SetWorkshopTimerClosedTimestampUseCase extends SuspendUseCase<Long, Unit> {
    /**
     * Shared with the reader; changing it makes times stored earlier unreadable.
     */
    static final String KEY_PREFIX = "workshop_timer_closed_timestamp_";

    public final SecureStore store;

    public SetWorkshopTimerClosedTimestampUseCase(SecureStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Long workshopEventId, Continuation continuation) {
        // The time is taken in the device's current default zone, so stored values are wall-clock
        // times without a zone.
        store.putDate(KEY_PREFIX + workshopEventId,
                TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()));
        return Unit.INSTANCE;
    }
}
