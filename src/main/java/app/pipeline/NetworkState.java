/*
 * An immutable snapshot of four network flags with value-based equality. equals compares all four
 * booleans, hashCode folds them as 0 or 1 digits in base 31, and toString lists each flag by name.
 */
package app.pipeline;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState other2 = (NetworkState) other;
        // Equal states always hash alike, since hashCode reads exactly these four fields.
        if (this.isConnected != other2.isConnected || this.isValidated != other2.isValidated || this.isMetered != other2.isMetered || this.isNotRoaming != other2.isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1, and the result is ((c*31 + v)*31 + m)*31 + n. For example,
        // connected and validated only gives ((1*31+1)*31+0)*31+0 = 30752.
        int connected = this.isConnected ? 1 : 0;
        int i2 = (connected != 0 ? 1 : connected) * 31;
        int validated = this.isValidated ? 1 : 0;
        int i4 = (i2 + (validated != 0 ? 1 : validated)) * 31;
        int metered = this.isMetered ? 1 : 0;
        int i6 = (i4 + (metered != 0 ? 1 : metered)) * 31;
        int notRoaming = this.isNotRoaming ? 1 : 0;
        return i6 + (notRoaming == 0 ? notRoaming : 1);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
