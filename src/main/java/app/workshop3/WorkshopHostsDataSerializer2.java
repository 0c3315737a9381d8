/*
 * Converts WorkshopHostsData2 to and from one optional data element that holds a list of host
 * entries. Both directions use the list serializer stored in WorkshopHostsData2.serializers[0].
 * deserialize sets bit 0 only when data appears, so the constructor can substitute an empty list
 * otherwise. serialize skips data when it equals that empty default, unless the format asks for
 * defaults.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

public final class WorkshopHostsDataSerializer2 implements GeneratedSerializer {

    public static final WorkshopHostsDataSerializer2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopHostsDataSerializer2 serializer = new WorkshopHostsDataSerializer2();
        INSTANCE = serializer;
        // A single element at index 0, marked optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData", serializer, 1);
        serialDesc.addElement("data", true);
        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reuses the exact serializer instance that the data class keeps in its static array.
        return new KSerializer[]{WorkshopHostsData2.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = WorkshopHostsDataSerializer2.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // The static array is read once per call and used for the element below.
        KSerializer[] serializers = WorkshopHostsData2.serializers;
        List data = null;
        boolean reading = true;
        int seenMask = 0;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            if(index == -1) {
                reading = false;
            }
            else if(index != 0) {
                // Only index 0 exists, so any index other than 0 or -1 raises
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            else {
                data = (List)compositeDecoder.decodeSerializableElement(serialDesc, 0, serializers[0], data);
                // Plain assignment is enough because bit 0 is the only bit this type uses.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // If data never appeared, the null local is passed with mask 0, and the constructor
        // replaces it with an empty list.
        return new WorkshopHostsData2(seenMask, data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return WorkshopHostsDataSerializer2.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkshopHostsData2 hostsData = (WorkshopHostsData2)value;
        PluginGeneratedSerialDescriptor serialDesc = WorkshopHostsDataSerializer2.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        WorkshopHostsDataCompanion2 companion = WorkshopHostsData2.Companion;
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDesc, 0);
        List data = hostsData.data;
        // List equality compares contents, so any empty list counts as the default. Example: with
        // defaults off, an empty list is omitted and decodes back to empty through the
        // constructor, while a list with one host is written.
        if(encodeDefaults || !Intrinsics.areEqual(data, CollectionsKt.emptyList())) {
            KSerializer dataSerializer = WorkshopHostsData2.serializers[0];
            ((AbstractEncoder)compositeEncoder).encodeSerializableElement(serialDesc, 0, dataSerializer, data);
        }
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
