/*
 * Maps a display string back to a TopicRecordType and exposes the lazily cached serializer.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class TopicRecordTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TopicRecordType.cachedSerializerDelegate.getValue();
    }

    public static app.enums.TopicRecordType fromValue(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        for (app.enums.TopicRecordType topicRecordType : app.enums.TopicRecordType.values()) {
            if (Intrinsics.areEqual(topicRecordType.getValue(), v)) {
                return topicRecordType;
            }
        }
        // Unmatched strings, such as "series" in lower case, fall back to UNKNOWN, so this never
        // returns null.
        return app.enums.TopicRecordType.UNKNOWN;
    }
}
