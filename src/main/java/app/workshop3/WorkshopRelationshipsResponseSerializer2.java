/*
 * Maps the five relationship blocks of a workshop to keys in a fixed index order and back.
 * deserialize walks the input keys in whatever order they come and decodes each with the block's
 * own serializer. It records bit 1 << index per key, then hands the five values and the mask to
 * the WorkshopRelationshipsResponse constructor. serialize checks each block in index order with
 * its own shouldEncodeElementDefault call, so a format that keeps defaults writes explicit nulls
 * while one that does not omits them.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for WorkshopRelationshipsResponse. It holds five optional, nullable relationship
 * blocks, and each is skipped on output when null.
 */
public final class WorkshopRelationshipsResponseSerializer2 implements GeneratedSerializer {

    public static final WorkshopRelationshipsResponseSerializer2 INSTANCE = new WorkshopRelationshipsResponseSerializer2();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five elements, all flagged optional below, so an empty structure decodes with mask 0 and
        // every block null.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse", INSTANCE, 5);
        pluginDescriptor.addElement("workshop-reviews", true);
        pluginDescriptor.addElement("workshop-hosts", true);
        pluginDescriptor.addElement("workshop-events", true);
        // The categories block at index 3 is read and written with
        // WorkshopIncludedResponseSerializer, which handles WorkshopCategoriesData.
        pluginDescriptor.addElement("workshop-workshop-categories", true);
        pluginDescriptor.addElement("topic-records", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each block serializer is wrapped as nullable, in the same index order as the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WorkshopReviewsDataSerializer.instance), BuiltinSerializersKt.getNullable(WorkshopHostsDataSerializer.instance), BuiltinSerializersKt.getNullable(WorkshopEventsDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WorkshopIncludedResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WorkshopTopicDataSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        WorkshopHostsData workshopHostsData = null;
        WorkshopEventsData workshopEventsData = null;
        WorkshopCategoriesData workshopCategoriesData = null;
        WorkshopTopicData workshopTopicData = null;
        // Example: input holding only workshop-hosts and topic-records gives mask 2 + 16 = 18, and
        // the other three blocks stay null.
        int mask = 0;
        boolean decoding = true;
        WorkshopReviewsData workshopReviewsData = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure, and an index from 0 to 4 selects one block.
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed as the previous value, so a repeated key is
                    // decoded with it in hand; the bit stays set either way.
                    workshopReviewsData = (WorkshopReviewsData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WorkshopReviewsDataSerializer.instance, workshopReviewsData);
                    mask |= 1;
                } else if (index == 1) {
                    workshopHostsData = (WorkshopHostsData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, WorkshopHostsDataSerializer.instance, workshopHostsData);
                    mask |= 2;
                } else if (index == 2) {
                    workshopEventsData = (WorkshopEventsData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, WorkshopEventsDataSerializer.INSTANCE, workshopEventsData);
                    mask |= 4;
                } else if (index == 3) {
                    workshopCategoriesData = (WorkshopCategoriesData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, WorkshopIncludedResponseSerializer.INSTANCE, workshopCategoriesData);
                    mask |= 8;
                } else {
                    // Anything past 4 is not in the descriptor and aborts decoding.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    workshopTopicData = (WorkshopTopicData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, WorkshopTopicDataSerializer.instance, workshopTopicData);
                    mask |= 16;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs before construction so the decoder finishes consuming the structure
        // first.
        compositeDecoder.endStructure(serialDescriptor);
        return new WorkshopRelationshipsResponse(mask, workshopReviewsData, workshopHostsData, workshopEventsData, workshopCategoriesData, workshopTopicData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopRelationshipsResponse value = (WorkshopRelationshipsResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Asked per element, so a format may keep defaults for some indices and not for others.
        boolean shouldEncodeReviews = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        WorkshopReviewsData workshopReviewsData = value.workshopReviews;
        // Null reviews are left out unless defaults are kept; reading that output back leaves bit
        // 1 clear, and the later blocks follow the same pattern with their own bits.
        if (shouldEncodeReviews || workshopReviewsData != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, WorkshopReviewsDataSerializer.instance, workshopReviewsData);
        }
        boolean shouldEncodeHosts = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        WorkshopHostsData workshopHostsData = value.workshopHosts;
        if (shouldEncodeHosts || workshopHostsData != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, WorkshopHostsDataSerializer.instance, workshopHostsData);
        }
        boolean shouldEncodeEvents = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        WorkshopEventsData workshopEventsData = value.workshopEvents;
        if (shouldEncodeEvents || workshopEventsData != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, WorkshopEventsDataSerializer.INSTANCE, workshopEventsData);
        }
        boolean shouldEncodeCategories = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        WorkshopCategoriesData workshopCategoriesData = value.workshopCategories;
        if (shouldEncodeCategories || workshopCategoriesData != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, WorkshopIncludedResponseSerializer.INSTANCE, workshopCategoriesData);
        }
        boolean shouldEncodeTopics = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        WorkshopTopicData workshopTopicData = value.topicRecords;
        if (shouldEncodeTopics || workshopTopicData != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, WorkshopTopicDataSerializer.instance, workshopTopicData);
        }
        // Closes the structure after all five checks, whether or not any block was written; an
        // all-null value with defaults off produces an empty structure.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
