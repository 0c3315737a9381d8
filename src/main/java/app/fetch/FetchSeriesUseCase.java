/*
 * Logs first, then asks the repository for the series list, passing a force-refresh flag taken
 * from the use-case parameter.
 */
package app.fetch;

import java.util.List;
import com.garvovel.core.domain.model.Series;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import com.garvovel.core.base.SuspendUseCase;
import app.coroutines.state.SeriesRepository;
import app.logging.LogTagFactory;

public final class FetchSeriesUseCase extends SuspendUseCase<Object, List<Series>> {

    public final SeriesRepository api;

    public FetchSeriesUseCase(SeriesRepository api) {
        this.api = api;
        // Called without parameters (the home screen's `useCase()`), it fetches without forcing a refresh.
        setParams(Boolean.FALSE);
    }

    /**
     * Delegates to {@link app.coroutines.state.SeriesRepository#fetchSeries}.
     */
    @Override
    public final Object run(Object param, Continuation src) {
        // Unboxing requires a non-null Boolean. The repository's return value, possibly the
        // coroutine suspension marker, goes straight back to the caller.
        boolean forceRefresh = (Boolean) param;

        String simpleName = LogTagFactory.tagOf(this);
        LogKt.log("fetching series", simpleName, 2);
        return api.fetchSeries(forceRefresh, src);
    }
}
