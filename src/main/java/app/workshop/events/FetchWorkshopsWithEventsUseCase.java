/*
 * Asks the repository for the workshops info result after logging a line, passing the Boolean
 * parameter through unboxed; since unboxing comes before the log call, a null parameter throws
 * before anything is logged.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import com.garvovel.core.domain.model.WorkshopsInfoResult;
import workshop.WorkshopRepository;
import app.util.LogKt;
import app.logging.LogTagFactory;
import kotlin.coroutines.Continuation;

public final class FetchWorkshopsWithEventsUseCase extends SuspendUseCase<Boolean, WorkshopsInfoResult> {
    public final WorkshopRepository useCase;

    public FetchWorkshopsWithEventsUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object run(Boolean o, Continuation continuation) {
        boolean booleanValue = (Boolean) o;
        LogKt.log("Fetching workshops with events", LogTagFactory.describeClass(this), 2);
        return this.useCase.getWorkshopsInfo(booleanValue, continuation);
    }
}
