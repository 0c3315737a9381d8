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

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for QuizAnswerResponse with three elements. Elements 0 and 1 come from NetworkError
 * and element 2 is a single QuizDataResponse, not a list.
 */
public final class QuizAnswerResponseSerializer implements G_2 {
    public static final QuizAnswerResponseSerializer instance;
    public static final i0_2 descriptor;

    public QuizAnswerResponseSerializer() {
    }

    static {
        QuizAnswerResponseSerializer obj = new QuizAnswerResponseSerializer();
        instance = obj;
        // statusCode and responseMessage are optional and data is required. The index of each
        // element follows the order of the j calls.
        i0_2 descriptor2 = new i0_2("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizAnswerResponse", obj, 3);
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
        QuizAnswerResponse value = (QuizAnswerResponse) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", value);
        g_2 desc = descriptor;
        cf.b_2 this_ = encoder.c(desc);
        // NetworkError writes elements 0 and 1, so only data is written here.
        NetworkError.writeSelf(value, this_, desc);
        QuizDataResponseSerializer dataSerializer = QuizDataResponseSerializer.instance;
        ((j5.a_2) this_).B(desc, 2, dataSerializer, value.data);
        this_.a(desc);
    }

    @Override
    public final b_2[] childSerializers() {
        // The status code and message may be absent or null, so they are wrapped as nullable. data
        // is not nullable.
        b_2 nullable = androidx.loader.app.a_2.w(N_2.a);
        b_2 nullable2 = androidx.loader.app.a_2.w(u0_2.a);
        return new b_2[]{
                nullable,
                nullable2,
                QuizDataResponseSerializer.instance
        };
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        bf.g_2 descriptor = getDescriptor();
        a_2 composite = decoder.c(descriptor);
        Integer count = null;
        boolean containsCount = true;
        // Bit n is set when element n is read. The constructor requires bit 2 (value 4), so a
        // payload without data fails.
        int elementCount = 0;
        String msg = null;
        QuizDataResponse data = null;
        while (containsCount) {
            int index = composite.k(descriptor);
            switch (index) {
                case -1:
                    containsCount = false;
                    continue;
                case 0:
                    count = (Integer) composite.l(descriptor, 0, N_2.a, count);
                    elementCount |= 1;
                    break;
                case 1:
                    msg = (String) composite.l(descriptor, 1, u0_2.a, msg);
                    elementCount |= 2;
                    break;
                case 2:
                    data = (QuizDataResponse) composite.u(descriptor, 2, QuizDataResponseSerializer.instance, data);
                    elementCount |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The decoder is ended before construction so that the input position moves past this
        // object.
        composite.a(descriptor);
        return new QuizAnswerResponse(elementCount, count, msg, data);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
