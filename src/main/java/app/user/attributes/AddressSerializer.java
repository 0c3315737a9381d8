/*
 * Reads and writes Address as an object with one optional key, "data", holding an
 * AddressAttributes record or null. Decoding collects the key's value and a presence bit, then
 * hands both to the Address constructor. Encoding writes the key only when it has a value or the
 * format asks for defaults. A single shared instance carries the descriptor that every call uses.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for Address: one optional, nullable element "data", the address record (AddressAttributes).
 */
public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE = new AddressSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships.Address", INSTANCE, 1);
        // true marks the element optional, so an object without "data" still decodes.
        desc.addElement("data", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets an explicit null be read and written for "data".
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AddressAttributesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        AddressAttributes data = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex gives -1 once the object is finished, or otherwise the index of
            // the next key found.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                data = input.decodeNullableSerializableElement(desc, 0, AddressAttributesSerializer.INSTANCE, data);
                // The bit is set even when the value read is null, so Address keeps that null as a
                // value that was present.
                seen |= 1;
            } else {
                // Any other index is an element the descriptor does not declare, and it aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new Address(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Address value = (Address) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null data is left out of the output unless the encoder is set to write default values.
        if (output.shouldEncodeElementDefault(desc, 0) || value.data != null) {
            output.encodeNullableSerializableElement(desc, 0, AddressAttributesSerializer.INSTANCE, value.data);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
