/*
 * Converts WorkshopBaseResponse values for a four-element structure of statusCode,
 * responseMessage, id and type, each optional and nullable. deserialize reads elements into locals
 * while tracking a presence bitmask, then builds a WorkshopBaseResponse. serialize opens the
 * structure and hands the value, encoder and descriptor to ResourceBase.writeSelf before closing
 * it. Both paths share the static descriptor, whose element order fixes indices 0 to 3.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;

public final class WorkshopCategoryInfoSerializer implements GeneratedSerializer {
    public static final WorkshopCategoryInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    static {
        // INSTANCE is set first because the descriptor constructor needs the serializer; the count
        // 4 must match the addElement calls below.
        final WorkshopCategoryInfoSerializer workshopCategoryInfoSerializer = INSTANCE = new WorkshopCategoryInfoSerializer();
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData.WorkshopCategoryInfo", workshopCategoryInfoSerializer, 4);
        // Each element is optional through the true flag, and its call order gives its index:
        // statusCode is 0 and type is 3.
        descriptor.addElement("statusCode", true);
        descriptor.addElement("responseMessage", true);
        descriptor.addElement("id", true);
        descriptor.addElement("type", true);
        DESCRIPTOR = descriptor;
    }

    /**
     * Slot i describes element i: a nullable Int, String, Long and String, in that order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Loops until decodeElementIndex returns -1, storing each element into its local and setting
     * bit 1 << index. For example, input with only id and type gives mask 0x4 | 0x8 = 0xC and
     * leaves statusCode and responseMessage null.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = WorkshopCategoryInfoSerializer.DESCRIPTOR;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per element that was present in the input
        int mask = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        // running drops to 0 only on -1, the decoder's end-of-structure signal.
        int running = 1;
        while (running != 0) {
            final int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
            }
            else if (index == 0) {
                // Passing the current value as previousValue means a repeated key simply
                // overwrites it.
                statusCode = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, statusCode);
                mask |= 0x1;
            }
            else if (index == 1) {
                responseMessage = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseMessage);
                mask |= 0x2;
            }
            else if (index == 2) {
                id = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, id);
                mask |= 0x4;
            }
            else {
                // Any index other than -1 and 0 to 3 throws UnknownFieldException, leaving the
                // method before endStructure runs.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                type = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                mask |= 0x8;
            }
        }
        input.endStructure(descriptor);
        // mask goes first, followed by the four values in descriptor order.
        return new WorkshopBaseResponse(mask, statusCode, responseMessage, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkshopCategoryInfoSerializer.DESCRIPTOR;
    }

    /**
     * Writes only the structure boundaries here. The elements are left to ResourceBase.writeSelf,
     * which receives the same CompositeEncoder and descriptor, so it has to run between
     * beginStructure and endStructure.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WorkshopBaseResponse workshopBaseResponse = (WorkshopBaseResponse)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workshopBaseResponse, "value");
        final PluginGeneratedSerialDescriptor descriptor = WorkshopCategoryInfoSerializer.DESCRIPTOR;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final WorkshopBaseResponse.Companion companion = WorkshopBaseResponse.Companion;
        ResourceBase.writeSelf(workshopBaseResponse, output, descriptor);
        output.endStructure(descriptor);
    }

    /**
     * No type-argument serializers are reported; the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
