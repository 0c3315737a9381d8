/*
 * Turns the use-case parameter into a series id and forwards it to the repository's suspending
 * fetch.
 */
package app.fetch;

import com.garvovel.core.domain.model.Series;
import kotlin.coroutines.Continuation;
import com.garvovel.core.base.SuspendUseCase;
import app.coroutines.state.SeriesRepository;

public final class FetchSeriesByIdUseCase extends SuspendUseCase<Object, Series> {

    public final SeriesRepository api;

    public FetchSeriesByIdUseCase(SeriesRepository api) {
        this.api = api;
    }

    /**
     * Delegates directly to the underlying
     * {@link app.coroutines.state.SeriesRepository#fetchSeriesById}.
     */
    @Override
    public final Object run(Object param, Continuation src) {
        // param must be a Number; any Number is narrowed with longValue, while null or another
        // type throws.
        long seriesId = ((Number) param).longValue();
        return api.fetchSeriesById(seriesId, src);
    }
}
