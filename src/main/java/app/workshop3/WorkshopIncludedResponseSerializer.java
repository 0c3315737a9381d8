/*
 * Serializes WorkshopCategoriesData as a structure with one optional element, data, whose
 * serializer comes from WorkshopCategoriesData.dataSerializers at index 0. deserialize reads at
 * most that element, records its presence as mask 1, and passes the mask and list to the
 * WorkshopCategoriesData constructor. serialize leaves the key out when the list equals an empty
 * list and the format does not keep defaults.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class WorkshopIncludedResponseSerializer implements GeneratedSerializer {

    public static final WorkshopIncludedResponseSerializer INSTANCE = new WorkshopIncludedResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 1 matches the single addElement call, and data is marked optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData", INSTANCE, 1);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the data type's own serializer array, so decoding and encoding share one list
        // serializer.
        return new KSerializer[]{WorkshopCategoriesData.dataSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = WorkshopCategoriesData.dataSerializers;
        List list = null;
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Only index 0 exists; any other index aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                // Assigning instead of OR-ing is equivalent here because bit 1 is the only
                // presence bit; a repeated data key leaves the mask at 1.
                mask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With no data key, list stays null and mask stays 0 when passed to the constructor.
        return new WorkshopCategoriesData(mask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopCategoriesData value = (WorkshopCategoriesData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        WorkshopIncludedResponseCompanion companion = WorkshopCategoriesData.Companion;
        boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        List data = value.data;
        // Example: an object holding an empty list, with defaults off, is written as a structure
        // with no data key; the list is emitted only when non-empty or when
        // shouldEncodeElementDefault returns true.
        if (shouldEncode || !Intrinsics.areEqual(data, CollectionsKt.emptyList())) {
            KSerializer dataSerializer = WorkshopCategoriesData.dataSerializers[0];
            ((AbstractEncoder) structureEncoder).encodeSerializableElement(serialDescriptor, 0, dataSerializer, data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
