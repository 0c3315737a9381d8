/*
 * A Future that can also run a command on a caller-supplied Executor.
 */
package play.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void execute(Runnable command, Executor callerExecutor);
}
