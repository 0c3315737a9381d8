package app.quizanswer.dto;

import bf.g_2;

import serialization.G_2;
import serialization.g0_2;
import serialization.i0_2;

import kotlinx.serialization.UnknownFieldException;

public final class CreateQuizAnswerRequestSerializer implements G_2 {

    public static final CreateQuizAnswerRequestSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        CreateQuizAnswerRequestSerializer instance = new CreateQuizAnswerRequestSerializer();
        INSTANCE = instance;
        // One field, user_quiz_answer, at index 0; that index must match deserialize, serialize
        // and bit 1 in QuizAnswerRequest.
        i0_2 desc = new i0_2(
                "com.garvovel.core.data.source.remote.quizAnswer.dto.requests.CreateQuizAnswerRequest",
                instance, 1);
        desc.j("user_quiz_answer", false);
        descriptor = desc;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[] { QuizAnswerSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 composite = decoder.c(desc);
        QuizAnswer quizAnswer = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // An index of -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = composite.k(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                quizAnswer = (QuizAnswer) composite.u(desc, 0, QuizAnswerSerializer.INSTANCE, quizAnswer);
                // Bit 1 records that the field was seen; QuizAnswerRequest rejects an i without
                // it.
                i |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        return new QuizAnswerRequest(i, quizAnswer);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object obj) {
        // obj must be a QuizAnswerRequest; any other type throws ClassCastException.
        QuizAnswerRequest request = (QuizAnswerRequest) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", request);
        i0_2 desc = descriptor;
        cf.b_2 composite = encoder.c(desc);
        ((j5.a_2) composite).B(desc, 0, QuizAnswerSerializer.INSTANCE, request.quizAnswer);
        composite.a(desc);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
