/*
 * Looks up quiz styles by string and serves the cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class QuizTypeCompanion {
    public static QuizType fromValue(String v) {
        // Null fails here. "Selection" gives SELECTION and "Free Form" gives TEXT, while any other
        // string throws IllegalArgumentException naming it.
        Intrinsics.checkNotNullParameter(v, "v");
        QuizType[] allValues = QuizType.values();
        for (QuizType candidate : allValues) {
            if (Intrinsics.areEqual(candidate.value, v)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final KSerializer serializer() {
        return (KSerializer) QuizType.cachedSerializerDelegate.getValue();
    }
}
