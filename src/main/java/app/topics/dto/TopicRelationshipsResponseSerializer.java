/*
 * Reads and writes TopicRelationshipsResponse as one required topic-records element, whose value
 * TopicRecordsSerializer handles. deserialize loops until the decoder reports the end, records
 * presence in a one-bit mask, and leaves the missing-element check to the response constructor.
 * TopicDataResponseSerializer uses this instance for its relationships element.
 */
package app.topics.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class TopicRelationshipsResponseSerializer implements GeneratedSerializer {

    public static final TopicRelationshipsResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicRelationshipsResponseSerializer obj = new TopicRelationshipsResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicDataResponse.TopicRelationshipsResponse", obj, 1);
        // A required element, so input without topic-records fails at construction instead of
        // falling back to a default.
        pluginGeneratedSerialDescriptor.addElement("topic-records", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TopicRecordsSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 0;
        TopicRecords topicRecords = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A repeated key passes the previous value back to the decoder, where it is
                // replaced, and the mask stays 1.
                topicRecords = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TopicRecordsSerializer.INSTANCE, topicRecords);
                i = 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TopicRelationshipsResponse(i, topicRecords);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes topic-records on every call; whether an empty record list inside it is written is
     * then decided by TopicRecordsSerializer.
     */
    public final void serialize(Encoder encoder, Object obj) {
        TopicRelationshipsResponse topicRelationshipsResponse = (TopicRelationshipsResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicRelationshipsResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TopicRecordsSerializer.INSTANCE, topicRelationshipsResponse.topicRecords);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
