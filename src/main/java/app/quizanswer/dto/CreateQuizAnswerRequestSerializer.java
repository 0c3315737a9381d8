/*
 * kotlinx.serialization serializer for QuizAnswerRequest, a structure with one required element,
 * user_quiz_answer, whose content QuizAnswerSerializer handles. The static block builds the single
 * instance and its descriptor before either is used. Decoding loops over element indexes, collects
 * the answer, records in a bitmask which elements appeared, and leaves it to QuizAnswerRequest's
 * constructor to reject incomplete input. Encoding always writes the one element.
 */
package app.quizanswer.dto;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class CreateQuizAnswerRequestSerializer implements GeneratedSerializer {

    public static final CreateQuizAnswerRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateQuizAnswerRequestSerializer instance = new CreateQuizAnswerRequestSerializer();
        INSTANCE = instance;
        // The last argument declares exactly one element. The descriptor keeps a reference back to
        // this instance.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.quizAnswer.dto.requests.CreateQuizAnswerRequest",
                instance, 1);
        // false marks the element as not optional, so input without it is rejected on decode.
        desc.addElement("user_quiz_answer", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer per element, in descriptor order.
        return new KSerializer[] { QuizAnswerSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        QuizAnswer quizAnswer = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // Returns -1 (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed in so that a repeated key is decoded against it
                // instead of being dropped silently.
                quizAnswer = composite.decodeSerializableElement(desc, 0, QuizAnswerSerializer.INSTANCE, quizAnswer);
                i |= 1;
            } else {
                // An index this descriptor does not define stops decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Example: empty input leaves the mask at 0, and the constructor throws a missing-field
        // exception. Input with user_quiz_answer gives mask 1 and succeeds.
        return new QuizAnswerRequest(i, quizAnswer);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizAnswerRequest request = (QuizAnswerRequest) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        ((AbstractEncoder) composite).encodeSerializableElement(desc, 0, QuizAnswerSerializer.INSTANCE, request.quizAnswer);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
