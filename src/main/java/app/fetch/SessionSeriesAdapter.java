package app.fetch;

import app.data.MiscUtils;
import app.session.cache.SessionRepository;
import dynamite.loader.LogTags;
import Y7.f_2;

public final class SessionSeriesAdapter extends androidx.loader.app.a_2 {

    public final SessionRepository api;

    public SessionSeriesAdapter(SessionRepository api) {
        this.api = api;
    }

    /**
     * Delegates to {@link app.session.cache.SessionRepository#fetchSeriesRecommendations}
     * for the given session id.
     */
    @Override
    public final Object p(Object param, ya.a_2 src) {
        // param must be a Number; a null or wrongly typed param fails here, before the log line is
        // written.
        long sessionId = ((Number) param).longValue();

        String simpleName = LogTags.describeClass(this);
        // For example, id 42 logs "fetching session [42] -> series recommendations".
        f_2.n0(MiscUtils.concatWithLong("fetching session [", sessionId, "] -> series recommendations"), simpleName, 2);
        return api.fetchSeriesRecommendations(sessionId, src);
    }
}
