/*
 * Runs as a suspend function over a continuation frame. A first call stores the Pair in the frame
 * and asks the repository for all bookings, with the Pair's Boolean choosing cached data. If the
 * repository suspends, the call returns the suspension marker, and a later resume re-enters
 * execute, reads the saved Pair back and picks the booking by event id. Pair(42L, true) thus loads
 * bookings with cache allowed, then looks up event 42.
 */
package app.workshop.events;

import com.garvovel.core.base.SuspendUseCase;
import com.garvovel.core.domain.model.PurchasedWorkshopEvent;
import com.garvovel.core.domain.model.extensions.WorkshopExtensionsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;
import java.util.Map;
import workshop.WorkshopRepository;

/**
 * The user's booking of one workshop event, or null when the event is not booked. The input is a
 * Pair of the event id and whether the cached bookings may be used.
 */
public final class FetchPurchasedWorkshopByEventIdUseCase extends SuspendUseCase<Pair<Long, Boolean>, PurchasedWorkshopEvent> {
    public final WorkshopRepository repository;

    public FetchPurchasedWorkshopByEventIdUseCase(WorkshopRepository repository) {
        this.repository = repository;
    }

    /**
     * Delegates to the static body so that a resume can re-enter it with the frame.
     */
    @Override
    public final Object run(Pair o, Continuation continuation) {
        return execute(this, o, continuation);
    }

    /** The coroutine body: label 0 asks the repository, label 1 resumes with its answer. */
    public static Object execute(FetchPurchasedWorkshopByEventIdUseCase useCase, Pair params, Continuation continuation) {
        // A frame of this type with the sign bit set in its label is a resume; the bit is cleared
        // and the frame reused, otherwise a new frame wraps the caller's continuation.
        FetchPurchasedWorkshopByEventIdContinuation frame;
        if (continuation instanceof FetchPurchasedWorkshopByEventIdContinuation && ((((FetchPurchasedWorkshopByEventIdContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            frame = (FetchPurchasedWorkshopByEventIdContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchPurchasedWorkshopByEventIdContinuation(useCase, continuation);
        }
        // On a resume this is the repository's answer or a failure.
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                // Rethrows a failure the frame was resumed with.
                ResultKt.throwOnFailure(result);
                // Saved because a resume may not carry the original params.
                frame.keyValue = params;
                frame.label = 1;
                // Unboxes the cache flag; the frame is passed so the repository can resume this
                // body later.
                result = useCase.repository.getPurchasedWorkshopEvents(((Boolean) params.getSecond()).booleanValue(), frame);
                // Suspension: return the marker now and finish when resumed.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed repository call surfaces here as an exception.
                ResultKt.throwOnFailure(result);
                params = frame.keyValue;
                break;
            default:
                // Any other label means the frame was resumed without a first call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs on both paths: the list came back at once or on resume; the Long event id picks the
        // booking.
        return WorkshopExtensionsKt.getPurchasedWorkshopEvent((List) result, ((Number) params.getFirst()).longValue());
    }
}
