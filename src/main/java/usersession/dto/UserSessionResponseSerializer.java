/*
 * Converts UserSessionResponse to and from any kotlinx.serialization format. Its descriptor has
 * three elements: an optional statusCode, an optional responseMessage and a required data object
 * handled by UserSessionDataSerializer. Decoding collects the elements in the order the decoder
 * offers them, records each in a bit mask and passes the mask with the values to
 * UserSessionResponse's constructor, which decides what a missing bit means. Encoding calls
 * NetworkError.writeSelf with the same encoder and descriptor, then always writes data at index 2.
 */
package usersession.dto;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.NetworkError;





import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class UserSessionResponseSerializer implements GeneratedSerializer {
    public static final UserSessionResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSessionResponseSerializer serializer = new UserSessionResponseSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse",
                serializer,
                3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // Marked not optional in the descriptor, unlike the two elements before it.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: nullable Int, nullable String, then the non-null session
        // data serializer.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                UserSessionDataSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        boolean running = true;
        Integer statusCode = null;
        int mask = 0;
        UserSessionData data = null;
        String responseMessage = null;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    // Any index beyond the three declared elements is rejected.
                    throw new UnknownFieldException(index);
                }
                // Non-null decode: the data element may be absent, but if present it cannot be
                // null.
                data = (UserSessionData) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, UserSessionDataSerializer.INSTANCE, data);
                mask |= 4;
            } else {
                responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with statusCode and data gives mask 1 | 4 = 5; the response constructor
        // receives that mask along with the three values.
        return new UserSessionResponse(mask, statusCode, responseMessage, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserSessionResponse userSessionResponse = (UserSessionResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userSessionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Runs before data is written, so the elements come out in descriptor order.
        NetworkError.writeSelf(userSessionResponse, compositeEncoder, serialDescriptor);

        UserSessionDataSerializer dataSerializer = UserSessionDataSerializer.INSTANCE;
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 2, dataSerializer, userSessionResponse.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
