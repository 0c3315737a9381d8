/*
 * Removes a purchased workshop event by unboxing the Long parameter and passing it to the
 * repository's removePurchasedWorkshopEvent; the Boolean result comes from that suspending call.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import workshop.WorkshopRepository;
import kotlin.coroutines.Continuation;

public final class RemoveWorkshopEventUseCase extends SuspendUseCase<Long, Boolean> {
    public final WorkshopRepository useCase;

    public RemoveWorkshopEventUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object run(Long o, Continuation continuation) {
        long num = ((Number) o).longValue();
        return this.useCase.removePurchasedWorkshopEvent(num, continuation);
    }
}
