/*
 * Converts WorkshopRelationshipsResponse2 to and from kotlinx.serialization formats through a
 * shared INSTANCE whose descriptor has one required element, workshop-hosts.
 * WorkshopHostsDataSerializer2 handles that element's value, so this serializer only wraps the
 * nested object in a structure. WorkshopEventDataResponseSerializer uses it for the relationships
 * element of an event.
 */
package app.workshop3;

import kotlinx.serialization.encoding.AbstractEncoder;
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

public final class WorkshopRelationshipsResponseSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final WorkshopRelationshipsResponseSerializer INSTANCE;

    static
    {
        WorkshopRelationshipsResponseSerializer serializer = new WorkshopRelationshipsResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor relationshipsResponseDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventDataResponse.WorkshopRelationshipsResponse", serializer, 1);
        // The false flag makes workshop-hosts required. Its index 0 is the only one deserialize
        // accepts.
        relationshipsResponseDesc.addElement("workshop-hosts", false);
        descriptor = relationshipsResponseDesc;
    }

    public KSerializer<?>[] childSerializers()
    {
        return new KSerializer[]{WorkshopHostsDataSerializer2.INSTANCE};
    }

    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decodeAll = true;
        WorkshopHostsData2 workshopHostsData2 = null;
        // With one element the mask is either 0 or 1, so assigning 1 has the same effect as OR-ing
        // in bit 0.
        int bitSet = 0;
        while(decodeAll)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if(elementIndex == -1)
            {
                decodeAll = false;
            }
            else if(elementIndex == 0)
            {
                workshopHostsData2 = (WorkshopHostsData2) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, WorkshopHostsDataSerializer2.INSTANCE, workshopHostsData2);
                bitSet = 1;
            }
            else
            {
                // Any index other than -1 or 0 throws, since the descriptor defines only
                // workshop-hosts.
                throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // A payload without workshop-hosts arrives here with mask 0 and a null value, and both are
        // handed to WorkshopRelationshipsResponse2 to decide.
        return new WorkshopRelationshipsResponse2(bitSet, workshopHostsData2);
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj)
    {
        WorkshopRelationshipsResponse2 workshopRelationshipsResponse2 = (WorkshopRelationshipsResponse2) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The hosts element is always written, with no default check, between the start and end of
        // the structure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, WorkshopHostsDataSerializer2.INSTANCE, workshopRelationshipsResponse2.workshopHosts);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    public KSerializer<?>[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
