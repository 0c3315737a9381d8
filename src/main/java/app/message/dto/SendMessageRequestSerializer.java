/*
 * Converts SendMessageRequest to and from a structured format with one optional element, message,
 * whose content MessageRequestSerializer handles. Decoding accepts the element missing or present,
 * possibly null, and passes a presence bit to SendMessageRequest. Encoding may leave the element
 * out when the message is null.
 */
package app.message.dto;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for {@link SendMessageRequest}, which wraps an optional nested
 * {@link MessageRequest} under the "message" key.
 */
public final class SendMessageRequestSerializer implements GeneratedSerializer {

    public static final SendMessageRequestSerializer INSTANCE = new SendMessageRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.requests.SendMessageRequest", INSTANCE, 1);
        // The element is marked optional, so input without a message key is accepted and yields a
        // null message.
        generatedDescriptor.addElement("message", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nested serializer is wrapped as nullable, so a message value of null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MessageRequestSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SendMessageRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean hasMessage = true;
        int mask = 0;
        MessageRequest message = null;
        // Index 0 is the only known element; any other index throws, and -1 ends the loop.
        while (hasMessage) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) throw new UnknownFieldException(index);
                message = (MessageRequest) input.decodeNullableSerializableElement(
                        descriptor, 0, MessageRequestSerializer.INSTANCE, message);
                // The mask is set to 1 even when the decoded value is null, so an explicit null
                // and a missing key both end up as a null message.
                mask = 1;
            } else {
                hasMessage = false;
            }
        }
        input.endStructure(descriptor);
        return new SendMessageRequest(mask, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendMessageRequest request = (SendMessageRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(request, "value");
        PluginGeneratedSerialDescriptor descriptor = SendMessageRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null message is written only when shouldEncodeElementDefault asks the encoder to write
        // default values; otherwise it is left out, so SendMessageRequest(null) encodes as an
        // empty object, while a non-null message is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || request.message != null) {
            output.encodeNullableSerializableElement(descriptor, 0, MessageRequestSerializer.INSTANCE, request.message);
        }
        output.endStructure(descriptor);
    }

    /**
     * SendMessageRequest has no type parameters, so this array is empty.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
