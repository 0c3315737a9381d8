package app.message.dto;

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

/**
 * Serializer for {@link SendMessageRequest}, which wraps an optional nested
 * {@link MessageRequest} under the "message" key.
 */
public final class SendMessageRequestSerializer implements GeneratedSerializer {

    public static final SendMessageRequestSerializer INSTANCE = new SendMessageRequestSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor =
                new GeneratedDescriptor("com.garvovel.core.data.source.remote.message.dto.requests.SendMessageRequest", INSTANCE, 1);
        // true makes "message" optional, so input without the key still decodes.
        generatedDescriptor.addElement("message", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public NullableSerializer[] childSerializers() {
        return new NullableSerializer[]{androidx.loader.app.a_2.w(MessageRequestSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkParameter("decoder", decoder);
        GeneratedDescriptor descriptor = SendMessageRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean hasMessage = true;
        int mask = 0;
        MessageRequest message = null;
        // Reads element indices until -1 marks the end of the object. Any index other than 0
        // throws UnknownFieldException.
        while (hasMessage) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) throw new UnknownFieldException(index);
                message = (MessageRequest) input.decodeNullableSerializableElement(
                        descriptor, 0, MessageRequestSerializer.INSTANCE, message);
                // Bit 0 records that the key was present. An explicit null also sets it, and the
                // message stays null.
                mask = 1;
            } else {
                hasMessage = false;
            }
        }
        input.endStructure(descriptor);
        // With mask 0, the constructor leaves message null.
        return new SendMessageRequest(mask, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendMessageRequest request = (SendMessageRequest) value;
        Intrinsics.checkParameter("encoder", encoder);
        Intrinsics.checkParameter("value", request);
        GeneratedDescriptor descriptor = SendMessageRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null message is left out entirely unless the format asks for defaults. For example,
        // null gives {} instead of {"message":null}.
        if (output.shouldEncodeElementDefault(descriptor) || request.message != null) {
            output.encodeNullableSerializableElement(descriptor, 0, MessageRequestSerializer.INSTANCE, request.message);
        }
        output.endStructure(descriptor);
    }

    @Override
    public NullableSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
