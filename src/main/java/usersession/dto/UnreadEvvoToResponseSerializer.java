/*
 * Converts UnreadEvvoToResponse to and from any kotlinx.serialization format. Its descriptor lists
 * three elements in a fixed order: statusCode and responseMessage are optional, while data is
 * required. Decoding reads elements in whatever order the decoder offers them, records each one in
 * a bit mask and hands the mask to the response's constructor, which throws when data is absent.
 * Encoding first calls NetworkError.writeSelf with the same encoder and descriptor, then always
 * writes data at index 2.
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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class UnreadEvvoToResponseSerializer implements GeneratedSerializer {
    public static final UnreadEvvoToResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UnreadEvvoToResponseSerializer serializer = new UnreadEvvoToResponseSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the addElement calls below; the serial name is the
        // response class's name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.responses.UnreadEvvoToResponse",
                serializer, 3);
        // The second argument marks the element as optional.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // Not optional, so a decoded input without data ends in a missing-field exception.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = UnreadEvvoToResponse.dataSerializers;

        Integer statusCode = null;
        int mask = 0;
        boolean running = true;
        String str = null;
        List data = null;

        int index;
        while (running) {
            // -1 means the decoder has no more elements.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        IntSerializer.INSTANCE, statusCode);
                // Example: input with statusCode and data gives mask 1 | 4 = 5; input with only
                // statusCode gives 1 and the constructor throws.
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    // Any index beyond the three declared elements is rejected.
                    throw new UnknownFieldException(index);
                }

                KSerializer serializer = childSerializers[2];

                // Non-null decode: data may be absent, but if it is present it cannot be null.
                data = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializer,
                        data);
                mask |= 4;
            } else {
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        StringSerializer.INSTANCE, str);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        return new UnreadEvvoToResponse(mask, statusCode, str, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnreadEvvoToResponse unreadEvvoToResponse = (UnreadEvvoToResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unreadEvvoToResponse, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        UnreadEvvoToResponseCompanion unreadEvvoToResponseCompanion =
                UnreadEvvoToResponse.Companion;
        // Runs before data is written, so the elements come out in descriptor order.
        NetworkError.writeSelf(unreadEvvoToResponse, compositeEncoder, serialDescriptor);
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(
                serialDescriptor,
                2,
                UnreadEvvoToResponse.dataSerializers[2],
                unreadEvvoToResponse.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: nullable Int, nullable String, then the list serializer.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                UnreadEvvoToResponse.dataSerializers[2]};
    }
}
