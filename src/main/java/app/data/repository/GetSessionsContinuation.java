package app.data.repository;

import nd.e_2;

public final class GetSessionsContinuation extends pd.c_2 {
    public int label;
    public SessionRepository L$0;
    public Object result;
    public final SessionRepository this$0;

    public GetSessionsContinuation(SessionRepository sessionRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is Integer.MIN_VALUE, the top bit alone; the OR leaves the lower bits of
        // label unchanged.
        this.label |= 0x80000000;
        return this.this$0.getSessions(false, this);
    }
}
