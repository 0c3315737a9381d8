/*
 * Logs a line and then fetches the purchased workshop events from the repository, passing the
 * Boolean parameter through as the repository's flag. The constructor presets that parameter to
 * false, so a call without parameters has a value.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import java.util.List;
import com.garvovel.core.domain.model.PurchasedWorkshopEvent;
import workshop.WorkshopRepository;
import app.util.LogKt;
import app.logging.LogTagFactory;
import kotlin.coroutines.Continuation;

public final class FetchPurchasedWorkshopsUseCase extends SuspendUseCase<Boolean, List<PurchasedWorkshopEvent>> {
    public final WorkshopRepository useCase;

    public FetchPurchasedWorkshopsUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
        // Called without parameters (the home screen's `useCase()`), it fetches from the server, not the cache.
        setParams(Boolean.FALSE);
    }

    @Override
    public final Object run(Boolean o, Continuation continuation) {
        // A null parameter would fail here on unboxing, which the false preset in the constructor
        // avoids for calls without parameters.
        boolean booleanValue = (Boolean) o;
        LogKt.log("Fetching purchased workshop events", LogTagFactory.describeClass(this), 2);
        return this.useCase.getPurchasedWorkshopEvents(booleanValue, continuation);
    }
}
