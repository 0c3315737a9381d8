package app.evvoto;

import app.coroutines.Continuation;
import coroutine.state.SessionRepository;

public final class SessionLoader extends androidx.loader.app.a_2 {
    public final SessionRepository repository;

    public SessionLoader(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    /**
     * The argument must be a Number; it is narrowed to a long id and passed on unchanged.
     */
    @Override
    public final Object p(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        return this.repository.load(id, continuation);
    }
}
