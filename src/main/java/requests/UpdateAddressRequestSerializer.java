/*
 * Encodes and decodes TimezoneRequest, whose single required element user holds an
 * UpdateAddressUserUpdate. The nested value is delegated to UpdateAddressUserUpdateSerializer in
 * both directions, so this class only frames the outer object. Decoding passes a presence mask to
 * the TimezoneRequest constructor, which throws if user never appeared.
 */
package requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UpdateAddressRequestSerializer implements GeneratedSerializer {
    public static final UpdateAddressRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateAddressRequestSerializer updateAddressRequestSerializer = new UpdateAddressRequestSerializer();
        INSTANCE = updateAddressRequestSerializer;
        // The descriptor takes this serializer so it can read element types from childSerializers.
        // The count of 1 matches the one addElement call.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateAddressRequest", updateAddressRequestSerializer, 1);
        generatedSerialDescriptor.addElement("user", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 maps to the nested serializer, matching the user element.
        return new KSerializer[]{UpdateAddressUserUpdateSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        boolean shouldContinue = true;
        int bitMask = 0;
        UpdateAddressUserUpdate updateAddressUserUpdate = null;
        while (shouldContinue) {
            int k = compositeDecoder.decodeElementIndex(desc);
            // -1 ends decoding, and any index but 0 is unknown and rejected.
            if (k != -1) {
                if (k != 0) {
                    throw new UnknownFieldException(k);
                }
                // Any user decoded earlier is passed as the prior value, and a second user entry
                // replaces the first result in the variable.
                updateAddressUserUpdate = (UpdateAddressUserUpdate) compositeDecoder.decodeSerializableElement(desc, 0, UpdateAddressUserUpdateSerializer.INSTANCE, updateAddressUserUpdate);
                bitMask |= 1;
            } else {
                shouldContinue = false;
            }
        }
        compositeDecoder.endStructure(desc);
        // With no user in the input, the mask stays 0 and the constructor throws
        // MissingFieldException.
        return new TimezoneRequest(bitMask, updateAddressUserUpdate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        TimezoneRequest value = (TimezoneRequest) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // user is required and is written every time, by the nested serializer.
        compositeEncoder.encodeSerializableElement(desc, 0, UpdateAddressUserUpdateSerializer.INSTANCE, value.user);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
