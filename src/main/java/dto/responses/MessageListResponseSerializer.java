package dto.responses;

import app.error.dto.NetworkError;
import descriptors.SerialDescriptor;
import encoders.ElementEncoder;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import serialcore.KSerializer;
import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

/**
 * Serializer for MessageListResponse; it mirrors the coaching-session one except that data is
 * required.
 */
public final class MessageListResponseSerializer implements GeneratedSerializer {

    public static final MessageListResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public MessageListResponseSerializer() {
        super();
    }

    static {
        MessageListResponseSerializer serializer = new MessageListResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.MessageListResponse", serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // Marked required (false), so the constructor throws when the key is missing instead of
        // defaulting.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{androidx.loader.app.a_2.w(IntSerializer.INSTANCE), androidx.loader.app.a_2.w(StringSerializer.INSTANCE), MessageListResponse.childSerializers[2]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }



    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageListResponse self = (MessageListResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", self);
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // Parent writes the inherited status fields; data is then always written because it has no
        // default.
        NetworkError.write$Self(self, output, whereToSerialize);
        KSerializer dataSerializer = MessageListResponse.childSerializers[2];

        ((ElementEncoder) output).encodeSerializableElement(whereToSerialize, 2, dataSerializer, self.data);
        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = MessageListResponse.childSerializers;
        Integer statusCode = null;
        List data = null;
        String responseMessage = null;

        boolean decoding = true;
        // Bit mask of decoded elements: 1 statusCode, 2 responseMessage, 4 data.
        int seenFields = 0;
        while(decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        // The earlier value is passed so a duplicate key is decoded over it.
                        data = (List) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], data);
                        seenFields |= 4;
                    } else {
                        responseMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                        seenFields |= 2;
                    }
                } else {
                    statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDescriptor);
        // Missing data is detected inside the constructor through bit 4.
        return new MessageListResponse(seenFields, statusCode, responseMessage, data);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
