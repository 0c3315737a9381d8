/*
 * Reads back the close time that SetWorkshopTimerClosedTimestampUseCase stored for an event id,
 * using that class's key prefix so both build the same key.
 */
package workshoptimer;

import app.prefs.SecureStore;
import com.garvovel.core.base.SuspendUseCase;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.LocalDateTime;

/**
 * When the workshop timer banner of one workshop event was closed (null when never), by the
 * event id.
 */
public final class GetWorkshopTimerClosedTimestampUseCase extends SuspendUseCase<Long, LocalDateTime> {
    public final SecureStore store;

    public GetWorkshopTimerClosedTimestampUseCase(SecureStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Long workshopEventId, Continuation continuation) {
        // Event 42 reads the key KEY_PREFIX + "42"; a null id would read the key ending in "null".
        return store.getDate(SetWorkshopTimerClosedTimestampUseCase.KEY_PREFIX + workshopEventId);
    }
}
