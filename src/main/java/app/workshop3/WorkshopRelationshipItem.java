/*
 * Converts WorkshopIncludedResponse to and from a six-element structure: status code, message, id
 * and type, then attributes and relationships. Only attributes is marked required in the
 * descriptor, while the other five are nullable and optional. deserialize gathers elements in any
 * input order into locals and a presence mask, then passes both to the WorkshopIncludedResponse
 * constructor. serialize calls ResourceBase.writeSelf, always writes attributes, and writes
 * relationships only when it is set or the format keeps defaults.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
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
import kotlin.jvm.internal.Intrinsics;

public final class WorkshopRelationshipItem implements GeneratedSerializer {

    public static final WorkshopRelationshipItem INSTANCE = new WorkshopRelationshipItem();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six elements; the index order here fixes both the mask bits in deserialize and the
        // indices that serialize writes.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopIncludedResponse", INSTANCE, 6);
        pluginDescriptor.addElement("statusCode", true);
        pluginDescriptor.addElement("responseMessage", true);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("type", true);
        // false makes attributes the one required element, so every other element may be missing
        // from the input.
        pluginDescriptor.addElement("attributes", false);
        pluginDescriptor.addElement("relationships", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in descriptor index order; only attributes, at index 4, is not wrapped as
        // nullable.
        KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer responseMessageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer relationshipsSerializer = BuiltinSerializersKt.getNullable(WorkshopRelationshipsResponseSerializer.INSTANCE);
        return new KSerializer[]{statusCodeSerializer, responseMessageSerializer, idSerializer, typeSerializer, IncludedAttributesResponseSerializer.INSTANCE, relationshipsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Integer statusCode = null;
        Long id = null;
        IncludedAttributesResponse includedAttributesResponse = null;
        WorkshopRelationshipsResponse2 workshopRelationshipsResponse = null;
        // Bits 1 to 32 follow indices 0 to 5. For example, input with only id, type and attributes
        // gives 4 + 8 + 16 = 28.
        int mask = 0;
        boolean decoding = true;
        String type = null;
        String responseMessage = null;
        while (decoding) {
            // -1 means the structure is exhausted.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    mask |= 1;
                    continue;
                case 1:
                    responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    mask |= 2;
                    continue;
                case 2:
                    // id is read as a nullable Long, so an explicit null and an absent key both
                    // leave it null; only bit 4 tells the two apart.
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                    mask |= 4;
                    continue;
                case 3:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                    mask |= 8;
                    continue;
                case 4:
                    // Attributes use a non-nullable decode, unlike every other element here.
                    includedAttributesResponse = (IncludedAttributesResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, IncludedAttributesResponseSerializer.INSTANCE, includedAttributesResponse);
                    mask |= 16;
                    continue;
                case 5:
                    workshopRelationshipsResponse = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, WorkshopRelationshipsResponseSerializer.INSTANCE, workshopRelationshipsResponse);
                    mask |= 32;
                    continue;
                // Indices beyond 5 are not in the descriptor and abort decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing attributes element reaches this constructor as null with bit 16 clear.
        return new WorkshopIncludedResponse(mask, statusCode, responseMessage, id, type, includedAttributesResponse, workshopRelationshipsResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopIncludedResponse value = (WorkshopIncludedResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        WorkshopIncludedCompanion companion = WorkshopIncludedResponse.Companion;
        // writeSelf gets the same encoder and descriptor before indices 4 and 5 are written; this
        // method writes none of indices 0 to 3 itself.
        ResourceBase.writeSelf(value, structureEncoder, serialDescriptor);
        // Attributes is written unconditionally because the descriptor marks it required.
        IncludedAttributesResponseSerializer attributesSerializer = IncludedAttributesResponseSerializer.INSTANCE;
        ((AbstractEncoder) structureEncoder).encodeSerializableElement(serialDescriptor, 4, attributesSerializer, value.attributes);
        // Relationships is skipped when null unless the format keeps defaults, and reading that
        // output back leaves bit 32 clear.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.relationships != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, WorkshopRelationshipsResponseSerializer.INSTANCE, value.relationships);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
