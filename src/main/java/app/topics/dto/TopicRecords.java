/*
 * Wraps a list of TopicRecordData items under a data key, and defaults to an empty list when the
 * key is absent. The static serializers array holds the list serializer that
 * TopicRecordsSerializer uses for reading and writing.
 */
package app.topics.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.collections.EmptyList;

@Serializable
public final class TopicRecords {

    public static final TopicRecordsDataCompanion Companion = new TopicRecordsDataCompanion();
    /**
     * Shared with TopicRecordsSerializer, which reads entry 0 for childSerializers, deserialize
     * and serialize.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(TopicRecordDataSerializer.instance)};
    public final List data;

    public TopicRecords(int i, List list) {
        // A clear bit 1 means data was absent, so the field is set to the shared empty list rather
        // than null.
        if ((i & 1) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((TopicRecords) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TopicRecordsData(data=");
        return sb.append(this.data).append(")").toString();
    }
}
