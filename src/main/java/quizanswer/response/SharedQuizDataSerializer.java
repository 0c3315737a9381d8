/*
 * Encodes and decodes SharedQuizData as a structure with one required element,
 * shared_quiz_answers, whose list serializer comes from SharedQuizData.serializers[0]. Decoding
 * loops until the end marker, stores the list, and sets mask bit 0. It then builds SharedQuizData
 * from the mask and the list, cast to List<QuizAnswer>. Encoding writes the quizAnswers field as
 * element 0.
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

import java.util.List;

public final class SharedQuizDataSerializer implements GeneratedSerializer {
    public static final SharedQuizDataSerializer INSTANCE = new SharedQuizDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One required element, so index 0 is the only valid element index.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SessionComparisonQuizAnswersResponse.SharedQuizData", SharedQuizDataSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("shared_quiz_answers", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same serializer entry as deserialize and serialize, without a nullable wrapper,
        // so the element is reported as a non-null list.
        return new KSerializer[]{SharedQuizData.serializers[0]};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = SharedQuizDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = SharedQuizData.serializers;
        int n = 0;
        Object list = null;
        boolean b = true;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The list already read is offered back as the previous value if the key appears
                // again, and the mask bit is set on each read.
                list = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0], list);
                n |= 0x1;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // If shared_quiz_answers never appeared, n is 0 and list is still null when it reaches the
        // constructor.
        return new SharedQuizData(n, (List<QuizAnswer>) list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SharedQuizDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SharedQuizData sharedQuizData = (SharedQuizData) o;
        final PluginGeneratedSerialDescriptor descriptor = SharedQuizDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes element 0 on every call, with no default check.
        beginStructure.encodeSerializableElement(descriptor, 0, SharedQuizData.serializers[0], sharedQuizData.quizAnswers);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
