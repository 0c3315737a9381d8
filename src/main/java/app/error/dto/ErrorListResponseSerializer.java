/*
 * Converts ErrorListResponse to and from kotlinx.serialization formats through three optional,
 * nullable elements: statusCode (an Int), responseMessage (a String) and errors (a list whose
 * element serializer comes from ErrorListResponse.CHILD_SERIALIZERS[2]). The static block builds
 * the shared INSTANCE and the descriptor that every method hands to the decoder or encoder.
 * Decoding takes the elements in whatever order the input gives them and records which ones
 * appeared in a bit mask that goes to the ErrorListResponse constructor. Encoding leaves the first
 * two elements to NetworkError.writeSelf and writes errors itself.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class ErrorListResponseSerializer implements GeneratedSerializer {
    public static final ErrorListResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ErrorListResponseSerializer errorDetailResponseSerializer = new ErrorListResponseSerializer();
        INSTANCE = errorDetailResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.base.dto.ErrorListResponse", errorDetailResponseSerializer, 3);
        // The true flag marks each element optional, so input that leaves out any of them still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("errors", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ErrorListResponse.CHILD_SERIALIZERS;
        // Each element serializer is wrapped with getNullable, so JSON null is accepted for all
        // three fields. The array's order must match the element indexes added to the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[2])};
    }

    public final Object deserialize(Decoder decoder2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = ErrorListResponse.CHILD_SERIALIZERS;
        List list = null;
        boolean z = true;
        Integer num = null;
        String str3 = null;
        // Bit mask of the elements seen: 1 for statusCode, 2 for responseMessage, 4 for errors.
        // Input that holds only statusCode and errors ends with 1 | 4 = 5.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back in, so if a field is repeated in the input, the
                // last decoded value is the one kept.
                num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str3);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], list);
                i2 |= 4;
            } else {
                // Any index outside 0-2 from the decoder ends decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor with the three values, so it can see which fields were
        // absent from the input.
        return new ErrorListResponse(i2, num, str3, list);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ErrorListResponse errorListResponse = (ErrorListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorListResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ErrorListResponseCompanion errorListResponseCompanion = ErrorListResponse.Companion;
        NetworkError.writeSelf(errorListResponse, beginStructure, pluginGeneratedSerialDescriptor);
        // errors is written only when it is non-null or when the format asks for default values to
        // be encoded. Otherwise a null list is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || errorListResponse.errors != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ErrorListResponse.CHILD_SERIALIZERS[2], errorListResponse.errors);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // ErrorListResponse takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
