package app.workshop.events;

import app.workshop.WorkshopRepository;
import common.Utils;
import dynamite.loader.LogTags;
import pairs.KeyValuePair;
import usecase.Continuation;

public final class AllWorkshopEventsFetchHandler extends androidx.loader.app.a_2 {
    public final WorkshopRepository useCase;

    public AllWorkshopEventsFetchHandler(WorkshopRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object o, Continuation continuation) {
        KeyValuePair keyValuePair = (KeyValuePair) o;
        Utils.log("Fetching all workshop events", LogTags.describeClass(this), 2);
        // The pair's value must be a non-null Boolean, and its key a Number passed on as a long.
        boolean booleanValue = (Boolean) keyValuePair.value;
        long longValue = ((Number) keyValuePair.key).longValue();
        // getWorkshopEvents takes the continuation before the boolean flag, unlike the other
        // repository calls.
        return this.useCase.getWorkshopEvents(longValue, continuation, booleanValue);
    }
}
