/*
 * Converts EvbeBexListResponse to and from a structure with four optional keys: statusCode and
 * responseMessage for the NetworkError part, then data and included as lists. Decoding gathers the
 * values and a presence mask, reading the two lists with the serializers stored in
 * EvbeBexListResponse.fieldSerializers, and passes both to the constructor. Encoding calls
 * NetworkError.writeSelf, then writes each list itself when it is non-null or when the encoder
 * wants defaults written.
 */
package app.evbebex.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.error.dto.NetworkError;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer singleton for EvbeBexListResponse. Elements 0 and 1 belong to NetworkError, and
 * elements 2 and 3 to this class.
 */
public final class EvbeBexListResponseSerializer implements GeneratedSerializer {
    public static final EvbeBexListResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexListResponseSerializer evbeBexListResponseSerializer = new EvbeBexListResponseSerializer();
        INSTANCE = evbeBexListResponseSerializer;
        // Four elements: indices 0 and 1 are statusCode and responseMessage, and 2 and 3 are data
        // and included. fieldSerializers is indexed the same way.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexListResponse", evbeBexListResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("included", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = EvbeBexListResponse.fieldSerializers;
        // Slots 2 and 3 come from fieldSerializers, so the same list serializers serve
        // childSerializers, decode and encode; all four slots are nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(fieldSerializers[2]), BuiltinSerializersKt.getNullable(fieldSerializers[3])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Only slots 2 and 3 are read. Slots 0 and 1 are null, and the first two branches use
        // IntSerializer and StringSerializer directly.
        KSerializer[] fieldSerializers = EvbeBexListResponse.fieldSerializers;
        Integer num = null;
        String str = null;
        List list = null;
        List list2 = null;
        // Bits 1, 2, 4 and 8 mark indices 0 to 3. Example: input with only statusCode and data
        // gives i2 = 1 | 4 = 5, so included stays null.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop; a repeated key overwrites its local and keeps its bit.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, fieldSerializers[2], list);
                // The temporary i only carries the OR, so the effect equals i2 |= 4.
                i = i2 | 4;
                i2 = i;
            } else if (decodeElementIndex == 3) {
                list2 = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, fieldSerializers[3], list2);
                i = i2 | 8;
                i2 = i;
            } else {
                // Any index other than -1 to 3 throws UnknownFieldException carrying that index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure before the response is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor passes i2 on to NetworkError, and it keeps data and included only when
        // bits 4 and 8 are set.
        return new EvbeBexListResponse(i2, num, str, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EvbeBexListResponse evbeBexListResponse = (EvbeBexListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(evbeBexListResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        EvbeBexListResponseCompanion evbeBexListResponseCompanion = EvbeBexListResponse.Companion;
        // This is called before the list elements, so whatever it writes for indices 0 and 1 comes
        // before indices 2 and 3.
        NetworkError.writeSelf(evbeBexListResponse, beginStructure, pluginGeneratedSerialDescriptor);
        // A null list is skipped unless shouldEncodeElementDefault asks for index 2, in which case
        // null is encoded. Index 3 below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || evbeBexListResponse.data != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, EvbeBexListResponse.fieldSerializers[2], evbeBexListResponse.data);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || evbeBexListResponse.included != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, EvbeBexListResponse.fieldSerializers[3], evbeBexListResponse.included);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
