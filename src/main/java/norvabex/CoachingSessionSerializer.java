/*
 * Reads and writes CoachingSession with six optional elements: four resource fields at indexes 0
 * to 3, then attributes and relationships at 4 and 5. deserialize gathers each element into a
 * local, ORs its bit (1 up to 32) into seen and passes everything to the CoachingSession
 * constructor. serialize first calls ResourceBase.write$Self with the encoder and this descriptor,
 * then writes attributes and relationships itself when they are non-null or when defaults are
 * requested. The nested values go through CoachingAttributesSerializer and
 * CoachingRelationshipsSerializer. INSTANCE and descriptor are created once in the static block
 * and shared by every call.
 */
package norvabex;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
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

public final class CoachingSessionSerializer implements GeneratedSerializer {
    public static final CoachingSessionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingSessionSerializer coachingSessionSerializer = new CoachingSessionSerializer();
        INSTANCE = coachingSessionSerializer;
        // The count of 6 matches the six addElement calls that follow.
        PluginGeneratedSerialDescriptor $pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingSession", coachingSessionSerializer, 6);
        // All six elements are optional. The first four have the same names and order as in
        // CoachingQuizItemDataSerializer, and attributes and relationships take indexes 4 and 5.
        $pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        $pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        $pluginGeneratedSerialDescriptor.addElement("id", true);
        $pluginGeneratedSerialDescriptor.addElement("type", true);
        $pluginGeneratedSerialDescriptor.addElement("attributes", true);
        $pluginGeneratedSerialDescriptor.addElement("relationships", true);
        descriptor = $pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in descriptor order: Int, String, Long and String, then the two nested
        // structures, all wrapped as nullable so explicit nulls decode.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CoachingAttributesSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CoachingRelationshipsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // seen starts empty and every local starts null, so any element missing from the input
        // reaches the constructor as null with its bit clear.
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        CoachingAttributes attributes = null;
        CoachingRelationships relationships = null;
        boolean decoding = true;
        while (decoding) {
            // Indexes come in input order, so the switch handles elements in any sequence.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means there are no more elements, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    statusCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                case 4:
                    // attributes is a nested structure decoded by CoachingAttributesSerializer,
                    // with the earlier value passed in if the element repeats. Bit 16 records it.
                    attributes = (CoachingAttributes) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, CoachingAttributesSerializer.INSTANCE, attributes);
                    seen |= 16;
                    break;
                case 5:
                    // relationships is decoded by CoachingRelationshipsSerializer, and bit 32
                    // records it.
                    relationships = (CoachingRelationships) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, CoachingRelationshipsSerializer.INSTANCE, relationships);
                    seen |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding id, type and attributes gives seen = 4 | 8 | 16 = 28, and
        // statusCode, responseMessage and relationships arrive as null.
        return new CoachingSession(seen, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoachingSession coachingSession = (CoachingSession) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coachingSession, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // Runs before the two nested elements, so whatever it writes comes first in the output,
        // addressed by this descriptor's indexes.
        ResourceBase.write$Self(coachingSession, output$iv, serialDesc);
        // A null attributes is skipped unless the encoder asks for defaults, and the same rule
        // follows for relationships at index 5.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 4) || coachingSession.attributes != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 4, CoachingAttributesSerializer.INSTANCE, coachingSession.attributes);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 5) || coachingSession.relationships != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 5, CoachingRelationshipsSerializer.INSTANCE, coachingSession.relationships);
        }
        // Closes the structure opened above, after all element writes.
        output$iv.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
