package usersession.dto;

import serial.NullableSerializer;

import app.error.dto.NetworkError;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.PluginDescriptor;
import serialization.PluginHelper;
import serialization.StringSerializer;

import app.util3.ElementEncoder;

import common.Checks;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Same layout as the ids response serializer, but data is required and never null-wrapped.
 */
public final class UnreadEvvoToResponseSerializer implements GeneratedSerializer {
    public static final UnreadEvvoToResponseSerializer INSTANCE;
    public static final PluginDescriptor descriptor;

    static {
        UnreadEvvoToResponseSerializer serializer = new UnreadEvvoToResponseSerializer();
        INSTANCE = serializer;
        PluginDescriptor serialDescriptor = new PluginDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.responses.UnreadEvvoToResponse",
                serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // false makes data required; input without it fails in the response constructor.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParameter("decoder", decoder);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        NullableSerializer[] childSerializers = UnreadEvvoToResponse.dataSerializers;

        Integer statusCode = null;
        int mask = 0;
        boolean running = true;
        String str = null;
        List data = null;

        int index;
        // Elements are read in any order until -1; each sets bit 1, 2 or 4 in the mask.
        while (running) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        IntSerializer.INSTANCE, statusCode);
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }

                NullableSerializer serializer = childSerializers[2];

                // Decoded as non-nullable, unlike the two inherited fields.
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

        // A mask without bit value 4 makes this constructor throw.
        return new UnreadEvvoToResponse(mask, statusCode, str, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnreadEvvoToResponse unreadEvvoToResponse = (UnreadEvvoToResponse) value;
        Checks.checkParameter("encoder", encoder);
        Checks.checkParameter("value", unreadEvvoToResponse);

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        UnreadEvvoToResponseCompanion unreadEvvoToResponseCompanion =
                UnreadEvvoToResponse.Companion;
        // data is always written, with no default check. The encoder must be an ElementEncoder or
        // the cast throws.
        NetworkError.writeSelf(unreadEvvoToResponse, compositeEncoder, serialDescriptor);
        ((ElementEncoder) compositeEncoder).encodeSerializableElement(
                serialDescriptor,
                2,
                UnreadEvvoToResponse.dataSerializers[2],
                unreadEvvoToResponse.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final NullableSerializer[] typeParametersSerializers() {
        return PluginHelper.EMPTY_SERIALIZERS;
    }

    @Override
    public final NullableSerializer[] childSerializers() {
        // Order must match the descriptor. data is left unwrapped because it may not be null.
        return new NullableSerializer[]{
                androidx.loader.app.a_2.w(IntSerializer.INSTANCE),
                androidx.loader.app.a_2.w(StringSerializer.INSTANCE),
                UnreadEvvoToResponse.dataSerializers[2]};
    }
}
