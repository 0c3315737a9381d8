/*
 * Reads and writes SecondaryUser as an object with a single optional key, "data", whose value goes
 * through PrimaryUserDataSerializer or is null. Decoding walks the keys until the decoder reports
 * the end, records presence in bit 1 of seen, and passes the bit and the value to the
 * SecondaryUser constructor. Encoding skips the key for null data unless defaults are to be
 * written.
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
 * Serializer for SecondaryUser: one optional, nullable element "data" (PrimaryUserData).
 */
public final class SecondaryUserSerializer implements GeneratedSerializer {
    public static final SecondaryUserSerializer INSTANCE = new SecondaryUserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships.SecondaryUser", INSTANCE, 1);
        // Marking the element optional means an object with no keys decodes to a SecondaryUser
        // with null data.
        desc.addElement("data", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets the element accept an explicit null as well as an object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PrimaryUserDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        PrimaryUserData data = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                data = input.decodeNullableSerializableElement(desc, 0, PrimaryUserDataSerializer.INSTANCE, data);
                seen |= 1;
            } else {
                // Only index 0 is declared, so any other index fails with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has seen -1, which closes the object before the
        // constructor runs.
        input.endStructure(desc);
        return new SecondaryUser(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SecondaryUser value = (SecondaryUser) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // For example, with data null and defaults off, the output is an empty object.
        if (output.shouldEncodeElementDefault(desc, 0) || value.data != null) {
            output.encodeNullableSerializableElement(desc, 0, PrimaryUserDataSerializer.INSTANCE, value.data);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
