package app.account.ipc;

import play.callback.BinderCallbackStub;

/** Binder stub base for the account IPC service. */
public abstract class AbstractAccountProxy extends BinderCallbackStub implements AccountServiceApi {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Every subclass starts the base stub with null and flags 0.
     */
    protected AbstractAccountProxy() {
        super(null, DEFAULT_FLAGS);
    }
}
