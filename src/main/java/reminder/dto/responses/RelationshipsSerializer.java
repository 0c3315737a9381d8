/*
 * Converts Relationships to and from kotlinx.serialization's structured format as a single
 * required element named topic-records, decoded with TopicRecordsSerializer. The static descriptor
 * is built once and shared by deserialize, serialize and the Relationships constructor, which
 * reports missing fields against it. Decoding only collects the element and a presence bit,
 * leaving the required check to that constructor.
 */
package reminder.dto.responses;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.topics.dto.TopicRecords;
import app.topics.dto.TopicRecordsSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RelationshipsSerializer implements GeneratedSerializer {
    public static final RelationshipsSerializer INSTANCE = new RelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call below; the false flag marks
        // topic-records as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData.ReminderRelationships", INSTANCE, 1);
        generatedDescriptor.addElement("topic-records", false);
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Order matches the descriptor's element indices, so index 0 maps to
        // TopicRecordsSerializer.
        return new KSerializer[]{TopicRecordsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        TopicRecords topicRecords = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // Returns element indices in whatever order the input holds them, and -1 once the
            // structure is exhausted.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed back, letting the decoder handle a repeated key;
                // with only one bit, the mask is assigned rather than or-ed.
                topicRecords = (TopicRecords) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TopicRecordsSerializer.INSTANCE, topicRecords);
                seenMask = 1;
            } else {
                // Any index other than -1 or 0 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // If topic-records never appeared, seenMask is still 0 and the constructor throws the
        // missing-field error.
        return new Relationships(seenMask, topicRecords);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Relationships relationships = (Relationships) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationships, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The field is written unconditionally because its element is not optional.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TopicRecordsSerializer.INSTANCE, relationships.topicRecords);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
