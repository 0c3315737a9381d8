package app.workshop.events;

import app.workshop.WorkshopRepository;
import common.Utils;
import dynamite.loader.LogTags;
import usecase.Continuation;

/**
 * Logs, then loads purchased workshop events from the repository, passing the boolean input
 * through unchanged.
 */
public final class FetchPurchasedWorkshopsUseCase extends androidx.loader.app.a_2 {
    public final WorkshopRepository useCase;

    public FetchPurchasedWorkshopsUseCase(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object o, Continuation continuation) {
        // The input must be a non-null Boolean. Unboxing null throws NullPointerException.
        boolean booleanValue = (Boolean) o;
        Utils.log("Fetching purchased workshop events", LogTags.describeClass(this), 2);
        return this.useCase.getPurchasedWorkshopEvents(booleanValue, continuation);
    }
}
