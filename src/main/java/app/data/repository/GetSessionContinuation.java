package app.data.repository;

import nd.e_2;

public final class GetSessionContinuation extends pd.c_2 {
    public int label;
    public SessionRepository L$0;
    public Object result;
    public final SessionRepository this$0;

    public GetSessionContinuation(SessionRepository sessionRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, sets the top bit of label, then calls getSession again with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSession(0L, this);
    }
}
