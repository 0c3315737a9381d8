/*
 * Reads and writes SeriesData2 as four optional, nullable keys: statusCode, responseMessage, id
 * and type. deserialize collects whatever keys appear, one bit per key, and passes the mask and
 * values to the SeriesData2 constructor. serialize leaves all field writing to ResourceBase.write,
 * placed between beginStructure and endStructure. Every element is optional, so this method raises
 * no missing-field error for an empty object; it simply passes mask 0 and four nulls on.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.error.dto.ResourceBase;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SeriesDataSerializer implements GeneratedSerializer {
    public static final SeriesDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: Int, String, Long, String, each nullable. One
        // StringSerializer instance serves both string slots.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The loop ends when decodeElementIndex returns -1. The bits are 1 statusCode, 2
        // responseMessage, 4 id and 8 type.
        char c = 1;
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        while (c != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Integer, Long and the strings are kept boxed because each key may be null in
                    // the input.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                } else {
                    // Indices above 3 throw UnknownFieldException before endStructure is reached.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only id and type sets bits 4 and 8, so mask 12 arrives with num and
        // str still null.
        return new SeriesData2(i, num, str, l, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SeriesData2 seriesData2 = (SeriesData2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seriesData2, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // ResourceBase.write decides which of the four fields are written and whether nulls are
        // skipped. It receives this descriptor, so it has to write elements at its indices 0 to 3.
        ResourceBase.write(seriesData2, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE must exist before the descriptor, which references it; 4 is the element count.
        SeriesDataSerializer seriesDataSerializer = new SeriesDataSerializer();
        INSTANCE = seriesDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioRelationships.SeriesRelationship.SeriesData", seriesDataSerializer, 4);
        // All four keys are flagged optional (true), so no key is required when reading.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
