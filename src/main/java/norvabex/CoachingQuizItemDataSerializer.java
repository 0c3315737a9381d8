/*
 * Reads and writes CoachingQuizItemData using a descriptor of four optional elements, statusCode,
 * responseMessage, id and type, at indexes 0 to 3. deserialize collects each element into a local,
 * sets bit 1, 2, 4 or 8 in seen as it arrives, and passes everything to the constructor, which
 * forwards it to ResourceBase. serialize writes no element itself. Between beginStructure and
 * endStructure it calls ResourceBase.write$Self with the instance, the encoder and this
 * descriptor. INSTANCE and descriptor are created once in the static block.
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

public final class CoachingQuizItemDataSerializer implements GeneratedSerializer {
    public static final CoachingQuizItemDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingQuizItemDataSerializer coachingQuizItemDataSerializer = new CoachingQuizItemDataSerializer();
        INSTANCE = coachingQuizItemDataSerializer;
        // The count of 4 matches the four addElement calls that follow.
        PluginGeneratedSerialDescriptor $pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships.CoachingQuizItems.CoachingQuizItemData", coachingQuizItemDataSerializer, 4);
        // All four elements are optional, so empty input decodes to an instance with seen = 0 and
        // every value null.
        $pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        $pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        $pluginGeneratedSerialDescriptor.addElement("id", true);
        $pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = $pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable Int, String, Long and String, in the same order as the descriptor elements.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        boolean decoding = true;
        while (decoding) {
            int index$iv = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index above 3 throws UnknownFieldException.
            if (index$iv == -1) {
                decoding = false;
            } else if (index$iv == 0) {
                // Example: input holding only id and type gives seen = 4 | 8 = 12, and statusCode
                // and responseMessage stay null.
                statusCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index$iv == 1) {
                responseMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index$iv == 2) {
                id = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                seen |= 4;
            } else if (index$iv == 3) {
                type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index$iv);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor unchanged, which passes it on to ResourceBase.
        return new CoachingQuizItemData(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoachingQuizItemData coachingQuizItemData = (CoachingQuizItemData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coachingQuizItemData, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // This descriptor is passed to the base writer, so any element it writes is addressed by
        // the indexes declared in the static block.
        ResourceBase.write$Self(coachingQuizItemData, output$iv, serialDesc);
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
