/*
 * Converts EvbeBexData to and from any kotlinx.serialization format through a fixed four-element
 * descriptor. deserialize takes elements in whatever order the decoder yields them and records
 * each in a bit mask. It then hands the values and the mask to the EvbeBexData constructor.
 * serialize opens the structure and leaves the shared elements to ResourceBase. The static block
 * builds the descriptor once, and every method uses it. Indexes 0 to 3 must stay statusCode,
 * responseMessage, id and type so that they match childSerializers and the decode branches.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for EvbeBexData, whose four elements are the ones carried by ResourceBase.
 */
public final class EvbeBexDataSerializer  implements GeneratedSerializer {
    /**
     * Single shared instance, also returned by EvbeBexDataCompanion and nested by
     * EvbeBexSerializer for its "data" element.
     */
    public static final EvbeBexDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexDataSerializer obj = 
        new EvbeBexDataSerializer();
        INSTANCE = obj;
        // Built with this serializer and an element count of 4, which has to equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.EvbeBex.EvbeBexData", obj, 4);
        // Passing true marks each element optional, so input may omit any of them and that
        // element's mask bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index by index this array matches the descriptor (nullable Int, String, Long, String),
        // so an explicit null is accepted for all four.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // The Decoder contract expects the matching endStructure call once the loop has finished.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // bit mask of the elements read from the input
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        while (z) {
            // Returns -1 when no elements remain, which ends the loop; other values are descriptor
            // indexes in input order, not necessarily 0 to 3 in sequence.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                // Example: input with only statusCode and id sets bits 1 and 4, giving a mask of
                // 5. A repeated key ORs the same bit again, so the mask does not change.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else if (decodeElementIndex != 3) {
                // An index above 3 has no element in this descriptor, so decoding fails instead of
                // dropping the value.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Absent and explicitly null elements both arrive here as null, and only the mask tells
        // them apart (1 statusCode, 2 responseMessage, 4 id, 8 type).
        return new EvbeBexData(i, num, str, l, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if anything other than an EvbeBexData is passed.
        EvbeBexData self = (EvbeBexData) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);

        // the base class writes the shared elements
        ResourceBase.writeSelf(self, beginStructure, descriptor2);

        // Closes the structure opened above after ResourceBase has written its elements.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // EvbeBexData takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
