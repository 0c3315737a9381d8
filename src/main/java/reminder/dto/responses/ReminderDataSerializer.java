/*
 * Converts ReminderData to and from kotlinx.serialization formats through a six-element
 * descriptor. Its first four elements, statusCode, responseMessage, id and type, go to
 * ResourceBase, and its last two are the nested attributes and relationships objects. Decoding
 * gathers every element together with a presence bitmask and passes both to the ReminderData
 * constructor. Encoding calls ResourceBase.writeSelf and then writes the two nested objects
 * through their own serializers. Indices 0 to 5 must agree across the descriptor,
 * childSerializers, the decode switch and serialize.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class ReminderDataSerializer implements GeneratedSerializer {

    public static final ReminderDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReminderDataSerializer reminderDataSerializer = new ReminderDataSerializer();
        INSTANCE = reminderDataSerializer;
        // Elements 0 to 3 are optional, while attributes and relationships at 4 and 5 are
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData", reminderDataSerializer, 6);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("attributes", false);
        serialDescriptor.addElement("relationships", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), ReminderAttributesSerializer.INSTANCE, RelationshipsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean continueDecoding = true;
        // index holds the presence mask: each case sets bit (1 << element index), so input
        // carrying only attributes and relationships ends with 16 | 32 = 48.
        index = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        ReminderAttributes attributes = null;
        Relationships relationships = null;
        while (continueDecoding) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // Decoding stops when decodeElementIndex returns -1, the end of the structure.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    statusCode = input.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statusCode);
                    index |= 1;
                    break;
                case 1:
                    responseMessage = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, responseMessage);
                    index |= 2;
                    break;
                case 2:
                    id = input.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, id);
                    index |= 4;
                    break;
                case 3:
                    type = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, type);
                    index |= 8;
                    break;
                case 4:
                    // Nested attributes are decoded by ReminderAttributesSerializer, which reads
                    // its own ten-element structure inside this one.
                    attributes = input.decodeSerializableElement(descriptor2, 4, ReminderAttributesSerializer.INSTANCE, attributes);
                    index |= 16;
                    break;
                case 5:
                    relationships = input.decodeSerializableElement(descriptor2, 5, RelationshipsSerializer.INSTANCE, relationships);
                    index |= 32;
                    break;
                default:
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor2);
        // The mask goes to the ReminderData constructor with the values, telling it which elements
        // arrived.
        return new ReminderData(index, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReminderData value = (ReminderData) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Elements 0 to 3 are not written directly in this method; this call to
        // ResourceBase.writeSelf, on the same output and descriptor, comes before the two nested
        // elements.
        ResourceBase.writeSelf(value, output, descriptor2);
        // Both nested elements are written unconditionally, matching their required status, and
        // the cast needs a format whose encoder extends AbstractEncoder.
        AbstractEncoder encoderImpl = (AbstractEncoder) output;
        encoderImpl.encodeSerializableElement(descriptor2, 4, ReminderAttributesSerializer.INSTANCE, value.attributes);
        encoderImpl.encodeSerializableElement(descriptor2, 5, RelationshipsSerializer.INSTANCE, value.relationships);
        output.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
