/*
 * Turns a workshop id into the one event to show, with a single suspend call to the repository.
 * run hands the raw Pair to execute, which reads the id and the cache flag from it and calls
 * WorkshopRepository.getWorkshopEvents. If that call suspends, the same frame
 * (FetchWorkshopEventByWorkshopIdContinuation) is later passed back in, carrying the state number
 * and the repository's answer. Either way, the returned list ends in
 * WorkshopExtensionsKt.getWorkshopEvent, which chooses the event.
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
 * The event of a workshop to show: the next upcoming or running dated event, else its first one.
 * The input is a Pair of the workshop id and whether cached events may be used.
 */
public final class FetchWorkshopEventByWorkshopIdUseCase extends SuspendUseCase<Pair<Long, Boolean>, WorkshopEvent> {
    public final WorkshopRepository repository;

    public FetchWorkshopEventByWorkshopIdUseCase(WorkshopRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Pair o, Continuation continuation) {
        // The Pair is passed on untyped, and execute casts its two elements.
        return execute(this, o, continuation);
    }

    /** The coroutine body: label 0 asks the repository, label 1 resumes with its answer. */
    public static Object execute(FetchWorkshopEventByWorkshopIdUseCase useCase, Pair params, Continuation continuation) {
        FetchWorkshopEventByWorkshopIdContinuation frame;
        // A frame whose label carries the Integer.MIN_VALUE bit is one being resumed, so it is
        // reused. Any other continuation belongs to the caller, and a fresh frame wraps it.
        if (continuation instanceof FetchWorkshopEventByWorkshopIdContinuation && ((((FetchWorkshopEventByWorkshopIdContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            frame = (FetchWorkshopEventByWorkshopIdContinuation) continuation;
            // Clearing that bit gives back the plain state number, 0 or 1, for the switch below.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchWorkshopEventByWorkshopIdContinuation(useCase, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resumption lands in case 1 instead of
                // asking the repository a second time.
                frame.label = 1;
                // The first element must be a Number, whose long value is the id, and the second a
                // Boolean. A null or another type fails here with NullPointerException or
                // ClassCastException.
                result = useCase.repository.getWorkshopEvents(((Number) params.getFirst()).longValue(), ((Boolean) params.getSecond()).booleanValue(), frame);
                // The suspension marker means the answer arrives later through the frame. Any
                // other value is already the list and falls through to the mapping.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the result is the repository's answer, and a failure result is
                // rethrown here before it can reach getWorkshopEvent.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only states 0 and 1 exist, so any other label means the frame was resumed in a
                // state this body never set.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return WorkshopExtensionsKt.getWorkshopEvent((List) result);
    }
}
