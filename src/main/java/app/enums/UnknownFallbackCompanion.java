/*
 * Looks up SessionType constants by string, falling back to UNKNOWN, and serves SessionType's
 * cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownFallbackCompanion {
    public static SessionType fromValue(String constantName) {
        SessionType[] allValues = SessionType.values();
        for (SessionType candidate : allValues) {
            if (Intrinsics.areEqual(candidate.value, constantName)) {
                return candidate;
            }
        }

        // Any string that no constant's value equals yields UNKNOWN rather than an exception.
        return SessionType.UNKNOWN;
    }

    public final KSerializer serializer() {
        return (KSerializer) SessionType.cachedSerializerDelegate.getValue();
    }
}
