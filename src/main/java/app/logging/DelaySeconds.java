package app.logging;

/**
 * Value type for a timer length in seconds. TimerStartTask logs it through toString and converts
 * it to milliseconds.
 */
public final class DelaySeconds {
    public final double seconds;

    public DelaySeconds(double seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelaySeconds)) {
            return false;
        }
        DelaySeconds other = (DelaySeconds) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart. This matches
        // hashCode, which folds the same doubleToLongBits value, and toString gives text like "1.5
        // seconds".
        return Double.compare(seconds, other.seconds) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(seconds);
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return seconds + " seconds";
    }
}
