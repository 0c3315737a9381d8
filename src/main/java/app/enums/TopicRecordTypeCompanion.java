package app.enums;

import app.core.Intrinsics;
import app.serialization.Serializer;

public final class TopicRecordTypeCompanion {
    public final Serializer serializer() {
        return (Serializer) TopicRecordType.cachedSerializerDelegate.getValue();
    }

    /**
     * Exact, case-sensitive match on the stored string; any unmatched input, including an empty
     * string, falls back to UNKNOWN and never returns null.
     */
    public static app.enums.TopicRecordType fromValue(String v) {
        Intrinsics.checkNotNullParameter("v", v);
        for (app.enums.TopicRecordType topicRecordType : app.enums.TopicRecordType.values()) {
            if (Intrinsics.areEqual(topicRecordType.getValue(), v)) {
                return topicRecordType;
            }
        }
        return app.enums.TopicRecordType.UNKNOWN;
    }
}
