package quizanswer.response;

import af.b_2;
import bf.g_2;
import cf.a_2;
import cf.c_2;
import cf.d_2;
import serialization.G_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for QuizDataAttributes with three required elements: quiz-type, answer and
 * selections. The same index order is used in encoding and decoding.
 */
public final class QuizDataAttributesSerializer implements G_2 {

    public static final QuizDataAttributesSerializer instance;

    public static final i0_2 descriptor;


    public QuizDataAttributesSerializer() {}

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object obj) {
        QuizDataAttributes value = (QuizDataAttributes) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", value);

        g_2 desc = getDescriptor();
        cf.b_2 desc2 = encoder.c(desc);
        j5.a_2 elementEncoder = (j5.a_2) desc2;

        // quizType is written as a plain string, so it must be non-null.
        elementEncoder.C(desc, 0, value.quizType);
        elementEncoder.B(desc, 1, QuizDataAttributes.serializers[1], value.answer);
        elementEncoder.B(desc, 2, QuizDataAttributes.serializers[2], value.selections);

        desc2.a(desc);
    }

    @Override
    public final b_2[] childSerializers() {
        b_2 stringType = u0_2.a;
        // The list serializers come from QuizDataAttributes.serializers at slots 1 and 2, which
        // match the element indices.
        b_2 answerType = QuizDataAttributes.serializers[1];
        b_2 selectionsType = QuizDataAttributes.serializers[2];

        return new b_2[]{
                stringType,
                answerType,
                selectionsType
        };
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        Y7.f_2.D("decoder", decoder);

        bf.g_2 desc = getDescriptor();
        a_2 desc2 = decoder.c(desc);

        boolean boolVal = true;
        // Bit n is set when element n is read. All three are required, so a complete payload gives
        // 7.
        int bitFlags = 0;
        List answerExp = null;
        String qType = null;
        List selectionsExp = null;

        while (boolVal) {
            // Elements can arrive in any order. A value of -1 ends the object and any other index
            // throws.
            int index = desc2.k(desc);
            switch (index) {
                case -1:
                    boolVal = false;
                    break;
                case 0:
                    qType = desc2.y(desc, 0);
                    bitFlags |= 1;
                    break;
                case 1:
                    answerExp = (List) desc2.u(desc, 1, QuizDataAttributes.serializers[1], answerExp);
                    bitFlags |= 2;
                    break;
                case 2:
                    selectionsExp = (List) desc2.u(desc, 2, QuizDataAttributes.serializers[2], selectionsExp);
                    bitFlags |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The decoder is ended before construction so that the input position moves past this
        // object.
        desc2.a(desc);
        return new QuizDataAttributes(bitFlags, qType, answerExp, selectionsExp);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return g0_2.b;
    }

    static {
        QuizDataAttributesSerializer obj = new QuizDataAttributesSerializer();
        instance = obj;
        i0_2 desc = new i0_2("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse.QuizDataAttributes", obj, 3);
        // The wire name uses a hyphen (quiz-type), unlike the underscore quiz_type in QuizAnswers.
        // Incoming JSON must match each name exactly.
        desc.j("quiz-type", false);
        desc.j("answer", false);
        desc.j("selections", false);
        descriptor = desc;
    }
}
