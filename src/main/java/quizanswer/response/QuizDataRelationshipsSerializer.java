/*
 * Encodes and decodes QuizDataRelationships as a structure with one required element, page, whose
 * contents are handled by QuizRelationshipPageSerializer. Decoding loops over the element indices
 * the decoder reports, stores the page, and sets bit 0 of a mask. It then hands the mask and page
 * to the QuizDataRelationships constructor, which rejects a missing page. Encoding writes the page
 * as element 0 on every call.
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

public final class QuizDataRelationshipsSerializer implements GeneratedSerializer {
    public static final QuizDataRelationshipsSerializer INSTANCE = new QuizDataRelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Declares exactly one element, so index 0 is the only valid element index in both
        // directions.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse.QuizDataRelationships", QuizDataRelationshipsSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("page", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // page is reported as non-nullable, matching the non-nullable decode and encode calls
        // below.
        return new KSerializer[]{QuizRelationshipPageSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = QuizDataRelationshipsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        QuizRelationshipPage quizRelationshipPage = null;
        boolean b = true;
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; any index other than 0 before that throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier page is passed back as the previous value in case the key repeats,
                // and the mask bit is set on each read.
                quizRelationshipPage = (QuizRelationshipPage) beginStructure.decodeSerializableElement(descriptor, 0, QuizRelationshipPageSerializer.INSTANCE, quizRelationshipPage);
                n |= 0x1;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // If page never appeared, n stays 0 and the constructor throws a missing-field exception.
        return new QuizDataRelationships(n, quizRelationshipPage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuizDataRelationshipsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final QuizDataRelationships quizDataRelationships = (QuizDataRelationships) o;
        final PluginGeneratedSerialDescriptor descriptor = QuizDataRelationshipsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Written with no null or default check, so every encoded instance produces a page
        // element.
        beginStructure.encodeSerializableElement(descriptor, 0, QuizRelationshipPageSerializer.INSTANCE, quizDataRelationships.page);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
