/*
 * Converts SubscriptionCodeResponse through a three-element descriptor: statusCode and
 * responseMessage, which NetworkError.writeSelf writes, and the optional errors list. The list
 * serializer comes from slot 2 of the response class's static childSerializers, so reading and
 * writing share one instance. deserialize walks the element indices with nested checks, sets one
 * mask bit per element seen, and passes everything to the constructor.
 */
package app.user.attributes;

import app.error.dto.NetworkError;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubscriptionCodeResponseSerializer implements GeneratedSerializer {
    public static final SubscriptionCodeResponseSerializer INSTANCE = new SubscriptionCodeResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Positions 0 to 2 of these elements are the indices used in every method below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.SubscriptionCodeResponse", INSTANCE, 3);
        // All three keys are declared optional.
        builder.addElement("statusCode", true);
        builder.addElement("responseMessage", true);
        builder.addElement("errors", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
        // Wraps each element serializer as nullable; slot 2 reuses the shared array entry instead
        // of building a new list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(fieldSerializers[2])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionCodeResponse response = (SubscriptionCodeResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        SubscriptionCodeResponseCompanion companion = SubscriptionCodeResponse.Companion;
        // Writes elements 0 and 1 into the same structure before errors at index 2.
        NetworkError.writeSelf(response, output, desc);
        // An empty list is non-null and is always written; only a null list depends on the
        // defaults setting.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
        List errors = response.errors;
        if (encodeDefaults || errors != null) {
            KSerializer[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
            output.encodeNullableSerializableElement(desc, 2, fieldSerializers[2], errors);
        }

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List errors = null;
        String responseMessage = null;
        Integer statusCode = null;
        boolean reading = true;
        int fieldsMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // Works like a switch: -1 ends the loop, 0, 1 and 2 decode their element, and any
            // other index throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            KSerializer[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
                            // Bit 4 is set even for an explicit null list, which the constructor
                            // then keeps as null.
                            errors = input.decodeNullableSerializableElement(desc, 2, fieldSerializers[2], errors);
                            fieldsMask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        String decodedMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                        responseMessage = decodedMessage;
                        fieldsMask |= 2;
                    }
                } else {
                    // Bit 1 marks statusCode as seen and bit 2 marks responseMessage; the
                    // superclass constructor receives the same mask.
                    Integer decodedStatus = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    statusCode = decodedStatus;
                    fieldsMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(desc);
        return new SubscriptionCodeResponse(fieldsMask, statusCode, responseMessage, errors);
    }
}
