package dto.responses;

import Te.t_2;
import descriptors.SerialDescriptor;
import encoders.ElementEncoder;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import serialcore.KSerializer;
import serialization.GeneratedSerializer;
import serialization.LongSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

/**
 * Serializer for a message's attributes, keyed by hyphenated JSON names.
 */
public final class MessagesAttributesResponseSerializer implements GeneratedSerializer {
    public static final MessagesAttributesResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public MessagesAttributesResponseSerializer() {
        super();
    }

    static {
        MessagesAttributesResponseSerializer serializer = new MessagesAttributesResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.MessagesDataResponse.MessagesAttributesResponse", serializer, 6);
        // from-user-id is required, yet its value may still be null because the serializer below
        // is nullable.
        serialDescriptor.addElement("from-user-id", false);
        // text is optional and non-null; when omitted it defaults to an empty string, as the
        // encoder check relies on.
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("created-at", true);
        serialDescriptor.addElement("client-id", true);
        serialDescriptor.addElement("coaching-session-id", true);
        serialDescriptor.addElement("read-at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Only text is non-nullable; both timestamp fields share the same serializer.
        return new KSerializer[]{androidx.loader.app.a_2.w(longSerializer), StringSerializer.INSTANCE, androidx.loader.app.a_2.w(Ze.i_2.a), androidx.loader.app.a_2.w(StringSerializer.INSTANCE), androidx.loader.app.a_2.w(longSerializer), androidx.loader.app.a_2.w(Ze.i_2.a)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessagesAttributesResponse self = (MessagesAttributesResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", self);
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // from-user-id is always written, even when null, since it has no default.
        output.encodeNullableSerializableElement(whereToSerialize, 0, LongSerializer.INSTANCE, self.fromUserId);
        boolean encodeDefaults = output.o(whereToSerialize);
        boolean shouldEncodeText = true;
        if (!encodeDefaults) {
            // An empty text is skipped unless defaults are requested, since decoding restores the
            // empty string.
            shouldEncodeText = true ^ Y7.f_2.g(self.text, "");
        }

        if (shouldEncodeText) {
            ((ElementEncoder) output).encodeStringElement(whereToSerialize, 1, self.text);
        }

        // Each nullable optional field is written only when non-null or when the format asks for
        // defaults.
        if (output.o(whereToSerialize) || self.createdAt != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 2, Ze.i_2.a, self.createdAt);
        }

        if (output.o(whereToSerialize) || self.clientId != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 3, StringSerializer.INSTANCE, self.clientId);
        }

        if (output.o(whereToSerialize) || self.coachingSessionId != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 4, LongSerializer.INSTANCE, self.coachingSessionId);
        }

        if (output.o(whereToSerialize) || self.readAt != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 5, Ze.i_2.a, self.readAt);
        }

        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Long fromUserId = null;
        String text = null;
        t_2 createdAt = null;
        String clientId = null;
        Long coachingSessionId = null;
        t_2 readAt = null;

        boolean decoding = true;
        // Bit mask of decoded elements: 1 fromUserId, 2 text, 4 createdAt, 8 clientId, 16
        // coachingSessionId, 32 readAt.
        int seenFields = 0;
        while(decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    fromUserId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, fromUserId);
                    seenFields |= 1;
                    break;
                case 1:
                    // text is decoded as a plain string, so a JSON null here fails instead of
                    // yielding null.
                    text = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    createdAt = (t_2) input.decodeNullableSerializableElement(serialDescriptor, 2, Ze.i_2.a, createdAt);
                    seenFields |= 4;
                    break;
                case 3:
                    clientId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, clientId);
                    seenFields |= 8;
                    break;
                case 4:
                    coachingSessionId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, coachingSessionId);
                    seenFields |= 16;
                    break;
                case 5:
                    readAt = (t_2) input.decodeNullableSerializableElement(serialDescriptor, 5, Ze.i_2.a, readAt);
                    seenFields |= 32;
                    break;
                // Indexes above 5 are not part of this descriptor.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // The constructor uses seenFields to default the optional fields and to reject a missing
        // from-user-id.
        return new MessagesAttributesResponse(seenFields, fromUserId, text, createdAt, clientId, coachingSessionId, readAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
