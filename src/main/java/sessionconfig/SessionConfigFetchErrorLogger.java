/*
 * Suspend lambda that logs a failed remote config fetch at error level under the tag
 * "SessionConfigFetcher", appending the message it was created with. invoke builds a fresh copy
 * bound to that message and runs it straight through, returning Unit without suspending.
 */
package sessionconfig;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SessionConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public SessionConfigFetchErrorLogger(int arity, Continuation c) {
        super(arity, c);
    }

    @Override
    public Continuation create(Object message, Continuation c) {
        SessionConfigFetchErrorLogger logger = new SessionConfigFetchErrorLogger(2, c);
        logger.message = message;
        return logger;
    }

    @Override
    public Object invoke(Object message, Object c) {
        // The cast to String fails with ClassCastException for any message that is neither a
        // string nor null.
        SessionConfigFetchErrorLogger self = (SessionConfigFetchErrorLogger) create((String)message, (Continuation) c);
        Unit unit = Unit.INSTANCE;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object unused) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of logged.
        ResultKt.throwOnFailure(unused);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + message);
        return Unit.INSTANCE;
    }
}
