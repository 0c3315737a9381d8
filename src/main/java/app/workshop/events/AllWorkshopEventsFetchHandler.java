/*
 * Use case that logs a line and then asks the workshop repository for all workshop events,
 * unpacking its Pair parameter into a long and a boolean flag.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import java.util.List;
import com.garvovel.core.domain.model.WorkshopEvent;
import workshop.WorkshopRepository;
import app.util.LogKt;
import app.logging.LogTagFactory;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class AllWorkshopEventsFetchHandler extends SuspendUseCase<Pair<Long, Boolean>, List<WorkshopEvent>> {
    public final WorkshopRepository useCase;

    public AllWorkshopEventsFetchHandler(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object run(Pair o, Continuation continuation) {
        Pair keyValuePair = o;
        LogKt.log("Fetching all workshop events", LogTagFactory.describeClass(this), 2);
        // The Pair's first item must be the long and its second the boolean; a Pair in the other
        // order fails the casts, and a null second item fails on unboxing.
        boolean booleanValue = (Boolean) keyValuePair.getSecond();
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        return this.useCase.getWorkshopEvents(longValue, booleanValue, continuation);
    }
}
