package app.workshop.events;

import app.workshop.WorkshopRepository;
import usecase.Continuation;

public final class FetchWorkshopByIdUseCase extends androidx.loader.app.a_2 {
    public final WorkshopRepository useCase;

    public FetchWorkshopByIdUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object o, Continuation continuation) {
        // Any Number is accepted and narrowed with longValue, so a fractional value is truncated.
        long j = ((Number) o).longValue();
        return this.useCase.getWorkshopById(j, continuation);
    }
}
