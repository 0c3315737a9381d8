/*
 * Converts one message record, MessagesDataResponse, to and from a serial format; it is the item
 * serializer inside the list serializers of both message list responses. The record has five
 * elements: statusCode, responseMessage, id and type, all optional, plus a required attributes
 * object handled by MessagesAttributesResponseSerializer. serialize writes attributes itself and
 * leaves the earlier elements to ResourceBase.write$Self. deserialize gathers whichever elements
 * arrive, records them in a seenFields bitmask and passes the mask and values to the
 * MessagesDataResponse constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;

public final class MessagesDataResponseSerializer implements GeneratedSerializer {

    public static final MessagesDataResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public MessagesDataResponseSerializer() {
        super();
    }

    static {
        MessagesDataResponseSerializer serializer = new MessagesDataResponseSerializer();
        INSTANCE = serializer;
        // Element order fixes indices 0 to 4 and bits 1, 2, 4, 8 and 16 in seenFields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.MessagesDataResponse", serializer, 5);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        // attributes is the only element marked not optional.
        serialDescriptor.addElement("attributes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first four entries are wrapped to accept null, while attributes uses the plain
        // attributes serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), MessagesAttributesResponseSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }



    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessagesDataResponse self = (MessagesDataResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // Only attributes is written directly, and always, with no default check.
        ResourceBase.write$Self(self, output, whereToSerialize);
        // Nested encoding: MessagesAttributesResponseSerializer opens its own structure inside
        // this one.
        MessagesAttributesResponseSerializer attributesSerializer = MessagesAttributesResponseSerializer.INSTANCE;
        ((AbstractEncoder) output).encodeSerializableElement(whereToSerialize, 4, attributesSerializer, self.attributes);
        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        MessagesAttributesResponse attributes = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        Integer statusCode = null;

        boolean decoding = true;
        while(decoding) {
            // -1 ends the loop; any index above 4 is an unknown element and throws.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                // Attributes are decoded as a nested structure, with the previous
                                // value passed in case the key repeats.
                                attributes = (MessagesAttributesResponse) input.decodeSerializableElement(serialDescriptor, 4, MessagesAttributesResponseSerializer.INSTANCE, attributes);
                                seenFields |= 16;
                            } else {
                                type = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                                seenFields |= 8;
                            }
                        } else {
                            id = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                            seenFields |= 4;
                        }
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
        // Example: input carrying id, type and attributes but no status fields gives seenFields 4
        // | 8 | 16 = 28, leaving statusCode and responseMessage null.
        return new MessagesDataResponse(seenFields, statusCode, responseMessage, id, type, attributes);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
