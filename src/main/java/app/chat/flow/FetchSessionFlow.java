package app.chat.flow;

import androidx.loader.app.a_2;

import app.messages.MessageRepository;
import app.messages.data.MessageRepositoryImpl;

import jd.y_2;

public final class FetchSessionFlow extends a_2 {

    public final MessageRepository repository;

    public FetchSessionFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * repository must be a MessageRepositoryImpl, or the cast throws ClassCastException; the
     * session comes from its remoteDataSource.
     */
    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        y_2 unit = (y_2) obj;
        return ((MessageRepositoryImpl) this.repository).remoteDataSource.fetchSession(continuation);
    }
}
