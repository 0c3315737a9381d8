/*
 * Converts AddressAttributes to and from any kotlinx.serialization format using a fixed 13-element
 * descriptor. Elements 0 to 3 are the inherited status, message, id and type, which
 * ResourceBase.writeSelf writes, and elements 4 to 12 are the address fields. deserialize loops
 * over the element indices the decoder reports and records each element it decodes as one bit in a
 * mask. It then passes the values and the mask to the AddressAttributes constructor, which
 * enforces the required user_id. serialize skips null optional fields unless the format asks for
 * defaults.
 */
package app.user.attributes;

import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.datetime.Instant;

public final class AddressAttributesSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, which needs it because the descriptor is built with a
     * reference to this instance.
     */
    public static final AddressAttributesSerializer INSTANCE = new AddressAttributesSerializer();

    /**
     * Element names are the wire keys and their positions are the indices used by serialize,
     * deserialize and childSerializers, so all three must change together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 13 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.AddressAttributes", INSTANCE, 13);
        // The boolean marks whether the element may be absent; only user_id passes false.
        builder.addElement("statusCode", true);
        builder.addElement("responseMessage", true);
        builder.addElement("id", true);
        builder.addElement("type", true);
        // The one required key; when it is absent, mask bit 16 stays clear and construction fails.
        builder.addElement("user_id", false);
        builder.addElement("street", true);
        builder.addElement("street_line_2", true);
        builder.addElement("city", true);
        builder.addElement("zip_code", true);
        builder.addElement("country", true);
        builder.addElement("state", true);
        // Keys are matched literally: this timestamp key uses a hyphen and the next one an
        // underscore.
        builder.addElement("created-at", true);
        builder.addElement("updated_at", true);
        descriptor = builder;
    }

    /**
     * Returns one serializer per element in descriptor order; every element but user_id is wrapped
     * as nullable, and the two timestamps use ISO-8601 text.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Slot 4 is the bare LongSerializer because userId is a primitive long and cannot hold
        // null.
        return new KSerializer[]{nullableInt, nullableString, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE)};
    }

    /**
     * The type has no type parameters, so the array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes one structure: the inherited elements through ResourceBase.writeSelf, then user_id,
     * then each optional field only when it is non-null or when the format asks for defaults.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddressAttributes attributes = (AddressAttributes) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributes, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        AddressAttributesCompanion companion = AddressAttributes.Companion;
        // Writes elements 0 to 3 with this same descriptor, inside the structure opened above and
        // before the address elements, so all indices refer to one element list.
        ResourceBase.writeSelf(attributes, output, desc);
        // Requires the structure encoder to be an AbstractEncoder; any other encoder makes this
        // cast throw ClassCastException.
        AbstractEncoder elementEncoder = (AbstractEncoder) output;
        // user_id has no default and is written every time.
        elementEncoder.encodeLongElement(desc, 4, attributes.userId);
        // A null field is left out unless the format wants defaults encoded, and a non-null field
        // is always written. Example: a null street with encodeDefaults false writes no street
        // key.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
        String street = attributes.street;
        if (encodeDefaults || street != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, street);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 6);
        String streetLine2 = attributes.streetLine2;
        if (encodeDefaults || streetLine2 != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, streetLine2);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 7);
        String city = attributes.city;
        if (encodeDefaults || city != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, city);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 8);
        String zipCode = attributes.zipCode;
        if (encodeDefaults || zipCode != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, zipCode);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 9);
        String country = attributes.country;
        if (encodeDefaults || country != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, country);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 10);
        String state = attributes.state;
        if (encodeDefaults || state != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, state);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 11);
        Instant createdAt = attributes.createdAt;
        if (encodeDefaults || createdAt != null) {
            output.encodeNullableSerializableElement(desc, 11, InstantIso8601Serializer.INSTANCE, createdAt);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 12);
        Instant updatedAt = attributes.updatedAt;
        if (encodeDefaults || updatedAt != null) {
            output.encodeNullableSerializableElement(desc, 12, InstantIso8601Serializer.INSTANCE, updatedAt);
        }

        // Closes the structure opened by beginStructure once every element has been written.
        output.endStructure(desc);
    }

    /**
     * Collects values into locals and sets mask bit 1 << index for each element seen, then builds
     * the object once the decoder returns -1 (DECODE_DONE).
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String state = null;
        Instant updatedAt = null;
        String country = null;
        String city = null;
        String streetLine2 = null;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        // Stays 0 if user_id never arrives, but then bit 16 is clear and the constructor rejects
        // the input.
        long userId = 0L;
        // Bit k is set when element k is decoded. Example: user_id plus city gives 16 | 128 = 144.
        int fieldsMask = 0;
        String street = null;
        String zipCode = null;
        Instant createdAt = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, and the bit is set
                    // whether the result is null or not, so an explicit null counts as present.
                    statusCode = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    fieldsMask |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    fieldsMask |= 2;
                    break;
                case 2:
                    id = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    fieldsMask |= 4;
                    break;
                case 3:
                    type = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // No nullable wrapper here: decodeLongElement returns a primitive long.
                    userId = input.decodeLongElement(desc, 4);
                    fieldsMask |= 16;
                    break;
                case 5:
                    street = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, street);
                    fieldsMask |= 32;
                    break;
                case 6:
                    streetLine2 = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, streetLine2);
                    fieldsMask |= 64;
                    break;
                case 7:
                    city = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, city);
                    fieldsMask |= 128;
                    break;
                case 8:
                    zipCode = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, zipCode);
                    fieldsMask |= 256;
                    break;
                case 9:
                    country = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, country);
                    fieldsMask |= 512;
                    break;
                case 10:
                    state = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, state);
                    fieldsMask |= 1024;
                    break;
                case 11:
                    createdAt = input.decodeNullableSerializableElement(desc, 11, InstantIso8601Serializer.INSTANCE, createdAt);
                    fieldsMask |= 2048;
                    break;
                case 12:
                    updatedAt = input.decodeNullableSerializableElement(desc, 12, InstantIso8601Serializer.INSTANCE, updatedAt);
                    fieldsMask |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 names an element this descriptor does not declare.
                    throw new UnknownFieldException(index);
            }
        }

        // Ends the structure first; the required-field check happens afterwards, in the
        // constructor.
        input.endStructure(desc);
        // Arguments follow the constructor's order, and the mask decides which optional values are
        // kept.
        return new AddressAttributes(fieldsMask, statusCode, responseMessage, id, type, userId, street, streetLine2, city, zipCode, country, state, createdAt, updatedAt);
    }
}
