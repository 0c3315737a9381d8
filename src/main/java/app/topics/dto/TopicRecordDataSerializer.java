/*
 * Maps TopicRecordData to and from a ten-element descriptor: the four optional base fields, then
 * topic-id, topicable-type, topicable-id, created-at, updated-at and an optional position.
 * deserialize sets a bit equal to 1 << index for each element read, and the TopicRecordData
 * constructor rejects any record that lacks one of elements 4 to 8. serialize passes the base
 * fields to ResourceBase.writeSelf, writes the five required elements every time, and writes
 * position only when it is set or defaults are requested. TopicRecords wraps this serializer's
 * instance in its list serializer.
 */
package app.topics.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TopicRecordDataSerializer implements GeneratedSerializer {

    public static final TopicRecordDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicRecordDataSerializer obj = new TopicRecordDataSerializer();
        instance = obj;
        // This index order is the contract for every switch case and encode call below. After the
        // base fields, position is the only optional element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicRecordData", obj, 10);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("topic-id", false);
        pluginGeneratedSerialDescriptor.addElement("topicable-type", false);
        pluginGeneratedSerialDescriptor.addElement("topicable-id", false);
        pluginGeneratedSerialDescriptor.addElement("created-at", false);
        pluginGeneratedSerialDescriptor.addElement("updated-at", false);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * topic-id and topicable-id are non-null longs. The two timestamps use InstantIso8601Serializer,
     * and position is a nullable Int.
     */
    public final KSerializer[] childSerializers() {
        // Two separate nullable-Int wrappers are built, one for statusCode at index 0 and one for
        // position at index 9.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, longSerializer, stringSerializer, longSerializer, InstantIso8601Serializer.INSTANCE, InstantIso8601Serializer.INSTANCE, nullable5};
    }

    /**
     * j and j2 start at 0, and str3 and the instants start at null. These starting values never
     * end up in a returned object, because the constructor throws unless bits 16 through 256 are
     * all set.
     */
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        String str3 = null;
        long j = 0;
        long j2 = 0;
        Instant clock = null;
        Instant clock2 = null;
        Integer num2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    // The required long and string elements use the plain element decoders rather
                    // than the nullable path, which matches their non-null field types.
                    j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    j2 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // created-at and updated-at are decoded into Instant values by
                    // InstantIso8601Serializer.
                    clock = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, InstantIso8601Serializer.INSTANCE, clock);
                    i |= 128;
                    break;
                case 8:
                    clock2 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, InstantIso8601Serializer.INSTANCE, clock2);
                    i |= 256;
                    break;
                case 9:
                    // For example, a record with position 3 sets bit 512 and stores 3. Without the
                    // key, num2 stays null, the bit stays clear, and the constructor stores null.
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, IntSerializer.INSTANCE, num2);
                    i |= 512;
                    break;
                default:
                    // Indices outside 0 to 9 stop decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TopicRecordData(i, num, str, l, str2, j, str3, j2, clock, clock2, num2);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        TopicRecordData topicRecordData = (TopicRecordData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicRecordData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TopicRecordDataCompanion topicRecordDataCompanion = TopicRecordData.Companion;
        // Base indices 0 to 3 are written by ResourceBase.writeSelf using this descriptor; this
        // method itself writes only indices 4 to 9.
        ResourceBase.writeSelf(topicRecordData, beginStructure, pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        // Elements 4 to 8 have no defaults, so they are written on every call, in descriptor
        // order.
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 4, topicRecordData.topicId);
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, topicRecordData.topicalType);
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 6, topicRecordData.topicalId);
        InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, timestampSerializer, topicRecordData.createdAt);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, timestampSerializer, topicRecordData.updatedAt);
        // Only a null position counts as the default here. Null is skipped unless the format
        // encodes defaults, while position = 0 is still written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        Integer num = topicRecordData.position;
        if (shouldEncodeElementDefault || num != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, IntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
