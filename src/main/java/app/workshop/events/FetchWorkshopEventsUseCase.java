/*
 * Gets the events of every workshop by passing the cache flag and the caller's continuation
 * straight to WorkshopRepository.fetchWorkshopEvents. Whatever that call returns, the suspension
 * marker or the map, becomes the result of run unchanged.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import java.util.List;
import java.util.Map;
import com.garvovel.core.domain.model.WorkshopEvent;
import kotlin.coroutines.Continuation;
import workshop.WorkshopRepository;

/**
 * Every workshop's events, keyed by workshop id. The input is whether cached events may be used.
 */
public final class FetchWorkshopEventsUseCase extends SuspendUseCase<Boolean, Map<Long, List<WorkshopEvent>>> {
    public final WorkshopRepository repository;

    public FetchWorkshopEventsUseCase(WorkshopRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Boolean o, Continuation continuation) {
        return execute(this, o, continuation);
    }

    /**
     * The Boolean from run is unboxed on the way in, so a null input throws NullPointerException
     * before the repository is reached.
     */
    public static Object execute(FetchWorkshopEventsUseCase useCase, boolean fromCache, Continuation continuation) {
        return useCase.repository.fetchWorkshopEvents(fromCache, continuation);
    }
}
