/*
 * Resolves coaching page kinds from strings and serves the cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class CoachPageTypeCompanion {
    public static CoachPageType fromValue(String v) {
        // Null input fails here before the scan. An unmatched string such as "quiz-pages" throws
        // IllegalArgumentException carrying that string.
        Intrinsics.checkNotNullParameter(v, "v");
        CoachPageType[] allValues = CoachPageType.values();
        for (CoachPageType candidate : allValues) {
            if (Intrinsics.areEqual(candidate.value, v)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final KSerializer serializer() {
        return (KSerializer) CoachPageType.cachedSerializerDelegate.getValue();
    }
}
