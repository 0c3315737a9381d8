/*
 * Converts WorkshopHostsData to and from a structured format with a single optional element, data,
 * whose list serializer comes from WorkshopHostsData.serializers. Decoding collects the list and a
 * presence mask, and the WorkshopHostsData constructor substitutes an empty list when data was
 * absent. Encoding skips the element when it equals that empty default, unless the encoder asks
 * for defaults. The static block creates the instance and its one-element descriptor.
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
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopHostsDataSerializer implements GeneratedSerializer {
    public static final WorkshopHostsDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the same list serializer held by WorkshopHostsData.serializers[0], so the
        // descriptor's child matches what encoding and decoding use.
        return new KSerializer[]{WorkshopHostsData.serializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkshopHostsDataSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
        KSerializer[] serializers = WorkshopHostsData.serializers;
        // data stays null when the element is missing. The constructor then sees bit 1 clear and
        // swaps in an empty list.
        List data = null;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(this.getDescriptor());
            // -1 ends the loop. Any index other than 0 is outside the one-element descriptor and
            // throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = composite.decodeSerializableElement(this.getDescriptor(), 0, serializers[0], data);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, and seen is 1 only if data was read.
        composite.endStructure(this.getDescriptor());
        return new WorkshopHostsData(seen, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkshopHostsData hostsData = (WorkshopHostsData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hostsData, "value");
        CompositeEncoder composite = encoder.beginStructure(this.getDescriptor());
        // the list is written when defaults are encoded or when it is not the empty default
        boolean encodeDefaults = composite.shouldEncodeElementDefault(this.getDescriptor(), 0);
        List data = hostsData.data;
        // For example, an empty host list with encodeDefaults false is left out entirely. Decoding
        // that output gives back an equal object because the constructor restores the empty list.
        if (encodeDefaults || !Intrinsics.areEqual(data, CollectionsKt.emptyList())) {
            ((AbstractEncoder) composite).encodeSerializableElement(this.getDescriptor(), 0, WorkshopHostsData.serializers[0], data);
        }
        composite.endStructure(this.getDescriptor());
    }

    static {
        WorkshopHostsDataSerializer serializer = new WorkshopHostsDataSerializer();
        instance = serializer;
        // The instance is assigned first because the descriptor takes it as its serializer. The
        // count 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData", serializer, 1);
        desc.addElement("data", true);
        descriptor = desc;
    }
}
