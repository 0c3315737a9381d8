/*
 * Encodes and decodes UpdateAddressAttributes through one shared instance and a static descriptor
 * of five required string elements: street, city, state, zip_code and country. The descriptor
 * order, the childSerializers array, the index checks in deserialize and the encode calls in
 * serialize all share the same 0 to 4 numbering. Decoding records each element seen in a bit mask
 * and leaves the all-present check to the UpdateAddressAttributes constructor. Encoding writes all
 * five strings every time.
 */
package requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateAddressAttributesSerializer implements GeneratedSerializer {
    public static final UpdateAddressAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateAddressAttributesSerializer updateAddressAttributesSerializer = new UpdateAddressAttributesSerializer();
        INSTANCE = updateAddressAttributesSerializer;
        // This serializer is passed so the descriptor can read element types from
        // childSerializers. The count of 5 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateAddressRequest.AddressAttributes", updateAddressAttributesSerializer, 5);
        generatedSerialDescriptor.addElement("street", false);
        generatedSerialDescriptor.addElement("city", false);
        generatedSerialDescriptor.addElement("state", false);
        // The serial name zip_code differs from the field zipCode, and this serial name is the one
        // matched on input and written on output.
        generatedSerialDescriptor.addElement("zip_code", false);
        generatedSerialDescriptor.addElement("country", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // All five elements are non-nullable strings, listed in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        String country = null;
        boolean shouldContinue = true;
        String street = null;
        String city = null;
        String zipCode = null;
        String state = null;
        int bitMask = 0;
        while (shouldContinue) {
            // Elements may arrive in any order. Each index sets its own bit, so the mask reflects
            // presence rather than order, and -1 ends the loop.
            int k = compositeDecoder.decodeElementIndex(desc);
            if (k == -1) {
                shouldContinue = false;
            } else if (k == 0) {
                street = compositeDecoder.decodeStringElement(desc, 0);
                bitMask |= 1;
            } else if (k == 1) {
                city = compositeDecoder.decodeStringElement(desc, 1);
                bitMask |= 2;
            } else if (k == 2) {
                state = compositeDecoder.decodeStringElement(desc, 2);
                bitMask |= 4;
            } else if (k == 3) {
                zipCode = compositeDecoder.decodeStringElement(desc, 3);
                bitMask |= 8;
            } else if (k == 4) {
                country = compositeDecoder.decodeStringElement(desc, 4);
                bitMask |= 16;
            } else {
                // An index beyond 4 cannot come from this descriptor and is rejected.
                throw new UnknownFieldException(k);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: an object with only street, city, state and zip_code yields mask 1|2|4|8 = 15,
        // and the constructor throws because bit 16 is missing.
        return new UpdateAddressAttributes(bitMask, street, city, state, zipCode, country);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        UpdateAddressAttributes value = (UpdateAddressAttributes) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, value.street);
        compositeEncoder.encodeStringElement(desc, 1, value.city);
        compositeEncoder.encodeStringElement(desc, 2, value.state);
        compositeEncoder.encodeStringElement(desc, 3, value.zipCode);
        compositeEncoder.encodeStringElement(desc, 4, value.country);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
