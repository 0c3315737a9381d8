/*
 * Converts SeriesDetailResponse to and from a kotlinx.serialization format through a four-element
 * descriptor, with statusCode, responseMessage, data and included at indices 0 to 3. deserialize
 * gathers the values and a seen bitmask and passes both to the response constructor, which
 * enforces the required data element and fills in defaults. serialize lets NetworkError.write$Self
 * handle the parent's part, then writes data and, when needed, included.
 */
package app.series.dto;

import java.util.List;

import app.error.dto.NetworkError;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class SeriesDetailResponseSerializer implements GeneratedSerializer {
    public static final SeriesDetailResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeriesDetailResponseSerializer seriesDetailResponseSerializer = new SeriesDetailResponseSerializer();
        INSTANCE = seriesDetailResponseSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesDetailResponse", seriesDetailResponseSerializer, 4);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        // Only data is marked non-optional, so the descriptor reports it as required.
        desc.addElement("data", false);
        desc.addElement("included", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableStatusCode = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableMessage = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer[] serializers = SeriesDetailResponse.typeSerializers;
        // Order must match the descriptor indices. included's list serializer comes from
        // SeriesDetailResponse.typeSerializers, so both directions use one instance.
        return new KSerializer[]{nullableStatusCode, nullableMessage, SeriesDataSerializer.INSTANCE, serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        serializers = SeriesDetailResponse.typeSerializers;
        Integer statusCode = null;
        String responseMessage = null;
        SeriesData data = null;
        List included = null;
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark indices 0 to 3; input that holds only data leaves seen at 4.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // The earlier value is handed over as the previous value when a key repeats.
                data = (SeriesData) composite.decodeSerializableElement(desc, 2, SeriesDataSerializer.INSTANCE, data);
                seen |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                included = (List) composite.decodeSerializableElement(desc, 3, serializers[3], included);
                seen |= 8;
            }
        }
        composite.endStructure(desc);
        // No defaulting happens here: the constructor throws if bit 4 is missing and substitutes
        // the empty list if bit 8 is missing.
        return new SeriesDetailResponse(seen, statusCode, responseMessage, data, included);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer[] serializers;
        SeriesDetailResponse response = (SeriesDetailResponse) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // This call must come between beginStructure and the element writes, so the parent's
        // elements go into the same structure.
        NetworkError.write$Self(response, composite, desc);
        // data is written unconditionally because it has no default.
        composite.encodeSerializableElement(desc, 2, SeriesDataSerializer.INSTANCE, response.data);
        // Intrinsics.areEqual uses List equality, so any empty list, not only the EmptyList
        // instance, counts as the default. Such a list is omitted unless the format asks for
        // defaults.
        if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(response.included, EmptyList.INSTANCE)) {
            serializers = SeriesDetailResponse.typeSerializers;
            composite.encodeSerializableElement(desc, 3, serializers[3], response.included);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
