package app.fetch;

import app.seriesdata.SeriesRepository;

public final class FetchSeriesByIdUseCase extends androidx.loader.app.a_2 {

    public final SeriesRepository api;

    public FetchSeriesByIdUseCase(SeriesRepository api) {
        this.api = api;
    }

    /**
     * Delegates directly to the underlying
     * {@link app.coroutines.state.SeriesRepository#fetchSeriesById}.
     */
    @Override
    public final Object p(Object param, ya.a_2 src) {
        // param must be a Number; a null param throws NullPointerException and any other type
        // throws ClassCastException.
        long seriesId = ((Number) param).longValue();
        return api.fetchSeriesById(seriesId, src);
    }
}
