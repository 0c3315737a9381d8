/*
 * Converts WorkshopEventDataResponse to and from kotlinx.serialization formats with a shared
 * INSTANCE and a six-element descriptor. The four leading elements, statusCode, responseMessage,
 * id and type, are optional and nullable. attributes and relationships are required and delegated
 * to WorkshopAttributesResponseSerializer2 and WorkshopRelationshipsResponseSerializer, so
 * decoding one event walks down into those serializers in turn. deserialize gathers values and a
 * presence mask and passes both to the WorkshopEventDataResponse constructor, while serialize
 * writes the base part through ResourceBase.write$Self before indices 4 and 5.
 */
package app.workshop3;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkshopEventDataResponseSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final WorkshopEventDataResponseSerializer INSTANCE;

    static
    {
        WorkshopEventDataResponseSerializer serializerObj = new WorkshopEventDataResponseSerializer();
        INSTANCE = serializerObj;
        // Index order is statusCode 0, responseMessage 1, id 2, type 3, attributes 4,
        // relationships 5. The case labels and write indices below depend on it.
        PluginGeneratedSerialDescriptor workshopEventDataResponseDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventDataResponse", serializerObj, 6);
        workshopEventDataResponseDesc.addElement("statusCode", true);
        workshopEventDataResponseDesc.addElement("responseMessage", true);
        workshopEventDataResponseDesc.addElement("id", true);
        workshopEventDataResponseDesc.addElement("type", true);
        workshopEventDataResponseDesc.addElement("attributes", false);
        workshopEventDataResponseDesc.addElement("relationships", false);
        descriptor = workshopEventDataResponseDesc;
    }

    public KSerializer<?>[] childSerializers()
    {
        // Serializers appear in index order, and only the two nested objects are used without a
        // nullable wrapper.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WorkshopAttributesResponseSerializer2.INSTANCE, WorkshopRelationshipsResponseSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decodeAll = true;
        WorkshopAttributesResponse2 workshopAttributesResponse2 = null;
        WorkshopRelationshipsResponse2 workshopRelationshipsResponse2 = null;
        String responseMessage = null;
        Integer statusCode = null;
        Long id = null;
        String type = null;
        // Bits follow 1 << index, so an event with only attributes and relationships yields 16 +
        // 32 = 48, and one with all six elements yields 63.
        int bitSet = 0;
        while(decodeAll)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // break here leaves only the switch. Decoding ends because case -1 clears the while
            // condition.
            switch(elementIndex)
            {
                case -1:
                    decodeAll = false;
                    break;
                case 0:
                    statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    bitSet |= 1;
                    break;
                case 1:
                    responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    bitSet |= 2;
                    break;
                case 2:
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, id);
                    bitSet |= 4;
                    break;
                case 3:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, type);
                    bitSet |= 8;
                    break;
                case 4:
                    // Attributes decode through WorkshopAttributesResponseSerializer2, whose
                    // constructor call checks the attribute's own required fields. A failure there
                    // surfaces before this outer mask is ever used.
                    workshopAttributesResponse2 = (WorkshopAttributesResponse2) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, WorkshopAttributesResponseSerializer2.INSTANCE, workshopAttributesResponse2);
                    bitSet |= 16;
                    break;
                case 5:
                    // The relationships value is decoded by
                    // WorkshopRelationshipsResponseSerializer and cast to
                    // WorkshopRelationshipsResponse2, the type that serializer constructs.
                    workshopRelationshipsResponse2 = (WorkshopRelationshipsResponse2) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, WorkshopRelationshipsResponseSerializer.INSTANCE, workshopRelationshipsResponse2);
                    bitSet |= 32;
                    break;
                default:
                    // Indices above 5 are not part of this descriptor, so decoding is aborted.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Elements never seen are passed as null with their bits clear, and the
        // WorkshopEventDataResponse constructor decides whether to accept them.
        return new WorkshopEventDataResponse(bitSet, statusCode, responseMessage, id, type, workshopAttributesResponse2, workshopRelationshipsResponse2);
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj)
    {
        WorkshopEventDataResponse workshopEventDataResponse = (WorkshopEventDataResponse) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The base writer receives the same encoder and descriptor first, so its output comes
        // before the nested objects.
        ResourceBase.write$Self(workshopEventDataResponse, compositeEncoder, pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
        // attributes and relationships are written without a condition, using the same serializers
        // as decoding, so both directions read and write the same shapes.
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, WorkshopAttributesResponseSerializer2.INSTANCE, workshopEventDataResponse.attributes);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, WorkshopRelationshipsResponseSerializer.INSTANCE, workshopEventDataResponse.relationships);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    public KSerializer<?>[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
