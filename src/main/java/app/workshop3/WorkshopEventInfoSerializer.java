/*
 * Reads and writes WorkshopEntryInfo with kotlinx.serialization as a structure of four nullable,
 * optional elements: statusCode, responseMessage, id and type. deserialize walks whatever elements
 * the decoder reports and records in a bit mask which ones appeared. serialize leaves the writing
 * of each field to ResourceBase.writeSelf. The descriptor, childSerializers and the decode switch
 * must keep the same element order, because indices 0 to 3 tie them together.
 */
package app.workshop3;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import kotlin.jvm.internal.Intrinsics;

public final class WorkshopEventInfoSerializer implements GeneratedSerializer {

    public static final WorkshopEventInfoSerializer INSTANCE = new WorkshopEventInfoSerializer();

    /**
     * The descriptor is built once in the static block. The true flag on each element marks it
     * optional, so input may leave out any of the four.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopEventsData.WorkshopEventInfo", INSTANCE, 4
        );
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns the serializers in element-index order, each wrapped as nullable, so an explicit
     * null is accepted for every field.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Integer statusCode = null;
        boolean decodingComposite = true;
        int bitMask = 0;
        String responseMessage = null;
        String type = null;
        Long id = null;

        // The loop reads element indices in whatever order the input gives them, until -1 marks
        // the end of the structure.
        while (decodingComposite) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decodingComposite = false;
                    break;
                case 0:
                    statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    // Each element that is present sets its own bit: statusCode 1, responseMessage
                    // 2, id 4 and type 8. Input holding only id and type yields 4 | 8 = 12, and
                    // the absent fields stay null.
                    bitMask = (bitMask | 1);
                    break;
                case 1:
                    responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    bitMask = (bitMask | 2);
                    break;
                case 2:
                    id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    bitMask = (bitMask | 4);
                    break;
                case 3:
                    type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    bitMask = (bitMask | 8);
                    break;
                default:
                    // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop ends, and it closes the structure that
        // beginStructure opened.
        composite.endStructure(desc);
        return new WorkshopEntryInfo(bitMask, statusCode, responseMessage, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The value is cast first, so an argument that is not a WorkshopEntryInfo fails with
     * ClassCastException before the null checks run. ResourceBase.writeSelf writes the fields
     * between the begin and end of the structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopEntryInfo value = (WorkshopEntryInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        WorkshopEventInfoCompanion companion = WorkshopEntryInfo.Companion;
        ResourceBase.writeSelf(value, composite, serialDesc);
        composite.endStructure(serialDesc);
    }

    /**
     * The type takes no type parameters, so the shared empty serializer array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
