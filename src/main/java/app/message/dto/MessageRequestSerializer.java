/*
 * Converts MessageRequest to and from a structured format under the keys client_id, text and
 * coaching_session_id. Decoding reads elements in whatever order the decoder yields them and
 * records each key it sees as a bit. The four-argument MessageRequest constructor then rejects
 * input that lacks any of the three. Encoding always writes all three elements, the session id
 * through a nullable serializer so that null can be written.
 */
package app.message.dto;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for {@link MessageRequest}; all three elements are required.
 */
public final class MessageRequestSerializer implements GeneratedSerializer {

    public static final MessageRequestSerializer INSTANCE = new MessageRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Every element is added with optional set to false, so none may be absent on input,
        // coaching_session_id included even though its value may be null.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.requests.SendMessageRequest.MessageRequest", INSTANCE, 3);
        generatedDescriptor.addElement("client_id", false);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("coaching_session_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches element indices 0 to 2; only the session id serializer accepts null.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = MessageRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean hasElements = true;
        int mask = 0;
        String clientId = null;
        String text = null;
        Long coachingSessionId = null;
        // The loop ends when decodeElementIndex returns -1, and each recognized index sets its own
        // bit: 1 for client_id, 2 for text, 4 for coaching_session_id.
        while (hasElements) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                hasElements = false;
                continue;
            }
            if (index == 0) {
                clientId = input.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                text = input.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The current value is passed in as the element's previous value.
                coachingSessionId = (Long) input.decodeNullableSerializableElement(
                        descriptor, 2, LongSerializer.INSTANCE, coachingSessionId);
                mask |= 4;
            } else {
                // Any index beyond 2 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For input {"text":"hi","coaching_session_id":null} the mask is 2|4 = 6, so the
        // constructor reports client_id as missing.
        return new MessageRequest(mask, clientId, text, coachingSessionId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageRequest request = (MessageRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(request, "value");
        PluginGeneratedSerialDescriptor descriptor = MessageRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The encoder passed in must be an AbstractEncoder, or this cast fails.
        AbstractEncoder output2 = (AbstractEncoder) output;
        // Elements are written in index order 0, 1, 2.
        output2.encodeStringElement(descriptor, 0, request.clientId);
        output2.encodeStringElement(descriptor, 1, request.text);
        output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, request.coachingSessionId);
        output.endStructure(descriptor);
    }

    /**
     * MessageRequest has no type parameters, so this array is empty.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
