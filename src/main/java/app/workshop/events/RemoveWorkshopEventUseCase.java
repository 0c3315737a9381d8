package app.workshop.events;

import app.workshop.WorkshopRepository;
import usecase.Continuation;

public final class RemoveWorkshopEventUseCase extends androidx.loader.app.a_2 {
    public final WorkshopRepository useCase;

    public RemoveWorkshopEventUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object o, Continuation continuation) {
        // Any Number is accepted and narrowed with longValue before the purchased event is
        // removed.
        long num = ((Number) o).longValue();
        return this.useCase.removePurchasedWorkshopEvent(num, continuation);
    }
}
