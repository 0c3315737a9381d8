/*
 * Encodes and decodes QuizDataAttributes as three required elements: the quiz-type string, then
 * answer and selections, whose serializers come from slots 1 and 2 of
 * QuizDataAttributes.serializers. There is no inherited part, so serialize writes every element
 * directly in index order. deserialize records each element in a three-bit mask and passes the
 * mask with the values to the QuizDataAttributes constructor.
 */
package quizanswer.response;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class QuizDataAttributesSerializer implements GeneratedSerializer {

    public static final QuizDataAttributesSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;


    public QuizDataAttributesSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizDataAttributes value = (QuizDataAttributes) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder desc2 = encoder.beginStructure(desc);
        // Elements are written as 0, 1, 2 so the output order matches the descriptor.
        AbstractEncoder elementEncoder = (AbstractEncoder) desc2;

        elementEncoder.encodeStringElement(desc, 0, value.quizType);
        elementEncoder.encodeSerializableElement(desc, 1, QuizDataAttributes.serializers[1], value.answer);
        elementEncoder.encodeSerializableElement(desc, 2, QuizDataAttributes.serializers[2], value.selections);

        desc2.endStructure(desc);
    }

    /**
     * Lists serializers in index order; the two list entries are the same objects that serialize
     * and deserialize use.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringType = StringSerializer.INSTANCE;
        KSerializer answerType = QuizDataAttributes.serializers[1];
        KSerializer selectionsType = QuizDataAttributes.serializers[2];

        return new KSerializer[]{
                stringType,
                answerType,
                selectionsType
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor desc = getDescriptor();
        CompositeDecoder desc2 = decoder.beginStructure(desc);

        boolean boolVal = true;
        // bitFlags gets 1 for quiz-type, 2 for answer and 4 for selections, so a complete record
        // gives 7.
        int bitFlags = 0;
        List answerExp = null;
        String qType = null;
        List selectionsExp = null;

        while (boolVal) {
            int index = desc2.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop once the decoder reports no more elements.
                case -1:
                    boolVal = false;
                    break;
                case 0:
                    // quiz-type is a plain non-null string, read with the primitive string
                    // decoder.
                    qType = desc2.decodeStringElement(desc, 0);
                    bitFlags |= 1;
                    break;
                case 1:
                    answerExp = desc2.decodeSerializableElement(desc, 1, QuizDataAttributes.serializers[1], answerExp);
                    bitFlags |= 2;
                    break;
                case 2:
                    selectionsExp = desc2.decodeSerializableElement(desc, 2, QuizDataAttributes.serializers[2], selectionsExp);
                    bitFlags |= 4;
                    break;
                default:
                    // Any index other than 0, 1 or 2 throws instead of skipping the element.
                    throw new UnknownFieldException(index);
            }
        }

        desc2.endStructure(desc);
        // Values for absent elements are passed as null, and bitFlags tells the constructor which
        // ones were actually present; for example, it is 3 when selections is missing.
        return new QuizDataAttributes(bitFlags, qType, answerExp, selectionsExp);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The singleton comes first, because the descriptor is created with it as owner.
        QuizDataAttributesSerializer obj = new QuizDataAttributesSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse.QuizDataAttributes", obj, 3);
        // All three elements are required; the key is hyphenated as quiz-type, unlike the
        // snake_case quiz_type used by QuizAnswers.
        desc.addElement("quiz-type", false);
        desc.addElement("answer", false);
        desc.addElement("selections", false);
        descriptor = desc;
    }
}
