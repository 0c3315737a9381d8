/*
 * Encodes and decodes ProfileFields as a structure of five optional, nullable elements: four
 * strings and one Double. deserialize collects each element it meets into a local and a seen bit,
 * and the ProfileFields constructor keeps only the values whose bits are set. serialize skips a
 * null element unless the encoder asks for defaults, so an all-null object can come out as an
 * empty structure. The static block creates INSTANCE and registers the five wire keys, all marked
 * optional.
 */
package requests;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

public final class UserDetailsUpdateSerializer implements GeneratedSerializer {
    public static final UserDetailsUpdateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every child is wrapped with getNullable so element values may be null. The order, four
        // strings then a Double, matches indexes 0 to 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ProfileFields deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All locals start null. An absent element also ends up null, since the constructor nulls
        // any value whose seen bit is clear.
        String firstName = null;
        boolean running = true;
        String lastName = null;
        String email = null;
        String partnerName = null;
        Double weddingDate = null;
        int seen = 0;
        while (running) {
            // -1 ends the loop. Indexes 0 to 4 follow the addElement order in the static block.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // decodeNullableSerializableElement lets an explicit null come through as null.
                // The bit is still set, so a present key with a null value is recorded as null.
                firstName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, firstName);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                lastName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, lastName);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                email = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, email);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                partnerName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, partnerName);
                seen |= 8;
            } else if (decodeElementIndex == 4) {
                weddingDate = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, weddingDate);
                // Bit 16 marks weddingDate. For input with only first_name and wedding_date, seen
                // ends as 1 | 16 = 17.
                seen |= 16;
            } else {
                // Indexes beyond 4 stop decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // No bit is required, so this never throws for missing elements. An empty object yields
        // all fields null.
        return new ProfileFields(seen, firstName, lastName, email, partnerName, weddingDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProfileFields profileFields = (ProfileFields) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value passes the cast above and is rejected here before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFields, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Optional fields are written when non-null or when the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || profileFields.firstName != null) {
            // When the encoder wants defaults and firstName is null, an explicit null is written
            // instead of skipping the element.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, profileFields.firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || profileFields.lastName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, profileFields.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || profileFields.email != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, profileFields.email);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || profileFields.partnerName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, profileFields.partnerName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || profileFields.weddingDate != null) {
            // weddingDate goes through the Double serializer under the same condition as the
            // strings, so a null date is omitted unless defaults are requested.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, profileFields.weddingDate);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is set before the descriptor that takes it. The count 5 matches the five
        // addElement calls.
        UserDetailsUpdateSerializer userDetailsUpdateSerializer = new UserDetailsUpdateSerializer();
        INSTANCE = userDetailsUpdateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateUserDetailsRequest.UserUpdate", userDetailsUpdateSerializer, 5);
        // true marks each element optional, which is why deserialize and the ProfileFields
        // constructor accept a missing key.
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        // significant_other is the wire key for index 3, the value stored as partnerName. Wire
        // keys need not match field names.
        pluginGeneratedSerialDescriptor.addElement("significant_other", true);
        pluginGeneratedSerialDescriptor.addElement("wedding_date", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
