package quizanswer.response;

import af.b_2;
import bf.g_2;
import cf.a_2;
import cf.c_2;
import cf.d_2;
import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;
import app.error.dto.NetworkError;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for QuizAnswersResponse. It has the same layout as QuizAnswerResponse, except that
 * data is a list of QuizDataResponse.
 */
public final class QuizAnswersResponseSerializer implements G_2 {

    public static final QuizAnswersResponseSerializer instance;

    public static final i0_2 descriptor;

    public QuizAnswersResponseSerializer() {
    }

    static {
        QuizAnswersResponseSerializer obj = new QuizAnswersResponseSerializer();
        instance = obj;
        i0_2 descriptor2 = new i0_2("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizAnswersResponse", obj, 3);
        descriptor2.j("statusCode", true);
        descriptor2.j("responseMessage", true);
        descriptor2.j("data", false);
        descriptor = descriptor2;
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object obj) {
        QuizAnswersResponse value = (QuizAnswersResponse) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", value);
        g_2 descriptor = getDescriptor();
        cf.b_2 thisOutput = encoder.c(descriptor);
        NetworkError.writeSelf(value, thisOutput, descriptor);
        // The list serializer from QuizAnswersResponse.serializers is reused, so encoding and
        // decoding share the same instance.
        b_2[] childSerializers = QuizAnswersResponse.serializers;
        ((j5.a_2) thisOutput).B(descriptor, 2, childSerializers[2], value.data);
        thisOutput.a(descriptor);
    }

    @Override
    public final b_2[] childSerializers() {
        b_2[] childSerializers = QuizAnswersResponse.serializers;

        b_2 nullable = androidx.loader.app.a_2.w(N_2.a);
        b_2 nullable2 = androidx.loader.app.a_2.w(u0_2.a);

        // Slot 2 is the only non-null entry in QuizAnswersResponse.serializers. Slots 0 and 1 must
        // be built here as nullable.
        b_2 fromList = childSerializers[2];
        return new b_2[]{nullable, nullable2, fromList};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        Y7.f_2.D("decoder", decoder);

        bf.g_2 descriptor = getDescriptor();
        a_2 decoderBool = decoder.c(descriptor);

        boolean containsData = true;
        // Bit n is set when element n is read. Only bit 2 (data) is required by the constructor.
        int state = 0;
        Integer data = null;
        String msg = null;
        List listExp = null;
        while (containsData) {
            int index = decoderBool.k(descriptor);
            switch (index) {
                case -1:
                    containsData = false;
                    break;
                case 0:
                    data = (Integer) decoderBool.l(descriptor, 0, N_2.a, data);
                    state |= 1;
                    break;
                case 1:
                    msg = (String) decoderBool.l(descriptor, 1, u0_2.a, msg);
                    state |= 2;
                    break;
                case 2:
                    b_2[] childSerializers = QuizAnswersResponse.serializers;
                    // The previous list is passed back in, so if data appears twice the later
                    // value replaces or merges according to the decoder.
                    listExp = (List) decoderBool.u(descriptor, 2, childSerializers[2], listExp);
                    state |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoderBool.a(descriptor);
        return new QuizAnswersResponse(state, data, msg, listExp);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
