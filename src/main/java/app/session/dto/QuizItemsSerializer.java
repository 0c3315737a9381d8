/*
 * Encodes and decodes QuizItems as a structure with a single optional element named data, through
 * one shared instance. The static block builds the descriptor that both directions read, and it
 * has one element, at index 0. childSerializers and the element serializer taken from
 * QuizItems.dataSerializers must agree with that index. Decoding records the elements that arrived
 * in a bit mask and passes the mask to the QuizItems constructor. Encoding skips data when it is
 * null, unless the format asks for defaults.
 */
package app.session.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class QuizItemsSerializer implements GeneratedSerializer {
    public static final QuizItemsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuizItemsSerializer quizItemsSerializer = new QuizItemsSerializer();
        INSTANCE = quizItemsSerializer;
        // The count 1 must match the number of addElement calls that follow, since element indexes
        // run from 0 to count minus one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.QuizItems", quizItemsSerializer, 1);
        // The true flag marks data as optional in the descriptor, matching the deserializer, which
        // accepts input without it.
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Wraps element 0's serializer in getNullable so the declared child serializer admits
        // null, matching the nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(QuizItems.dataSerializers[0])};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        List list = null;
        // one bit per element that was present in the input
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns the index of the next element found, or -1 once the
            // structure has no more; any other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The list decoded so far is handed in as the previous value, and the result
                // replaces it.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, QuizItems.dataSerializers[0], list);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input carrying data leaves seenMask at 1, so the constructor receives the list
        // with its bit set; empty input passes 0.
        return new QuizItems(seenMask, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        QuizItems quizItems = (QuizItems) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(quizItems, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        QuizItemsCompanion quizItemsCompanion = QuizItems.Companion;
        // data is written when the format asks to encode defaults or when data is non-null;
        // otherwise the element is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) ? true : quizItems.data != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, QuizItems.dataSerializers[0], quizItems.data);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
