/*
 * Suspends the same way as the booking lookup: the first call saves the Pair and asks the
 * repository for every workshop's events, with the Pair's Boolean allowing cached data. A
 * suspended call returns the marker, and its resume re-enters execute and restores the Pair from
 * the frame. The events come back as a map, and the event id picks one event from it.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import com.garvovel.core.domain.model.WorkshopEvent;
import com.garvovel.core.domain.model.extensions.WorkshopExtensionsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;
import java.util.Map;
import workshop.WorkshopRepository;

/**
 * One workshop event by its id, looked up among every workshop's events. The input is a Pair of the
 * event id and whether cached events may be used.
 */
public final class FetchWorkshopEventByEventIdUseCase extends SuspendUseCase<Pair<Long, Boolean>, WorkshopEvent> {
    public final WorkshopRepository repository;

    public FetchWorkshopEventByEventIdUseCase(WorkshopRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Pair o, Continuation continuation) {
        return execute(this, o, continuation);
    }

    /** The coroutine body: label 0 asks the repository, label 1 resumes with its answer. */
    public static Object execute(FetchWorkshopEventByEventIdUseCase useCase, Pair params, Continuation continuation) {
        FetchWorkshopEventByEventIdContinuation frame;
        // The sign bit in the label marks a resume of this frame; clearing it restores the real
        // label.
        if (continuation instanceof FetchWorkshopEventByEventIdContinuation && ((((FetchWorkshopEventByEventIdContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            frame = (FetchWorkshopEventByEventIdContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchWorkshopEventByEventIdContinuation(useCase, continuation);
        }
        Object result = frame.result;
        // Compared by identity against the repository's return value below.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Kept in the frame for use after a suspension.
                frame.keyValue = params;
                frame.label = 1;
                // The cache flag is unboxed from the Pair's second value.
                result = useCase.repository.fetchWorkshopEvents(((Boolean) params.getSecond()).booleanValue(), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume.
                ResultKt.throwOnFailure(result);
                // Restores the Pair saved before suspending.
                params = frame.keyValue;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The map is cast from the untyped result; the Long event id is unboxed for the lookup.
        return WorkshopExtensionsKt.getWorkshopEventById((Map) result, ((Number) params.getFirst()).longValue());
    }
}
