/*
 * Converts ErrorDetail to and from a one-element structure whose only key, detail, is a required
 * string. deserialize reads keys until the decoder reports the end, flags that the key was
 * present, and hands value and flag to the ErrorDetail constructor. That constructor throws when
 * the key never appeared. serialize always writes the string. ErrorDetailResponse uses this
 * INSTANCE as the element serializer of its list.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.AbstractEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorDetailSerializer implements GeneratedSerializer {
    public static final ErrorDetailSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ErrorDetailSerializer ints = new ErrorDetailSerializer();
        INSTANCE = ints;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.base.dto.ErrorDetailResponse.ErrorDetail", ints, 1);
        // The false flag marks detail as required. It becomes index 0, the only index deserialize
        // accepts.
        pluginGeneratedSerialDescriptor.addElement("detail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // The string serializer is not wrapped as nullable, unlike the response serializers'
        // elements, so detail is treated as a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // decodeStringElement yields a String, and a repeated key simply overwrites the
                // earlier value.
                str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // With one element, the mask is set to 1 outright instead of being or-ed. For
                // example, {} leaves it at 0, and the ErrorDetail constructor then throws a
                // missing-field error.
                i2 = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ErrorDetail(i2, str2);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ErrorDetail errorDetail = (ErrorDetail) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorDetail, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 0, errorDetail.detail);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
