/*
 * Converts UnreadSessionComparisonIdsResponse to and from any kotlinx.serialization format. All
 * three descriptor elements, statusCode, responseMessage and data, are optional, so any subset of
 * them decodes without error. The decode loop sets one mask bit per element seen and passes the
 * mask to the response's constructor, which leaves data null when bit 4 is missing. Encoding calls
 * NetworkError.writeSelf first and writes data only when it is non-null or the encoder asks for
 * default values.
 */
package usersession.dto;


import kotlinx.serialization.KSerializer;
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
import app.error.dto.NetworkError;




import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Generated serializer for {@link UnreadSessionComparisonIdsResponse}.
 */
public final class UnreadSessionIdsResponseSerializer implements GeneratedSerializer {
    public static final UnreadSessionIdsResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UnreadSessionIdsResponseSerializer serializer = new UnreadSessionIdsResponseSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.responses.UnreadSessionComparisonIdsResponse",
                serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // Unlike the sibling responses, data is marked optional here.
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = UnreadSessionComparisonIdsResponse.dataSerializers;

        boolean running = true;
        Integer statusCode = null;
        int mask = 0;
        List data = null;
        String responseMessage = null;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        IntSerializer.INSTANCE, statusCode);
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    // Any index beyond the three declared elements is rejected.
                    throw new UnknownFieldException(index);
                }

                // A nullable decode, so an explicit null for data is accepted and still sets bit
                // 4.
                data = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                        childSerializers[2],
                        data);
                mask |= 4;
            } else {
                responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                        StringSerializer.INSTANCE, responseMessage);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // Example: input with only responseMessage gives mask 2, and the response is built with
        // null statusCode and null data.
        return new UnreadSessionComparisonIdsResponse(mask, statusCode, responseMessage, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnreadSessionComparisonIdsResponse unreadSessionComparisonIdsResponse = (UnreadSessionComparisonIdsResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unreadSessionComparisonIdsResponse, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        UnreadSessionIdsResponseCompanion unreadSessionIdsResponseCompanion =
                UnreadSessionComparisonIdsResponse.Companion;
        NetworkError.writeSelf(unreadSessionComparisonIdsResponse, compositeEncoder, serialDescriptor);
        // A null list is left out of the output unless the encoder is set to write default values.
        if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) ||
                unreadSessionComparisonIdsResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    2,
                    UnreadSessionComparisonIdsResponse.dataSerializers[2],
                    unreadSessionComparisonIdsResponse.data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every child serializer is nullable, matching the nullable decode of each element.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UnreadSessionComparisonIdsResponse.dataSerializers[2])};
    }
}
