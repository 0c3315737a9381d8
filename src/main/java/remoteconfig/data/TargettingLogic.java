/*
 * Holds three required targeting values: premium and paired flags as nullable Booleans, and a
 * minimum number of days since signup. It provides value equality, hashing and a string form.
 * TargettingLogicSerializer builds it through the mask-checking constructor.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TargettingLogic {

    public static final TargettingLogicCompanion Companion = new TargettingLogicCompanion();
    public final Boolean isPaired;
    public final Boolean isPremium;
    public final int minDaysSinceSignup;

    public TargettingLogic(int i, Boolean bool, Boolean bool2, int i2) {
        // every property is required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, TargettingLogicSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isPremium = bool;
        this.isPaired = bool2;
        this.minDaysSinceSignup = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargettingLogic)) {
            return false;
        }
        TargettingLogic targettingLogic = (TargettingLogic) obj;
        if (!Intrinsics.areEqual(this.isPremium, targettingLogic.isPremium) || !Intrinsics.areEqual(this.isPaired, targettingLogic.isPaired) || this.minDaysSinceSignup != targettingLogic.minDaysSinceSignup) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isPremium;
        // Null flags hash as 0. Example: isPremium true, isPaired null and minDaysSinceSignup 3
        // give 1231*31 = 38161, then (38161+0)*31 + 3 = 1182994.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isPaired;
        return ((iHashCode + (bool2 != null ? bool2.hashCode() : 0)) * 31) + this.minDaysSinceSignup;
    }

    @Override
    public String toString() {
        return "TargettingLogic(isPremium=" + this.isPremium + ", isPaired=" + this.isPaired + ", minDaysSinceSignup=" + this.minDaysSinceSignup + ")";
    }
}
