package sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

/**
 * Defines a contract for obtaining configuration
 * values that influence session behavior
 * such as sampling rate, enablement, or timeouts.
 */
public interface SessionConfigSource {
    /**
     * Session sampling rate.
     */
    Double getSamplingRate();

    /**
     * Session enabled.
     */
    Boolean getSessionEnabled();

    /**
     * Timeout duration after which the client
     * restarts the session.
     */
    Duration getRestartTimeout();

    /**
     * Refreshes the config values.
     */
    Object refresh(Continuation c);
}
