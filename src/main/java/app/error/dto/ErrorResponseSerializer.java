package app.error.dto;

import af.KSerializer;
import bf.SerialDescriptor;
import cf.CompositeDecoder;
import cf.CompositeEncoder;
import cf.Decoder;
import cf.Encoder;
import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;
import serialization.g0_2;

import androidx.loader.app.a_2;

import Y7.f_2;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorResponseSerializer implements GeneratedSerializer {
    public static final ErrorResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ErrorResponseSerializer errorResponseSerializer = new ErrorResponseSerializer();
        INSTANCE = errorResponseSerializer;
        // Element order statusCode, responseMessage, error fixes the indices 0 to 2; all three
        // elements are optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.base.dto.ErrorResponse", errorResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer instance is shared for responseMessage and error.
        return new KSerializer[]{a_2.w(IntSerializer.INSTANCE), a_2.w(stringSerializer), a_2.w(stringSerializer)};
    }

    public final Object deserialize(Decoder decoder2) {
        f_2.D("decoder", decoder2);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = true;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        int i2 = 0;
        // The mask collects 1, 2 and 4 for the three fields; for example, statusCode plus error
        // gives mask 5.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i2 |= 4;
            } else {
                // An index the descriptor does not know stops decoding with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing fields stay null; the constructor also nulls "error" when bit 4 is unset.
        return new ErrorResponse(i2, num, str2, str3);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ErrorResponse errorResponse = (ErrorResponse) obj;
        f_2.D("encoder", encoder);
        f_2.D("value", errorResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Parent fields are written before "error" so that the indices stay in order.
        NetworkError.writeSelf(errorResponse, beginStructure, pluginGeneratedSerialDescriptor);
        // "error" is omitted when null, unless the format requires defaults to be encoded.
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || errorResponse.error != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorResponse.error);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
