/*
 * kotlinx.serialization serializer for QuizAnswer with four required elements: page_id, quiz_type,
 * selections and answer. The static block creates the instance and its descriptor, and the element
 * order fixes the indexes that every method relies on. Decoding reads elements in whatever order
 * the input gives and sets one mask bit per element. It then builds a QuizAnswer, whose
 * constructor rejects any missing field. Encoding writes all four fields in index order, and the
 * two lists may be null.
 */
package app.quizanswer.dto;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class QuizAnswerSerializer implements GeneratedSerializer {

    public static final QuizAnswerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuizAnswerSerializer instance = new QuizAnswerSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.quizAnswer.dto.requests.CreateQuizAnswerRequest.QuizAnswer",
                instance, 4);
        // Each element is marked non-optional, so even a list that may be null has to be present
        // in the input.
        desc.addElement("page_id", false);
        desc.addElement("quiz_type", false);
        desc.addElement("selections", false);
        desc.addElement("answer", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = QuizAnswer.serializers;
        // The list serializers are wrapped as nullable to match decodeNullableSerializableElement
        // and encodeNullableSerializableElement below.
        KSerializer selectionsSerializer = BuiltinSerializersKt.getNullable(serializers[2]);
        KSerializer answerSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
        return new KSerializer[] {
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                selectionsSerializer,
                answerSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = QuizAnswer.serializers;
        boolean reading = true;
        // pageId 0 and quizType null are only starting values, because the constructor throws
        // unless both were actually decoded.
        long pageId = 0;
        String quizType = null;
        List selections = null;
        List answer = null;
        // The mask bits are 1 for page_id, 2 for quiz_type, 4 for selections and 8 for answer. A
        // complete input gives 15.
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    pageId = composite.decodeLongElement(desc, 0);
                    i |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        // The current selections value is passed as the previous value, so a
                        // repeated key is decoded against it.
                        selections = composite.decodeNullableSerializableElement(desc, 2, serializers[2], selections);
                        i |= 4;
                    } else if (index == 3) {
                        answer = composite.decodeNullableSerializableElement(desc, 3, serializers[3], answer);
                        i |= 8;
                    } else {
                        // A descriptor-unknown index stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    quizType = composite.decodeStringElement(desc, 1);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // The mask goes to QuizAnswer's bitmask constructor, which enforces that all four elements
        // appeared.
        return new QuizAnswer(i, pageId, quizType, selections, answer);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizAnswer answer = (QuizAnswer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        ((AbstractEncoder) composite).encodeLongElement(desc, 0, answer.pageId);
        ((AbstractEncoder) composite).encodeStringElement(desc, 1, answer.quizType);
        // The same table used for decoding supplies the list serializers, so the written and read
        // forms stay symmetric.
        KSerializer[] serializers = QuizAnswer.serializers;
        ((AbstractEncoder) composite).encodeNullableSerializableElement(desc, 2, serializers[2], answer.selections);
        ((AbstractEncoder) composite).encodeNullableSerializableElement(desc, 3, serializers[3], answer.answer);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
