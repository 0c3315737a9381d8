/*
 * Unpacks a Pair whose first element is a numeric workshop id and whose second must be a
 * WorkshopRequest, then asks the repository's remote source for that workshop's events. If either
 * element has a different type, the cast throws.
 */
package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;
import app.welterio.request.WorkshopRequest;

import androidx.loader.app.SuspendUseCase;

import kotlin.Pair;

public final class TimestampedAdapter extends SuspendUseCase {
    public final WelteRioManager repository;

    public TimestampedAdapter(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object pair, ExecutionCallback continuation) {
        Pair tuple = (Pair) pair;
        long workshopId = ((Number) tuple.getFirst()).longValue();
        WorkshopRequest request = (WorkshopRequest) tuple.getSecond();
        return this.repository.remoteSource.fetchEvents(workshopId, continuation);
    }
}
