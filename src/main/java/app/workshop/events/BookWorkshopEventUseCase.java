/*
 * Books a workshop event by passing the BookWorkshopRequest straight to the repository's
 * remoteDataSource field rather than to a repository method; the Boolean result is whatever that
 * suspending call produces.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import workshop.WorkshopRepository;
import app.booking.BookWorkshopRequest;
import kotlin.coroutines.Continuation;

public final class BookWorkshopEventUseCase extends SuspendUseCase<BookWorkshopRequest, Boolean> {
    public final WorkshopRepository useCase;

    public BookWorkshopEventUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object run(BookWorkshopRequest o, Continuation continuation) {
        BookWorkshopRequest keyValue = (BookWorkshopRequest) o;
        return this.useCase.remoteDataSource.bookWorkshopEvent(keyValue, continuation);
    }
}
