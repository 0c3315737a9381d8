package app.queue;

import Y7.f_2;
import app.logging.ConfigRepository;

public final class QueueTaskRunner {

    public final ConfigRepository logger;

    public final QueueQueryCriteria criteria;

    public QueueTaskRunner(ConfigRepository logger) {
        f_2.D("logger", logger);

        this.logger = logger;
        // Each runner gets its own criteria, which starts out excluding no groups.
        this.criteria = new QueueQueryCriteria();
    }
}
