/*
 * Reads and writes PageSectionData with kotlinx.serialization through a four-element descriptor
 * built once in the static block. deserialize loops over the element indexes the decoder reports
 * and keeps the last value seen for each one. It ORs one bit per element into a mask and passes
 * mask and values to the PageSectionData constructor. serialize delegates the four shared elements
 * to ResourceBase between beginStructure and endStructure. The descriptor order, the
 * childSerializers order and the numbered branches have to agree, or values land in the wrong
 * fields.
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
 * Serializer for PageSectionData, which has the same four elements and order as EvbeBexData.
 */
public final class PageSectionDataSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, returned by PageSectionDataCompanion.
     */
    public static final PageSectionDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PageSectionDataSerializer obj =
        new PageSectionDataSerializer();
        INSTANCE = obj;
        // Takes this serializer and a count of 4; the count must match the four addElement calls
        // below, whose call order fixes indexes 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.PageSections.PageSectionData", obj, 4);
        // true makes the element optional, so missing keys are allowed and simply leave their mask
        // bit clear.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Four nullable child serializers in descriptor order: Int for statusCode, String for
        // responseMessage, Long for id, String for type.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Paired with endStructure after the loop, as the Decoder contract requires.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        // bit mask of the elements read from the input
        int i = 0;
        while (z) {
            // Yields -1 once the input has no more elements; any other value is a descriptor
            // index, in the order the keys appear.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                // Bit values follow the index: 1, 2, 4, 8. Example: responseMessage and type
                // present gives 2 + 8 = 10.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                // A Long is read for id, so a numeric id outside the Long range fails in the
                // decoder rather than here.
                i |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index above 3 is not in the descriptor and ends decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements not seen stay null, and the mask tells the constructor which ones were actually
        // present.
        return new PageSectionData(i, num, str, l, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException for any object that is not a PageSectionData.
        PageSectionData pageSectionData = (PageSectionData) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // the base class writes the shared elements
        ResourceBase.writeSelf(pageSectionData, beginStructure, pluginGeneratedSerialDescriptor);

        // Ends the structure only after ResourceBase has written the shared elements.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
