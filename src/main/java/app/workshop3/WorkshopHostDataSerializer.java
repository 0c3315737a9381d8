/*
 * Converts WorkshopHostData to and from four optional envelope elements. deserialize decodes
 * whichever of the elements appear and flags each one in seenMask. serialize hands all element
 * writing to ResourceBase.writeSelf. An empty object reaches the constructor with mask 0 and all
 * four values null.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class WorkshopHostDataSerializer implements GeneratedSerializer {

    public static final WorkshopHostDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopHostDataSerializer serializer = new WorkshopHostDataSerializer();
        INSTANCE = serializer;
        // All four elements are optional, and their indices 0–3 map to mask bits 0x01–0x08.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData.WorkshopHostData", serializer, 4);
        serialDesc.addElement("statusCode", true);
        serialDesc.addElement("responseMessage", true);
        serialDesc.addElement("id", true);
        serialDesc.addElement("type", true);
        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = WorkshopHostDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        boolean reading = true;
        int seenMask = 0;
        while(reading) {
            // This if/else chain acts as a switch on the element index. -1 (DECODE_DONE) clears
            // the flag to end the loop.
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                statusCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, statusCode);
                seenMask |= 1;
            }
            else if(index == 1) {
                responseMessage = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, responseMessage);
                seenMask |= 2;
            }
            else if(index == 2) {
                id = (Long)compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, id);
                seenMask |= 4;
            }
            else if(index != 3) {
                throw new UnknownFieldException(index);
            }
            else {
                type = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, type);
                seenMask |= 8;
            }
        }
        // The structure is closed only after DECODE_DONE, and the object is built afterwards.
        compositeDecoder.endStructure(serialDesc);
        return new WorkshopHostData(seenMask, statusCode, responseMessage, id, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return WorkshopHostDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkshopHostData hostData = (WorkshopHostData)value;
        PluginGeneratedSerialDescriptor serialDesc = WorkshopHostDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        WorkshopHostDataCompanion companion = WorkshopHostData.Companion;
        // Every element belongs to ResourceBase, so writeSelf does all the writing between
        // beginStructure and endStructure.
        ResourceBase.writeSelf(hostData, compositeEncoder, serialDesc);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
