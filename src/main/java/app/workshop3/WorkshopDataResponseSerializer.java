/*
 * Converts WorkshopData to and from six named elements. The first four are optional envelope
 * fields shared through ResourceBase, followed by required attributes and relationships objects
 * that have their own serializers. deserialize collects the elements into locals and a seenMask,
 * then passes them all to the WorkshopData constructor. serialize delegates the first four
 * elements to ResourceBase.writeSelf and writes the last two itself. Indices 0–5 in the
 * descriptor, the childSerializers array and the mask bits line up one for one.
 */
package app.workshop3;

import kotlinx.serialization.encoding.AbstractEncoder;
import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class WorkshopDataResponseSerializer implements GeneratedSerializer {

    /**
     * The single instance, returned by WorkshopDataResponseCompanion and referenced by the
     * descriptor.
     */
    public static final WorkshopDataResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopDataResponseSerializer serializer = new WorkshopDataResponseSerializer();
        INSTANCE = serializer;
        // The four envelope fields come first as optional elements 0–3. Only attributes (index 4)
        // and relationships (index 5) are registered as required.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse", serializer, 6);
        serialDesc.addElement("statusCode", true);
        serialDesc.addElement("responseMessage", true);
        serialDesc.addElement("id", true);
        serialDesc.addElement("type", true);
        serialDesc.addElement("attributes", false);
        serialDesc.addElement("relationships", false);
        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order mirrors the descriptor. The envelope slots are nullable, while attributes
        // and relationships use their own non-nullable serializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WorkshopAttributesResponseSerializer3.INSTANCE, WorkshopRelationshipsResponseSerializer2.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The loop reads elements in any order the decoder reports them.
        PluginGeneratedSerialDescriptor serialDesc = WorkshopDataResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        WorkshopAttributesResponse3 attributes = null;
        WorkshopRelationshipsResponse relationships = null;
        boolean reading = true;
        int seenMask = 0;
        while(reading) {
            // -1 is DECODE_DONE. Here break only leaves the switch, and the reading flag is what
            // ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Each envelope element sets its own bit (0x01–0x08), even when it decodes to
                    // null.
                    statusCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, statusCode);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    responseMessage = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, responseMessage);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    id = (Long)compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, id);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    type = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, type);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    // The current value is passed as previousValue, and bit 0x10 records that
                    // attributes was present.
                    attributes = compositeDecoder.decodeSerializableElement(serialDesc, 4, WorkshopAttributesResponseSerializer3.INSTANCE, attributes);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    // Bit 0x20 records relationships in the same way.
                    relationships = compositeDecoder.decodeSerializableElement(serialDesc, 5, WorkshopRelationshipsResponseSerializer2.INSTANCE, relationships);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Any index outside 0–5 has already thrown UnknownFieldException before this point.
        compositeDecoder.endStructure(serialDesc);
        // The mask is passed unchanged, so the constructor can tell elements that were never read
        // from those that were decoded.
        return new WorkshopData(seenMask, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return WorkshopDataResponseSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be a WorkshopData, and the cast throws ClassCastException otherwise.
        WorkshopData workshopData = (WorkshopData)value;
        PluginGeneratedSerialDescriptor serialDesc = WorkshopDataResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        WorkshopDataResponseCompanion companion = WorkshopData.Companion;
        // writeSelf receives this descriptor, whose indices 0–3 are the envelope fields, so
        // attributes and relationships follow at indices 4 and 5.
        ResourceBase.writeSelf(workshopData, compositeEncoder, serialDesc);
        ((AbstractEncoder)compositeEncoder).encodeSerializableElement(serialDesc, 4, WorkshopAttributesResponseSerializer3.INSTANCE, workshopData.attributes);
        ((AbstractEncoder)compositeEncoder).encodeSerializableElement(serialDesc, 5, WorkshopRelationshipsResponseSerializer2.INSTANCE, workshopData.relationships);
        // Closes the structure after both nested objects have been written.
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
