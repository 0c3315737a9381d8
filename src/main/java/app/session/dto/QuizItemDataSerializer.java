/*
 * Converts QuizItemData to and from a kotlinx.serialization format through a thirteen-element
 * descriptor. Its element indices line up with the bits that QuizItemData's constructor checks.
 * Decoding reads elements in whatever order the input supplies, marks each with bit 1 << index,
 * and leaves the required-field check to the constructor. Encoding hands the item to
 * ResourceBase.writeSelf, always writes the five required elements, and writes the four optional
 * ones only when they are non-null or the format asks for defaults. Instants go through the
 * ISO-8601 serializer in both directions.
 */
package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.datetime.Instant;

/** Serializer for {@link QuizItemData}. */
public final class QuizItemDataSerializer implements GeneratedSerializer {

    public static final QuizItemDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new QuizItemDataSerializer();
        // The order of the addElement calls fixes the indices used by deserialize, serialize and
        // childSerializers and the constructor's bits. Inserting or reordering an element would
        // shift all of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.QuizItems.QuizItemData",
                instance,
                13);
        // The first four elements are flagged optional with true. From page-id on, the wire names
        // are hyphenated and differ from the Java field names.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        // page-id through updated-at are registered as required with false, matching mask 496 in
        // the constructor.
        serialDescriptor.addElement("page-id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("position", false);
        serialDescriptor.addElement("created-at", false);
        serialDescriptor.addElement("updated-at", false);
        serialDescriptor.addElement("tag", true);
        serialDescriptor.addElement("user-field-value", true);
        serialDescriptor.addElement("clone-from-id", true);
        serialDescriptor.addElement("score-points", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Locals start as null or 0, so an element absent from the input reaches the constructor
        // with that value. The constructor then decides from seen whether the absence matters.
        Integer statusCode = null;
        String responseMessage = null;
        String type = null;
        Long id = null;
        String title = null;
        String tag = null;
        Instant createdAt = null;
        Instant updatedAt = null;
        String cloneFromId = null;
        String userFieldValue = null;
        Integer scorePoints = null;
        long pageId = 0;
        int position = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The format maps each input key to its descriptor position, and -1 means no elements
            // remain.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements pass the value already read as the old value, so a
                    // repeated key is decoded with the earlier value available.
                    statusCode = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                case 4:
                    // Required elements use the non-nullable decoders. The bits they set (16, 32,
                    // 64, 128 and 256) add up to the 496 mask the constructor demands.
                    pageId = input.decodeLongElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    title = input.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    position = input.decodeIntElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    // Both timestamps are decoded with InstantIso8601Serializer, which reads them
                    // as ISO-8601 strings.
                    createdAt = input.decodeSerializableElement(desc, 7, InstantIso8601Serializer.INSTANCE, createdAt);
                    seen |= 128;
                    break;
                case 8:
                    updatedAt = input.decodeSerializableElement(desc, 8, InstantIso8601Serializer.INSTANCE, updatedAt);
                    seen |= 256;
                    break;
                case 9:
                    tag = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, tag);
                    seen |= 512;
                    break;
                case 10:
                    userFieldValue = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, userFieldValue);
                    seen |= 1024;
                    break;
                case 11:
                    cloneFromId = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, cloneFromId);
                    seen |= 2048;
                    break;
                case 12:
                    scorePoints = (Integer) input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, scorePoints);
                    seen |= 4096;
                    break;
                default:
                    // An index outside 0 to 12 means the input named an element the descriptor
                    // does not know, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Presence is checked in the constructor, so a missing required element surfaces there as
        // a missing-field error, after endStructure.
        return new QuizItemData(seen, statusCode, responseMessage, id, type, pageId, title, position, createdAt, updatedAt, tag, userFieldValue, cloneFromId, scorePoints);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuizItemData quizItemData = (QuizItemData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizItemData, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // ResourceBase.writeSelf receives the item, the composite encoder and this descriptor
        // before anything else. This method itself writes only elements 4 to 12.
        ResourceBase.writeSelf(quizItemData, output, desc);
        // The cast requires the format's composite encoder to extend AbstractEncoder, because the
        // element writes below go through it.
        AbstractEncoder elementEncoder = (AbstractEncoder) output;
        // The five required elements are written unconditionally, in descriptor order.
        elementEncoder.encodeLongElement(desc, 4, quizItemData.pageId);
        elementEncoder.encodeStringElement(desc, 5, quizItemData.title);
        elementEncoder.encodeIntElement(desc,6, quizItemData.position);
        InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
        elementEncoder.encodeSerializableElement(desc, 7, timestampSerializer, quizItemData.createdAt);
        elementEncoder.encodeSerializableElement(desc, 8, timestampSerializer, quizItemData.updatedAt);
        // Each optional element is written when the format asks for defaults or its value is
        // non-null. With defaults off, a null tag leaves the key out entirely.
        boolean encodeTag = output.shouldEncodeElementDefault(desc, 9);
        String tag = quizItemData.tag;
        if (encodeTag || tag != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, tag);
        }
        boolean encodeUserFieldValue = output.shouldEncodeElementDefault(desc, 10);
        String userFieldValue = quizItemData.userFieldValue;
        if (encodeUserFieldValue || userFieldValue != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, userFieldValue);
        }
        boolean encodeCloneFromId = output.shouldEncodeElementDefault(desc, 11);
        String cloneFromId = quizItemData.cloneFromId;
        if (encodeCloneFromId || cloneFromId != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, cloneFromId);
        }
        boolean encodeScorePoints = output.shouldEncodeElementDefault(desc, 12);
        Integer scorePoints = quizItemData.scorePoints;
        if (encodeScorePoints || scorePoints != null) {
            output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, scorePoints);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns one serializer per element in descriptor order. Optional elements get nullable
     * wrappers, while the required ones, including both timestamp slots, use the plain
     * serializers. Array position n must stay the serializer for element n.
     */
    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableStatusCode = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableResponseMessage = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableId = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableType = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableTag = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableUserFieldValue = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableCloneFromId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableScorePoints = BuiltinSerializersKt.getNullable(intSerializer);
        InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
        return new KSerializer[]{nullableStatusCode, nullableResponseMessage, nullableId, nullableType, longSerializer,
                stringSerializer, intSerializer, timestampSerializer, timestampSerializer, nullableTag,
                nullableUserFieldValue, nullableCloneFromId, nullableScorePoints};
    }
}
