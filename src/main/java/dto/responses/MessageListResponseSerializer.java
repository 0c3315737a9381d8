/*
 * Converts MessageListResponse to and from a serial format through a three-element descriptor
 * whose data element is required. deserialize collects the elements the decoder reports, tracking
 * which were seen in a bitmask, and the response constructor rejects input lacking data. serialize
 * leaves the inherited status fields to NetworkError.write$Self and always writes the data list,
 * even when it is empty.
 */
package dto.responses;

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
import java.util.List;
import kotlinx.serialization.UnknownFieldException;

public final class MessageListResponseSerializer implements GeneratedSerializer {

    public static final MessageListResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public MessageListResponseSerializer() {
        super();
    }

    static {
        // The instance exists before the descriptor so the descriptor can hold it; element order
        // 0, 1, 2 fixes the indices and bits used below.
        MessageListResponseSerializer serializer = new MessageListResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.MessageListResponse", serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        // False marks data as not optional; the constructor enforces this through bit 4.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 2 is read from MessageListResponse.childSerializers, so both classes use the same
        // list serializer object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), MessageListResponse.childSerializers[2]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }



    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageListResponse self = (MessageListResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // Elements before index 2 are left to the base class writer; only data is written
        // directly.
        NetworkError.write$Self(self, output, whereToSerialize);
        // No default check applies here, so an empty list is still written.
        KSerializer dataSerializer = MessageListResponse.childSerializers[2];

        ((AbstractEncoder) output).encodeSerializableElement(whereToSerialize, 2, dataSerializer, self.data);
        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = MessageListResponse.childSerializers;
        Integer statusCode = null;
        List data = null;
        String responseMessage = null;

        boolean decoding = true;
        int seenFields = 0;
        while(decoding) {
            // -1 ends the loop; indices 0, 1 and 2 set bits 1, 2 and 4 in seenFields.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any other index has no element in this descriptor and fails the
                            // whole decode.
                            throw new UnknownFieldException(index);
                        }

                        // The previously decoded list is passed as previousValue in case the key
                        // repeats.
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
        // Example: input holding only data gives seenFields 4, which passes the constructor's
        // check with both status fields null.
        return new MessageListResponse(seenFields, statusCode, responseMessage, data);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
