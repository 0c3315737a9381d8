/*
 * Converts UserSessionAttributes to and from a structure with six optional keys: four nullable
 * Booleans and two timestamps carried as ISO-8601 text by InstantIso8601Serializer. Decoding walks
 * element indices until -1, keeps each value in a local and ORs one bit per key seen into a mask;
 * the constructor uses that mask to decide which fields to keep. Encoding writes a field only when
 * it is non-null or the encoder asks for defaults. When defaults are not requested, a null field
 * is left out and decodes back to null. The descriptor's element order fixes the indices, bit
 * values and child serializer order used throughout.
 */
package usersession.dto;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionAttributesSerializer implements GeneratedSerializer {

    /**
     * Must be initialized before the static block, which passes it to the descriptor constructor.
     */
    public static final UserSessionAttributesSerializer INSTANCE = new UserSessionAttributesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six elements, all flagged optional. Keys are matched exactly as written, including the
        // hyphens and the trailing question marks on two of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionAttributes", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("shared", true);
        pluginGeneratedSerialDescriptor.addElement("both-users-shared?", true);
        pluginGeneratedSerialDescriptor.addElement("partner-shared?", true);
        pluginGeneratedSerialDescriptor.addElement("partner-code-used", true);
        pluginGeneratedSerialDescriptor.addElement("started-at", true);
        pluginGeneratedSerialDescriptor.addElement("resumed-at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order 0 to 5 is four nullable Boolean serializers, then two nullable Instant
        // serializers. Every entry is nullable because every field may be null.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Boolean shared = null;
        Boolean bothUsersShared = null;
        Boolean partnerShared = null;
        Boolean partnerCodeUsed = null;
        Instant startedAt = null;
        Instant resumedAt = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = UserSessionAttributesSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            // -1 ends the loop, and indices 0 to 5 set bits 1, 2, 4, 8, 16 and 32. For input with
            // only shared and resumed-at, i ends as 1 | 32 = 33.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Passing the current local as the previous value means a repeated key is
                    // decoded again and replaces the earlier result.
                    shared = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 0, BooleanSerializer.INSTANCE, shared);
                    i |= 1;
                    break;
                case 1:
                    bothUsersShared = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 1, BooleanSerializer.INSTANCE, bothUsersShared);
                    i |= 2;
                    break;
                case 2:
                    partnerShared = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 2, BooleanSerializer.INSTANCE, partnerShared);
                    i |= 4;
                    break;
                case 3:
                    partnerCodeUsed = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 3, BooleanSerializer.INSTANCE, partnerCodeUsed);
                    i |= 8;
                    break;
                case 4:
                    // Timestamps are parsed by InstantIso8601Serializer, and text it cannot parse
                    // makes decoding fail at this element.
                    startedAt = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 4, InstantIso8601Serializer.INSTANCE, startedAt);
                    i |= 16;
                    break;
                case 5:
                    resumedAt = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 5, InstantIso8601Serializer.INSTANCE, resumedAt);
                    i |= 32;
                    break;
                // Any other index throws UnknownFieldException instead of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs after the loop and before the constructor, closing the object in the
        // decoder.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // No field is required, so even i = 0 yields an instance with all six fields null.
        return new UserSessionAttributes(i, shared, bothUsersShared, partnerShared, partnerCodeUsed, startedAt, resumedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        // A value of another type fails this cast; encoder and value must both be non-null.
        UserSessionAttributes userSessionAttributes = (UserSessionAttributes) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userSessionAttributes, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Optional fields are written only when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || userSessionAttributes.shared != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, userSessionAttributes.shared);
        }
        // The same rule holds for each element. shouldEncodeElementDefault lets the format force a
        // null field to be written out as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || userSessionAttributes.bothUsersShared != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, userSessionAttributes.bothUsersShared);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || userSessionAttributes.partnerShared != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, BooleanSerializer.INSTANCE, userSessionAttributes.partnerShared);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || userSessionAttributes.partnerCodeUsed != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, userSessionAttributes.partnerCodeUsed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || userSessionAttributes.startedAt != null) {
            // Reads the same static descriptor into a second local. Both locals refer to one
            // object, so either may be passed.
            pluginGeneratedSerialDescriptor2 = descriptor;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 4, InstantIso8601Serializer.INSTANCE, userSessionAttributes.startedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || userSessionAttributes.resumedAt != null) {
            pluginGeneratedSerialDescriptor2 = descriptor;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 5, InstantIso8601Serializer.INSTANCE, userSessionAttributes.resumedAt);
        }
        // Closes the object after all six checks, whether or not any field was written. With
        // defaults not encoded, an all-null value yields an empty structure.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
