/*
 * Holds a home tab banner as a final pair of an event and its targeting rules.
 * HomeTabBannerSerializer.deserialize builds it, passing a bitmask of the elements it read.
 * Equality, hashing and text form cover both fields.
 */
package remoteConfig.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeTabBanner {
    public static final HomeTabBannerSerializerProvider Companion = new HomeTabBannerSerializerProvider();
    public final HomeTabBannerEvent event;
    public final TargettingLogic targeting;

    // Constructor
    public HomeTabBanner(int serializationConstructorMarker, HomeTabBannerEvent event, TargettingLogic targeting) {
        // Bit 0 marks event and bit 1 marks targeting, and both must be set. A marker of 1 gives 1
        // & 3 = 1, so construction fails.
        if (3 != (serializationConstructorMarker & 3)) {
            // reports the missing fields; never returns normally
            PluginExceptionsKt.throwMissingFieldException(serializationConstructorMarker, 3, HomeTabBannerSerializer.descriptor);
            throw null;
        }
        this.event = event;
        this.targeting = targeting;
    }

    // Equals method
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTabBanner)) {
            return false;
        }
        HomeTabBanner other = (HomeTabBanner) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.event, other.event) && kotlin.jvm.internal.Intrinsics.areEqual(this.targeting, other.targeting);
    }

    // HashCode method
    public int hashCode() {
        // Both fields are dereferenced here, so they must be non-null. With an event hash of 2 and
        // a targeting hash of 5, the result is 2 * 31 + 5 = 67.
        return this.targeting.hashCode() + (this.event.hashCode() * 31);
    }

    // ToString method
    public String toString() {
        return "HomeTabBanner(event=" + this.event + ", targeting=" + this.targeting + ')';
    }
}
