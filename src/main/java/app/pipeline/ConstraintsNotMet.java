/*
 * An unmet state as a value: two instances are equal exactly when their reason codes match,
 * hashCode is the reason itself, and toString prints it, e.g. reason 3 gives
 * "ConstraintsNotMet(reason=3)".
 */
package app.pipeline;

/**
 * Condition failed representation, carrying the reason the constraints are not met.
 */
public final class ConstraintsNotMet extends AppReferralAssessment {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other2 = (ConstraintsNotMet) other;
        return this.reason == other2.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConstraintsNotMet(reason=").append(this.reason).append(')').toString();
    }
}
