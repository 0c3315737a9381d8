/*
 * kotlinx.serialization serializer for TopicResponse with three elements: nullable statusCode (0),
 * nullable responseMessage (1) and the nested topic data (2). deserialize walks the elements the
 * decoder reports, records each index it sees as a bit, and passes that mask to the TopicResponse
 * constructor, which enforces the required data field. serialize writes the inherited part through
 * NetworkError.writeSelf and then the data. The static block builds the single instance and the
 * shared descriptor.
 */
package app.topics.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.error.dto.NetworkError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TopicResponseSerializer implements GeneratedSerializer {
    public static final TopicResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes; the first two serializers are
        // wrapped as nullable because those fields may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TopicDataResponseSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Integer num = null;
        String str = null;
        TopicDataResponse topic = null;
        boolean decoding = true;
        // bit mask of the fields that were present in the input
        int i = 0;
        while (decoding) {
            // The decoder returns element indexes in input order, or -1 once the structure is
            // exhausted; indexes may arrive in any order or repeat.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back so that a repeated key replaces or merges with
                // what was already read; bit 1 marks index 0 as present.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // Bit 4 is the one the constructor checks; for example, input with statusCode and
                // data sets i = 1 | 4 = 5, which passes.
                topic = beginStructure.decodeSerializableElement(descriptor2, 2, TopicDataResponseSerializer.instance, topic);
                i |= 4;
            } else {
                // An index outside 0..2 maps to no field, so decoding stops with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Fields that were never seen stay null here; only the mask tells the constructor which
        // fields were actually present.
        return new TopicResponse(i, num, str, topic);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // TopicResponse is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        TopicResponse value = (TopicResponse) o;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        NetworkError.writeSelf(value, beginStructure, descriptor2);
        // data is required, so it is always written, with no default check.
        beginStructure.encodeSerializableElement(descriptor2, 2, TopicDataResponseSerializer.instance, value.data);
        beginStructure.endStructure(descriptor2);
    }

    static {
        TopicResponseSerializer serializer = new TopicResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicResponse", serializer, 3);
        // The second argument marks an element optional: the two inherited fields may be missing
        // from the input, while data (false) must appear.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
