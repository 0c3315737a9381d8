/*
 * Reads and writes CoachingQuizItems, whose single element, data, is a required list of
 * CoachingQuizItemData. The list serializer comes from CoachingQuizItems.childSerializers and is
 * used by childSerializers(), deserialize and serialize alike, so list handling is defined in one
 * place. Decoding sets bit 1 when data arrives and leaves it to the constructor to reject input
 * without it. Encoding writes data every time.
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

import java.util.List;

public final class CoachingQuizItemsSerializer implements GeneratedSerializer {
    public static final CoachingQuizItemsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingQuizItemsSerializer coachingQuizItemsSerializer = new CoachingQuizItemsSerializer();
        INSTANCE = coachingQuizItemsSerializer;
        PluginGeneratedSerialDescriptor $pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships.CoachingQuizItems", coachingQuizItemsSerializer, 1);
        // The false flag makes data required. If it is absent, seen stays 0 and the
        // CoachingQuizItems constructor throws.
        $pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = $pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the same shared list serializer in a new array.
        return new KSerializer[]{CoachingQuizItems.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once before the loop. Each list item is then decoded by
        // CoachingQuizItemDataSerializer inside the list serializer.
        KSerializer[] serializers = CoachingQuizItems.childSerializers;
        List data = null;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index$iv = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            if (index$iv == -1) {
                decoding = false;
            } else if (index$iv == 0) {
                // A repeated data element receives the earlier list as its previous value, and bit
                // 1 marks the list as present.
                data = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], data);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index$iv);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an empty list still sets seen to 1 and yields an empty data list, while input
        // without data leaves seen at 0 and the constructor throws.
        return new CoachingQuizItems(seen, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoachingQuizItems coachingQuizItems = (CoachingQuizItems) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coachingQuizItems, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // Written with no default or null check because the element is required.
        output$iv.encodeSerializableElement(serialDesc, 0, CoachingQuizItems.childSerializers[0], coachingQuizItems.data);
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
