/*
 * Converts ErrorDetailResponse to and from a three-element structure through kotlinx.serialization
 * encoders and decoders. The descriptor built once in the static block fixes element indices 0 to
 * 2. deserialize uses those indices to dispatch each key, and serialize uses them to write. The
 * list serializer is taken from ErrorDetailResponse.CHILD_SERIALIZERS, so the element type is
 * defined in one place. Decoding only collects values and a presence mask and leaves the
 * required-field check to the response constructor.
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

/**
 * The serializer of ErrorDetailResponse: statusCode and responseMessage (optional) and "errors", a required list of
 * ErrorDetail ({"detail": ...}).
 */
public final class ErrorDetailResponseSerializer implements GeneratedSerializer {
    public static final ErrorDetailResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ErrorDetailResponseSerializer errorDetailResponseSerializer = new ErrorDetailResponseSerializer();
        INSTANCE = errorDetailResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.base.dto.ErrorDetailResponse", errorDetailResponseSerializer, 3);
        // Each addElement call takes the next index in order, so this order must match the indices
        // used in deserialize and serialize. A true flag marks a key that may be absent.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("errors", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ErrorDetailResponse.CHILD_SERIALIZERS;
        // Every element is wrapped as nullable, so an explicit JSON null is accepted for any of
        // the three, including the required list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[2])};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = ErrorDetailResponse.CHILD_SERIALIZERS;
        List list = null;
        boolean z = true;
        Integer num = null;
        String str = null;
        // Presence mask: bit 1 for statusCode, 2 for responseMessage, 4 for errors. For example,
        // {"statusCode":404,"errors":[]} ends the loop with i = 1 | 4 = 5.
        int i = 0;
        while (z) {
            // Returns the index of the next key, or -1 once the object is exhausted, which ends
            // the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is handed back as the old value; it only matters when a
                // key appears more than once.
                num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], list);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // If bit 4 is clear, the constructor throws a missing-field error. For example, a body
        // holding only statusCode gives i = 1 and throws.
        return new ErrorDetailResponse(i, num, str, list);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ErrorDetailResponse errorDetailResponse = (ErrorDetailResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorDetailResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // NetworkError.writeSelf receives the same encoder and descriptor first; this method
        // itself writes only element 2 after it.
        NetworkError.writeSelf(errorDetailResponse, beginStructure, pluginGeneratedSerialDescriptor);
        // The list is written on every call, null included, with no shouldEncodeElementDefault
        // check, since the errors element is marked as required.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ErrorDetailResponse.CHILD_SERIALIZERS[2], errorDetailResponse.errors);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
