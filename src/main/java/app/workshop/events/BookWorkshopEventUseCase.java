package app.workshop.events;

import app.workshop.WorkshopRepository;
import booking.BookWorkshopRequest;
import usecase.Continuation;

/**
 * Books a workshop event by handing the request straight to the repository's remoteDataSource.
 */
public final class BookWorkshopEventUseCase extends androidx.loader.app.a_2 {
    public final WorkshopRepository useCase;

    public BookWorkshopEventUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object o, Continuation continuation) {
        // The input must be a BookWorkshopRequest. Any other type fails with ClassCastException.
        BookWorkshopRequest keyValue = (BookWorkshopRequest) o;
        return this.useCase.remoteDataSource.bookWorkshopEvent(keyValue, continuation);
    }
}
