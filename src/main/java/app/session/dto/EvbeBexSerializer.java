/*
 * Converts EvbeBex to and from kotlinx.serialization formats through a one-element descriptor. Its
 * only element, "data", is encoded by EvbeBexDataSerializer. Decoding collects the optional value
 * and a presence mask, then passes both to the EvbeBex constructor. Encoding writes data only when
 * it is non-null or when the encoder asks for default values.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for EvbeBex, which has a single optional element "data" at index 0.
 */
public final class EvbeBexSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, returned by EvbeBexCompanion and used by
     * SessionIncludedRelationshipsSerializer for its "key-concept" element.
     */
    public static final EvbeBexSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexSerializer obj = 
        new EvbeBexSerializer();
        INSTANCE = obj;
        // Element count is 1, matching the single addElement call and the one-entry
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.EvbeBex", obj, 1);
        // Optional, so input without "data" decodes to a EvbeBex whose data is null.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wrapping in getNullable lets "data" be written or read as an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(EvbeBexDataSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        EvbeBexData evbeBexData = null;
        // bit mask of the elements read from the input
        int i = 0;
        while (z) {
            // -1 ends the loop. Index 0 is the only element, so input without "data" leaves
            // evbeBexData null and the mask at 0.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 cannot match this descriptor and is reported as an
                // unknown field.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                evbeBexData = (EvbeBexData) beginStructure.decodeNullableSerializableElement(descriptor2, 0, EvbeBexDataSerializer.INSTANCE, evbeBexData);
                // Bit 0 is set even when the input holds an explicit null. EvbeBex's
                // constructor keeps data only when this bit is set.
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Mask 0, or mask 1 with a null value, gives the same result: an EvbeBex whose data is
        // null.
        return new EvbeBex(i, evbeBexData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EvbeBex evbeBex = (EvbeBex) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null data is skipped when shouldEncodeElementDefault returns false, so an EvbeBex with
        // no data then encodes as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || evbeBex.data != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, EvbeBexDataSerializer.INSTANCE, evbeBex.data);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // EvbeBex has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
