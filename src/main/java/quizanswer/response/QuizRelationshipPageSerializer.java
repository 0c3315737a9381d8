/*
 * Encodes and decodes QuizRelationshipPage as a structure with one required element, data,
 * delegating the nested object to QuizPageDataSerializer. Decoding reads element indices until the
 * end marker, stores data, and sets mask bit 0. The QuizRelationshipPage constructor then rejects
 * input in which that bit is missing. Encoding writes data as element 0 and closes the structure.
 */
package quizanswer.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QuizRelationshipPageSerializer implements GeneratedSerializer {
    public static final QuizRelationshipPageSerializer INSTANCE = new QuizRelationshipPageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One element, at index 0, flagged required.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse.QuizDataRelationships.QuizRelationshipPage", QuizRelationshipPageSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // data is reported as non-nullable, matching the decodeSerializableElement call used to
        // read it.
        return new KSerializer[]{QuizPageDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = QuizRelationshipPageSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        QuizPageData quizPageData = null;
        boolean b = true;
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // Index -1 ends the loop; any index other than 0 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The previously decoded data is offered back as the previous value if the key
                // appears again.
                quizPageData = (QuizPageData) beginStructure.decodeSerializableElement(descriptor, 0, QuizPageDataSerializer.INSTANCE, quizPageData);
                n |= 0x1;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // With no data element, n is 0 and construction fails with a missing-field exception.
        return new QuizRelationshipPage(n, quizPageData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuizRelationshipPageSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final QuizRelationshipPage quizRelationshipPage = (QuizRelationshipPage) o;
        final PluginGeneratedSerialDescriptor descriptor = QuizRelationshipPageSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes element 0 on every call, with no null or default check.
        beginStructure.encodeSerializableElement(descriptor, 0, QuizPageDataSerializer.INSTANCE, quizRelationshipPage.data);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
