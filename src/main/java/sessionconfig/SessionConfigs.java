package sessionconfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a collection of configuration settings
 * that were fetched and, possibly,
 * cached previously. It contains settings
 * that affect how user sessions are managed.
 *
 * @param sessionEnabled indicates whether sessions are enabled.
 * @param samplingRate the rate at which sessions are sampled.
 * @param restartTimeout the session restart timeout.
 * @param cacheDuration the duration for which remote values should be cached.
 * @param cacheUpdatedTime the time at which values were last cached.
 */
public final class SessionConfigs {

    /**
     * Every field may be null, meaning the value was never fetched or cached.
     */
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(
            Boolean sessionEnabled,
            Double samplingRate,
            Integer restartTimeout,
            Integer cacheDuration,
            Long cacheUpdatedTime
    ) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    /**
     * Compares all five fields null-safely; two instances with every field null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionConfigs)) return false;
        SessionConfigs that = (SessionConfigs) other;
        if (!Intrinsics.areEqual(this.sessionEnabled, that.sessionEnabled)) return false;
        if (!Intrinsics.areEqual(this.samplingRate, that.samplingRate)) return false;
        if (!Intrinsics.areEqual(this.restartTimeout, that.restartTimeout)) return false;
        if (!Intrinsics.areEqual(this.cacheDuration, that.cacheDuration)) return false;
        if (!Intrinsics.areEqual(this.cacheUpdatedTime, that.cacheUpdatedTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the fields in declaration order, with null
        // contributing 0; keep it in step with equals when adding fields.
        return ((((((((this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode()) * 31)
                + (this.samplingRate == null ? 0 : this.samplingRate.hashCode())) * 31)
                + (this.restartTimeout == null ? 0 : this.restartTimeout.hashCode())) * 31)
                + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode())) * 31)
                + (this.cacheUpdatedTime != null ? this.cacheUpdatedTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels here differ from the field names for the rate and timeout; logs show the labels.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled +
                ", sessionSamplingRate=" + this.samplingRate +
                ", sessionRestartTimeout=" + this.restartTimeout +
                ", cacheDuration=" + this.cacheDuration +
                ", cacheUpdatedTime=" + this.cacheUpdatedTime +
                ")";
    }
}
