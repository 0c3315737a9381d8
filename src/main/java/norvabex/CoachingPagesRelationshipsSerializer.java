/*
 * Reads and writes CoachingPagesRelationships with a one-element descriptor whose only element,
 * coaching-quiz-items, is optional and nullable. Decoding loops until the decoder reports -1, sets
 * bit 1 when the element arrives and hands the nested value to CoachingQuizItemsSerializer.
 * Encoding writes that element only when it is non-null or when the encoder wants defaults.
 * INSTANCE and descriptor are built once in the static block and shared by every call.
 */
package norvabex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CoachingPagesRelationshipsSerializer implements GeneratedSerializer {
    public static final CoachingPagesRelationshipsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingPagesRelationshipsSerializer coachingPagesRelationshipsSerializer = new CoachingPagesRelationshipsSerializer();
        INSTANCE = coachingPagesRelationshipsSerializer;
        PluginGeneratedSerialDescriptor $pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships", coachingPagesRelationshipsSerializer, 1);
        // Optional element at index 0, so its absence leaves coachingQuizItem null. The nested
        // CoachingQuizItems itself still requires its data element.
        $pluginGeneratedSerialDescriptor.addElement("coaching-quiz-items", true);
        descriptor = $pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets an explicit null decode as a null link instead of failing.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CoachingQuizItemsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        CoachingQuizItems coachingQuizItem = null;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index$iv = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            if (index$iv == -1) {
                decoding = false;
            } else if (index$iv == 0) {
                // If the element repeats, the earlier value is passed back as the previous value.
                coachingQuizItem = (CoachingQuizItems) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, CoachingQuizItemsSerializer.INSTANCE, coachingQuizItem);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index$iv);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // seen is either 0 or 1. When it is 1, the stored value may still be null if the input
        // held an explicit null.
        return new CoachingPagesRelationships(seen, coachingQuizItem);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoachingPagesRelationships coachingPagesRelationships = (CoachingPagesRelationships) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coachingPagesRelationships, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // A null link is omitted unless the encoder asks for defaults, in which case an explicit
        // null is written.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 0) || coachingPagesRelationships.coachingQuizItem != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 0, CoachingQuizItemsSerializer.INSTANCE, coachingPagesRelationships.coachingQuizItem);
        }
        output$iv.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
