/*
 * Converts SeriesListResponse to and from a kotlinx.serialization format through a four-element
 * descriptor, with statusCode, responseMessage, data and included at indices 0 to 3, all optional.
 * deserialize gathers the values and a seen bitmask and hands both to the response constructor,
 * which fills any missing list with the empty list. serialize lets NetworkError.write$Self handle
 * the parent's part, then writes each list only when it is non-empty or when the format asks for
 * defaults.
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

public final class SeriesListResponseSerializer implements GeneratedSerializer {
    public static final SeriesListResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeriesListResponseSerializer seriesListResponseSerializer = new SeriesListResponseSerializer();
        INSTANCE = seriesListResponseSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesListResponse", seriesListResponseSerializer, 4);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        // Every element is optional, so even an empty object decodes, giving two empty lists.
        desc.addElement("data", true);
        desc.addElement("included", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableStatusCode = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableMessage = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer[] serializers = SeriesListResponse.typeSerializers;
        // Both list serializers come from SeriesListResponse.typeSerializers at the same indices
        // that deserialize and serialize use.
        return new KSerializer[]{nullableStatusCode, nullableMessage, serializers[2], serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        serializers = SeriesListResponse.typeSerializers;
        Integer statusCode = null;
        String responseMessage = null;
        List data = null;
        List included = null;
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark indices 0 to 3; input with only data leaves seen at 4, so
        // included becomes the empty list.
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
                // The list read so far is passed as the previous value when a data key repeats.
                data = (List) composite.decodeSerializableElement(desc, 2, serializers[2], data);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                included = (List) composite.decodeSerializableElement(desc, 3, serializers[3], included);
                seen |= 8;
            }
        }
        composite.endStructure(desc);
        return new SeriesListResponse(seen, statusCode, responseMessage, data, included);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer[] serializers;
        SeriesListResponse response = (SeriesListResponse) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Runs right after beginStructure, so the parent's elements land in the same structure
        // ahead of the lists.
        NetworkError.write$Self(response, composite, desc);
        // Intrinsics.areEqual relies on List equality, so any empty list matches EmptyList. An
        // empty data list is therefore omitted, decodes back to EmptyList, and still compares
        // equal after a round trip.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(response.data, EmptyList.INSTANCE)) {
            serializers = SeriesListResponse.typeSerializers;
            composite.encodeSerializableElement(desc, 2, serializers[2], response.data);
        }
        // included follows the same rule with its own element serializer.
        if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(response.included, EmptyList.INSTANCE)) {
            serializers = SeriesListResponse.typeSerializers;
            composite.encodeSerializableElement(desc, 3, serializers[3], response.included);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
