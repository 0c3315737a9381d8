package app.fetch;

import app.seriesdata.SeriesRepository;
import dynamite.loader.LogTags;
import Y7.f_2;

public final class FetchSeriesUseCase extends androidx.loader.app.a_2 {

    public final SeriesRepository api;

    public FetchSeriesUseCase(SeriesRepository api) {
        this.api = api;
    }

    /**
     * Delegates to {@link app.coroutines.state.SeriesRepository#fetchSeries}.
     */
    @Override
    public final Object p(Object param, ya.a_2 src) {
        // Unboxing throws NullPointerException on a null param and ClassCastException on a
        // non-Boolean one, before anything is logged.
        boolean forceRefresh = (Boolean) param;

        String simpleName = LogTags.describeClass(this);
        f_2.n0("fetching series", simpleName, 2);
        return api.fetchSeries(forceRefresh, src);
    }
}
