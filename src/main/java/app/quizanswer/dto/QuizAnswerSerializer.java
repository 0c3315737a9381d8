package app.quizanswer.dto;

import bf.g_2;

import serialization.G_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class QuizAnswerSerializer implements G_2 {

    public static final QuizAnswerSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        QuizAnswerSerializer instance = new QuizAnswerSerializer();
        INSTANCE = instance;
        // Field names are added in index order 0 to 3; deserialize, serialize and the bit masks
        // all rely on that order.
        i0_2 desc = new i0_2(
                "com.garvovel.core.data.source.remote.quizAnswer.dto.requests.CreateQuizAnswerRequest.QuizAnswer",
                instance, 4);
        desc.j("page_id", false);
        desc.j("quiz_type", false);
        desc.j("selections", false);
        desc.j("answer", false);
        descriptor = desc;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final af.b_2[] childSerializers() {
        // Only slots 2 and 3 are read from QuizAnswer.serializers; slots 0 and 1 there are null,
        // so those fields use fixed serializers.
        af.b_2[] serializers = QuizAnswer.serializers;
        af.b_2 selectionsSerializer = androidx.loader.app.a_2.w(serializers[2]);
        af.b_2 answerSerializer = androidx.loader.app.a_2.w(serializers[3]);
        return new af.b_2[] {
                U_2.a,
                u0_2.a,
                selectionsSerializer,
                answerSerializer
        };
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 composite = decoder.c(desc);
        af.b_2[] serializers = QuizAnswer.serializers;
        boolean reading = true;
        long pageId = 0;
        String quizType = null;
        List selections = null;
        List answer = null;
        // i gathers one bit per field seen: page_id 1, quiz_type 2, selections 4, answer 8; all
        // four together give 15.
        int i = 0;
        while (reading) {
            // -1 ends the loop; an index above 3 throws UnknownFieldException.
            int index = composite.k(desc);
            if (index != -1) {
                if (index == 0) {
                    pageId = composite.o(desc, 0);
                    i |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        selections = (List) composite.l(desc, 2, serializers[2], selections);
                        i |= 4;
                    } else if (index == 3) {
                        answer = (List) composite.l(desc, 3, serializers[3], answer);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    quizType = composite.y(desc, 1);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.a(desc);
        // QuizAnswer checks i against 15, so a missing field stops construction there.
        return new QuizAnswer(i, pageId, quizType, selections, answer);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object obj) {
        QuizAnswer answer = (QuizAnswer) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", answer);
        i0_2 desc = descriptor;
        cf.b_2 composite = encoder.c(desc);
        ((j5.a_2) composite).A(desc, 0, answer.pageId);
        ((j5.a_2) composite).C(desc, 1, answer.quizType);
        // Same array as in childSerializers; only indexes 2 and 3 are non-null.
        af.b_2[] serializers = QuizAnswer.serializers;
        ((j5.a_2) composite).i(desc, 2, serializers[2], answer.selections);
        ((j5.a_2) composite).i(desc, 3, serializers[3], answer.answer);
        composite.a(desc);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
