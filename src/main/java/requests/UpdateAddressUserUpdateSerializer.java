/*
 * Encodes and decodes UpdateAddressUserUpdate with a static descriptor of two elements.
 * address_attributes is required and handled by UpdateAddressAttributesSerializer, while
 * school_name is an optional nullable string. Decoding collects both into a presence mask passed
 * to the UpdateAddressUserUpdate constructor. Encoding always writes the nested attributes and
 * writes school_name only when it is set or the format asks for defaults.
 */
package requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateAddressUserUpdateSerializer implements GeneratedSerializer {

    /**
     * Both static fields are set in the static block at the end of the class. The JVM runs that
     * block before either field is first read, so its position after the methods has no effect.
     */
    public static final UpdateAddressUserUpdateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: index 0 is the nested attributes serializer and index
        // 1 is a nullable string.
        return new KSerializer[]{UpdateAddressAttributesSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        boolean shouldContinue = true;
        int bitMask = 0;
        String school = null;
        // This is held as Object and cast once after the loop. The current value is handed back to
        // the decoder as the prior value if attributes appears again.
        Object attributes = null;
        while (shouldContinue) {
            int k = compositeDecoder.decodeElementIndex(desc);
            if (k == -1) {
                shouldContinue = false;
            } else if (k == 0) {
                attributes = compositeDecoder.decodeSerializableElement(desc, 0, UpdateAddressAttributesSerializer.INSTANCE, attributes);
                bitMask |= 1;
            } else if (k == 1) {
                // A null school_name still sets bit 2, so the constructor keeps the null it
                // receives.
                school = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, school);
                bitMask |= 2;
            } else {
                throw new UnknownFieldException(k);
            }
        }
        compositeDecoder.endStructure(desc);
        return new UpdateAddressUserUpdate(bitMask, (UpdateAddressAttributes) attributes, school);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateAddressUserUpdate userUpdate = (UpdateAddressUserUpdate) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeSerializableElement(desc, 0, UpdateAddressAttributesSerializer.INSTANCE, userUpdate.attributes);
        // This element is skipped when school is null unless the format encodes defaults, so with
        // default Json settings it is omitted rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || userUpdate.school != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, userUpdate.school);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        UpdateAddressUserUpdateSerializer updateAddressUserUpdateSerializer = new UpdateAddressUserUpdateSerializer();
        INSTANCE = updateAddressUserUpdateSerializer;
        // The instance is created first so the descriptor can take it. The count of 2 must match
        // the addElement calls, and true marks school_name as optional.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateAddressRequest.UserUpdate", updateAddressUserUpdateSerializer, 2);
        generatedSerialDescriptor.addElement("address_attributes", false);
        generatedSerialDescriptor.addElement("school_name", true);
        descriptor = generatedSerialDescriptor;
    }
}
