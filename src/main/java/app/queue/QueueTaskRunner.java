/*
 * Holds the given logger, which is rejected when null, and its own empty QueueQueryCriteria,
 * created fresh for each runner.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

public final class QueueTaskRunner {

    public final Logger logger;

    public final QueueQueryCriteria criteria;

    public QueueTaskRunner(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.logger = logger;
        this.criteria = new QueueQueryCriteria();
    }
}
