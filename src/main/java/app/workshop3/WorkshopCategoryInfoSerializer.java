package app.workshop3;

import app.error.dto.ResourceBase;
import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import internal.GeneratedSerialDescriptor;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.LongSerializer;
import internal.SerializerArrays;
import serialization.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import serialization.NullableSerializer;

/**
 * Four-element serializer whose decoded and encoded value type is WorkshopBaseResponse.
 */
public final class WorkshopCategoryInfoSerializer implements GeneratedSerializer {
    public static final WorkshopCategoryInfoSerializer INSTANCE;
    public static final GeneratedSerialDescriptor DESCRIPTOR;
    static {
        // INSTANCE is set before the descriptor is built because the descriptor constructor takes
        // the serializer.
        final WorkshopCategoryInfoSerializer workshopCategoryInfoSerializer = INSTANCE = new WorkshopCategoryInfoSerializer();
        // Declares 4 elements, matching the four addElement calls and mask bits 0x1 to 0x8.
        final GeneratedSerialDescriptor descriptor = new GeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData.WorkshopCategoryInfo", workshopCategoryInfoSerializer, 4);
        // Call order fixes indices 0–3. All four elements are optional, so any of them may be
        // missing from the input.
        descriptor.addElement("statusCode", true);
        descriptor.addElement("responseMessage", true);
        descriptor.addElement("id", true);
        descriptor.addElement("type", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final NullableSerializer[] childSerializers() {
        // Entries follow descriptor order: Int for "statusCode", String for "responseMessage",
        // Long for "id", String for "type".
        return new NullableSerializer[]{androidx.loader.app.a_2.w(IntSerializer.INSTANCE), androidx.loader.app.a_2.w(StringSerializer.INSTANCE), androidx.loader.app.a_2.w(LongSerializer.INSTANCE), androidx.loader.app.a_2.w(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        final GeneratedSerialDescriptor descriptor = WorkshopCategoryInfoSerializer.DESCRIPTOR;
        final StructureDecoder input = decoder.beginStructure(descriptor);
        // one bit per element that was present in the input
        int mask = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        int running = 1;
        // Reads elements in any order until decodeElementIndex returns -1.
        while (running != 0) {
            final int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
            }
            else if (index == 0) {
                statusCode = (Integer)input.decodeNullableElement(descriptor, 0, IntSerializer.INSTANCE, statusCode);
                mask |= 0x1;
            }
            else if (index == 1) {
                responseMessage = (String)input.decodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, responseMessage);
                mask |= 0x2;
            }
            else if (index == 2) {
                id = (Long)input.decodeNullableElement(descriptor, 2, LongSerializer.INSTANCE, id);
                mask |= 0x4;
            }
            else {
                // Only index 3 remains valid at this point. Any other index throws
                // UnknownFieldException instead of being skipped.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                type = (String)input.decodeNullableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                mask |= 0x8;
            }
        }
        input.endStructure(descriptor);
        // Missing elements reach the constructor as null, with their mask bit clear. For example,
        // if only "id" and "type" were read, the mask is 0xC.
        return new WorkshopBaseResponse(mask, statusCode, responseMessage, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkshopCategoryInfoSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WorkshopBaseResponse workshopBaseResponse = (WorkshopBaseResponse)o;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", workshopBaseResponse);
        final GeneratedSerialDescriptor descriptor = WorkshopCategoryInfoSerializer.DESCRIPTOR;
        final StructureEncoder output = encoder.beginStructure(descriptor);
        final WorkshopBaseResponse.Companion companion = WorkshopBaseResponse.Companion;
        // Element writing is handed to ResourceBase.writeSelf with this descriptor. Its element
        // indices must therefore match the four declared above.
        ResourceBase.writeSelf(workshopBaseResponse, output, descriptor);
        // endStructure closes the structure opened by beginStructure after writeSelf returns.
        output.endStructure(descriptor);
    }

    @Override
    public final NullableSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
