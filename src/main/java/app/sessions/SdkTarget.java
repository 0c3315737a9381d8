package app.sessions;

/**
 * Targets keyed by resolve; the ordinal order follows declaration order.
 */
public enum SdkTarget {
    CRASHLYTICS(),
    PERFORMANCE(),
    MATT_SAYS_HI();
}
