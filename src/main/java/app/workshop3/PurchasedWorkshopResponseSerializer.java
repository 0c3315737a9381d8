/*
 * Converts PurchasedWorkshopResponse to and from kotlinx.serialization formats using one shared
 * INSTANCE and a five-element descriptor. The first four elements, statusCode, responseMessage, id
 * and type, are optional and nullable. The fifth, attributes, is required and handled by
 * WorkshopAttributesResponseSerializer. deserialize walks the decoder's element indices, stores
 * each value and records one bit per index, then hands the values and the mask to the
 * PurchasedWorkshopResponse constructor. serialize lets ResourceBase.write$Self write the response
 * first and then writes attributes at index 4.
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

public final class PurchasedWorkshopResponseSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PurchasedWorkshopResponseSerializer INSTANCE;

    static
    {
        PurchasedWorkshopResponseSerializer serializerObj = new PurchasedWorkshopResponseSerializer();
        INSTANCE = serializerObj;
        // Indices follow insertion order: 0 statusCode, 1 responseMessage, 2 id, 3 type, 4
        // attributes. Only attributes is added with the optional flag set to false.
        PluginGeneratedSerialDescriptor purchasedWorkshopSerialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.PurchasedWorkshopResponse", serializerObj, 5);
        purchasedWorkshopSerialDesc.addElement("statusCode", true);
        purchasedWorkshopSerialDesc.addElement("responseMessage", true);
        purchasedWorkshopSerialDesc.addElement("id", true);
        purchasedWorkshopSerialDesc.addElement("type", true);
        purchasedWorkshopSerialDesc.addElement("attributes", false);
        descriptor = purchasedWorkshopSerialDesc;
    }

    /**
     * Serializers are listed in the same index order. The four optional elements are wrapped as
     * nullable, while attributes is not.
     */
    public KSerializer<?>[] childSerializers()
    {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WorkshopAttributesResponseSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decodeAll = true;
        // Bit values are 1 << index: statusCode 1, responseMessage 2, id 4, type 8, attributes 16.
        // A payload with id, type and attributes gives 4 + 8 + 16 = 28.
        int bitSet = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        Object attributes = null;
        while(decodeAll)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // The nested tests dispatch on the index: -1 ends the loop, 0 to 4 each decode one
            // element, and anything else throws UnknownFieldException.
            if(elementIndex != -1)
            {
                if(elementIndex != 0)
                {
                    if(elementIndex != 1)
                    {
                        if(elementIndex != 2)
                        {
                            if(elementIndex != 3)
                            {
                                if(elementIndex != 4)
                                {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                attributes = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, WorkshopAttributesResponseSerializer.INSTANCE, attributes);
                                bitSet |= 16;
                            }
                            else
                            {
                                type = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, type);
                                bitSet |= 8;
                            }
                        }
                        else
                        {
                            // id is decoded as a nullable Long. An explicit null and an absent id
                            // both leave it null, but only the explicit null sets bit 4.
                            id = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, id);
                            bitSet |= 4;
                        }
                    }
                    else
                    {
                        responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                        bitSet |= 2;
                    }
                }
                else
                {
                    statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    bitSet |= 1;
                }
            }
            else
            {
                decodeAll = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Values that were never seen keep their null starting points, and the mask tells the
        // constructor which ones were actually present.
        return new PurchasedWorkshopResponse(bitSet, statusCode, responseMessage, id, type, (WorkshopAttributesResponse) attributes);
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj)
    {
        PurchasedWorkshopResponse purchasedWorkshopResponse = (PurchasedWorkshopResponse) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The shared base writer runs first with the same encoder and descriptor, so its output
        // comes before attributes.
        ResourceBase.write$Self(purchasedWorkshopResponse, compositeEncoder, pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, WorkshopAttributesResponseSerializer.INSTANCE, purchasedWorkshopResponse.attributes);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Returns the shared empty array since there are no type parameters.
     */
    public KSerializer<?>[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
