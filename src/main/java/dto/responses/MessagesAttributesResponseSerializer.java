/*
 * Converts a message's attributes between MessagesAttributesResponse and a serial format using
 * hyphenated wire names such as from-user-id. serialize always writes from-user-id, writes text
 * unless it is empty, and writes each remaining field only when it is non-null or the format asks
 * for defaults. deserialize reads elements in whatever order the decoder reports them, sets one
 * bit per element in seenFields and passes the mask with all six values to the
 * MessagesAttributesResponse constructor. Timestamps go through the ISO-8601 Instant serializer.
 */
package dto.responses;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class MessagesAttributesResponseSerializer implements GeneratedSerializer {
    public static final MessagesAttributesResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public MessagesAttributesResponseSerializer() {
        super();
    }

    static {
        MessagesAttributesResponseSerializer serializer = new MessagesAttributesResponseSerializer();
        INSTANCE = serializer;
        // Six elements in a fixed order; descriptor index k corresponds to bit 1 << k in
        // seenFields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.MessagesDataResponse.MessagesAttributesResponse", serializer, 6);
        // Only this element is marked not optional, yet its value serializer still accepts null.
        serialDescriptor.addElement("from-user-id", false);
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
        // Index 1 is the only entry not wrapped as nullable, since text is read with
        // decodeStringElement; the Long and Instant fields and clientId are all nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessagesAttributesResponse self = (MessagesAttributesResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // Element 0 is written unconditionally, a null fromUserId included.
        output.encodeNullableSerializableElement(whereToSerialize, 0, LongSerializer.INSTANCE, self.fromUserId);
        // text defaults to the empty string: when defaults are not forced, an empty text is left
        // out and any other text is written.
        boolean encodeDefaults = output.shouldEncodeElementDefault(whereToSerialize, 1);
        boolean shouldEncodeText = true;
        if (!encodeDefaults) {
            shouldEncodeText = true ^ kotlin.jvm.internal.Intrinsics.areEqual(self.text, "");
        }

        if (shouldEncodeText) {
            ((AbstractEncoder) output).encodeStringElement(whereToSerialize, 1, self.text);
        }

        // Fields 2 to 5 follow one rule: written if the format forces defaults or the value is
        // non-null, so a null readAt is simply omitted.
        if (output.shouldEncodeElementDefault(whereToSerialize, 2) || self.createdAt != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 2, InstantIso8601Serializer.INSTANCE, self.createdAt);
        }

        if (output.shouldEncodeElementDefault(whereToSerialize, 3) || self.clientId != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 3, StringSerializer.INSTANCE, self.clientId);
        }

        if (output.shouldEncodeElementDefault(whereToSerialize, 4) || self.coachingSessionId != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 4, LongSerializer.INSTANCE, self.coachingSessionId);
        }

        if (output.shouldEncodeElementDefault(whereToSerialize, 5) || self.readAt != null) {
            output.encodeNullableSerializableElement(whereToSerialize, 5, InstantIso8601Serializer.INSTANCE, self.readAt);
        }

        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Long fromUserId = null;
        String text = null;
        Instant createdAt = null;
        String clientId = null;
        Long coachingSessionId = null;
        Instant readAt = null;

        boolean decoding = true;
        int seenFields = 0;
        while(decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; each case stores its value and ORs in its bit, so case 4 adds 16.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    fromUserId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, fromUserId);
                    seenFields |= 1;
                    break;
                case 1:
                    // text is read without a previous value, so a repeated key simply replaces it.
                    text = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    createdAt = input.decodeNullableSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, createdAt);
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
                    readAt = input.decodeNullableSerializableElement(serialDescriptor, 5, InstantIso8601Serializer.INSTANCE, readAt);
                    seenFields |= 32;
                    break;
                default:
                    // An index outside 0..5 matches no element and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // Example: input with only from-user-id and text yields seenFields 1 | 2 = 3, and the
        // constructor receives null for the other four values.
        return new MessagesAttributesResponse(seenFields, fromUserId, text, createdAt, clientId, coachingSessionId, readAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
