/*
 * Immutable pair of a FailureReason and a millisecond timestamp; the constructor takes the time
 * first, then the reason.
 */
package billing;

public final class FailureInfo {

    static {
        FailureReason failureReason = FailureReason.REASON_UNKNOWN;
    }

    public final FailureReason reason;

    public final long timeMillis;

    public FailureInfo(long timeMillis, FailureReason reason) {
        this.timeMillis = timeMillis;
        this.reason = reason;
    }
}
