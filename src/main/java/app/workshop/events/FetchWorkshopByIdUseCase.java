/*
 * Loads one Workshop by unboxing the Long parameter to a long and passing it to the repository's
 * getWorkshopById; the result is whatever that suspending call produces, and a null parameter
 * throws on unboxing.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import com.garvovel.core.domain.model.Workshop;
import workshop.WorkshopRepository;
import kotlin.coroutines.Continuation;

public final class FetchWorkshopByIdUseCase extends SuspendUseCase<Long, Workshop> {
    public final WorkshopRepository useCase;

    public FetchWorkshopByIdUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object run(Long o, Continuation continuation) {
        long j = ((Number) o).longValue();
        return this.useCase.getWorkshopById(j, continuation);
    }
}
