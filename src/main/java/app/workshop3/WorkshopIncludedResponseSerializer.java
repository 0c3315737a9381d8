package app.workshop3;

import collections.EmptyListHolder;
import descriptors.SerialDescriptor;
import encoders.AbstractStructureEncoder;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureEncoder;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import runtime.Checks;
import serial.KSerializer;
import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.PluginHelperInterfacesKt;

/**
 * Serializer for WorkshopCategoriesData, which holds one optional data list.
 */
public final class WorkshopIncludedResponseSerializer implements GeneratedSerializer {

    public static final WorkshopIncludedResponseSerializer INSTANCE = new WorkshopIncludedResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // This single key is optional, so an object without it decodes with mask 0.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData", INSTANCE, 1);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of WorkshopCategoriesData.dataSerializers is the list serializer used both for
        // decoding and for encoding.
        return new KSerializer[]{WorkshopCategoriesData.dataSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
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
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                // Plain assignment is enough because 1 is the only bit. A repeated key leaves the
                // mask at 1.
                mask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WorkshopCategoriesData(mask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopCategoriesData value = (WorkshopCategoriesData) obj;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        WorkshopCategoriesDataCompanion companion = WorkshopCategoriesData.Companion;
        boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        List data = value.data;
        // A list equal to EmptyListHolder.EMPTY is skipped unless defaults are encoded.
        if (shouldEncode || !Checks.areEqual(data, EmptyListHolder.EMPTY)) {
            KSerializer dataSerializer = WorkshopCategoriesData.dataSerializers[0];
            ((AbstractStructureEncoder) structureEncoder).encodeSerializableElement(serialDescriptor, 0, dataSerializer, data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
