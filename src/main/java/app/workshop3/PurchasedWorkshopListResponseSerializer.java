/*
 * Converts PurchasedWorkshopListResponse to and from kotlinx.serialization formats through one
 * INSTANCE and a descriptor with three elements: statusCode, responseMessage and data. deserialize
 * reads elements in whatever order the decoder reports them and sets one bit per element seen. It
 * hands the values and the bits to the response constructor, which enforces that data is present.
 * serialize writes the base part through NetworkError.write$Self and then the list, so the
 * descriptor's element order must match the indices both methods use.
 */
package app.workshop3;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import app.error.dto.NetworkError;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PurchasedWorkshopListResponseSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PurchasedWorkshopListResponseSerializer INSTANCE;

    static
    {
        PurchasedWorkshopListResponseSerializer serializerObj = new PurchasedWorkshopListResponseSerializer();
        INSTANCE = serializerObj;
        // Element order fixes the indices used below: 0 statusCode, 1 responseMessage, 2 data. The
        // true flag marks the first two as optional, so only data is required.
        PluginGeneratedSerialDescriptor purchasedWorkshopListSerialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.PurchasedWorkshopListResponse", serializerObj, 3);
        purchasedWorkshopListSerialDesc.addElement("statusCode", true);
        purchasedWorkshopListSerialDesc.addElement("responseMessage", true);
        purchasedWorkshopListSerialDesc.addElement("data", false);
        descriptor = purchasedWorkshopListSerialDesc;
    }

    /**
     * Lists the element serializers in descriptor order. The base elements are a nullable Int and
     * a nullable String, and slot 2 reuses the list serializer from the response class so both
     * directions stay in step.
     */
    public KSerializer<?>[] childSerializers()
    {
        KSerializer<?>[] purchasedWorkshopListResponseSerializers = PurchasedWorkshopListResponse.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), purchasedWorkshopListResponseSerializers[2]};
    }

    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer<?>[] purchasedWorkshopListResponseSerializers = PurchasedWorkshopListResponse.serializers;
        boolean decodeAll = true;
        Integer statusCode = null;
        String responseMessage = null;
        Object data = null;
        // Each decoded element sets its bit: statusCode 1, responseMessage 2, data 4. A payload
        // with only data yields 4, and one with all three yields 7.
        int bitSet = 0;
        while(decodeAll)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // An index of -1 means the decoder has no more elements for this structure.
            if(elementIndex == -1)
            {
                decodeAll = false;
            }
            else if(elementIndex == 0)
            {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                bitSet |= 1;
            }
            else if(elementIndex == 1)
            {
                responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                bitSet |= 2;
            }
            else if(elementIndex == 2)
            {
                data = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, purchasedWorkshopListResponseSerializers[2], data);
                bitSet |= 4;
            }
            else
            {
                // Any index beyond the three descriptor elements is rejected rather than skipped.
                throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The locals, still null when their element was unseen, go to the constructor together
        // with the mask, and it throws a missing-field error when bit 4 is clear.
        return new PurchasedWorkshopListResponse(bitSet, statusCode, responseMessage, (List) data);
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj)
    {
        PurchasedWorkshopListResponse purchasedWorkshopListResponse = (PurchasedWorkshopListResponse) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // NetworkError.write$Self gets the same encoder and descriptor before the list is written,
        // so whatever it writes comes before element 2.
        NetworkError.write$Self(purchasedWorkshopListResponse, compositeEncoder, pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, PurchasedWorkshopListResponse.serializers[2], purchasedWorkshopListResponse.data);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Returns the shared empty array because the class takes no type parameters.
     */
    public KSerializer<?>[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
