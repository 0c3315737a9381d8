package app.message.dto;

import app.util3.ElementEncoder;
import checks.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialapi.NullableSerializer;
import serialdescriptors.SerialDescriptor;
import serialencoding.CompositeDecoder;
import serialencoding.CompositeEncoder;
import serialencoding.Decoder;
import serialencoding.Encoder;
import serialization.EmptySerializers;
import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;
import serialization.LongSerializer;
import serialization.StringSerializer;

/**
 * Serializer for {@link MessageRequest}; all three elements are required.
 */
public final class MessageRequestSerializer implements GeneratedSerializer {

    public static final MessageRequestSerializer INSTANCE = new MessageRequestSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor =
                new GeneratedDescriptor("com.garvovel.core.data.source.remote.message.dto.requests.SendMessageRequest.MessageRequest", INSTANCE, 3);
        // false marks every element required. MessageRequest rejects a mask missing any of them.
        generatedDescriptor.addElement("client_id", false);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("coaching_session_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public NullableSerializer[] childSerializers() {
        // Order follows element indices 0 to 2. Only coaching_session_id accepts null.
        return new NullableSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                androidx.loader.app.a_2.w(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkParameter("decoder", decoder);
        GeneratedDescriptor descriptor = MessageRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean hasElements = true;
        int mask = 0;
        String clientId = null;
        String text = null;
        Long coachingSessionId = null;
        while (hasElements) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                hasElements = false;
                continue;
            }
            if (index == 0) {
                clientId = input.decodeStringElement(descriptor, 0);
                // Bits record what was read: 1 is client_id, 2 is text and 4 is
                // coaching_session_id. All three give mask 7.
                mask |= 1;
            } else if (index == 1) {
                text = input.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The key must be present, but its value may be null. An explicit null still sets
                // bit 4.
                coachingSessionId = (Long) input.decodeNullableSerializableElement(
                        descriptor, 2, LongSerializer.INSTANCE, coachingSessionId);
                mask |= 4;
            } else {
                // Any index outside 0 to 2 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new MessageRequest(mask, clientId, text, coachingSessionId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageRequest request = (MessageRequest) value;
        Intrinsics.checkParameter("encoder", encoder);
        Intrinsics.checkParameter("value", request);
        GeneratedDescriptor descriptor = MessageRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The encoder passed in must be an ElementEncoder, or this cast fails.
        ElementEncoder output2 = (ElementEncoder) output;
        output2.encodeStringElement(descriptor, 0, request.clientId);
        output2.encodeStringElement(descriptor, 1, request.text);
        // A null session id is written as an explicit null instead of being omitted, because the
        // element is required.
        output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, request.coachingSessionId);
        output.endStructure(descriptor);
    }

    @Override
    public NullableSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
