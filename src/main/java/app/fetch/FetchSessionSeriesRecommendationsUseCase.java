/*
 * Fetches series recommendations for one session id. run logs the request, then hands the id and
 * the caller's continuation straight to the repository and returns whatever that suspending call
 * returns.
 */
package app.fetch;

import app.util.LogKt;
import kotlin.coroutines.Continuation;
import com.garvovel.core.base.SuspendUseCase;
import session2.SessionRepository;
import app.logging.LogTagFactory;

public final class FetchSessionSeriesRecommendationsUseCase extends SuspendUseCase {

    public final SessionRepository api;

    public FetchSessionSeriesRecommendationsUseCase(SessionRepository api) {
        this.api = api;
    }

    /**
     * Delegates to {@link app.session.cache.SessionRepository#fetchSeriesRecommendations}
     * for the given session id.
     */
    @Override
    public final Object run(Object param, Continuation src) {
        // param must be a Number; a null or wrongly typed param fails here, before the log line is
        // written.
        long sessionId = ((Number) param).longValue();

        // The tag is derived from this instance, so every log line from this use case carries the
        // same tag.
        String simpleName = LogTagFactory.tagOf(this);
        // For example, id 42 logs "fetching session [42] -> series recommendations".
        LogKt.log("fetching session [" + sessionId + "] -> series recommendations", simpleName, 2);
        return api.fetchSeriesRecommendations(sessionId, src);
    }
}
