package quizanswer.response;

import Te.t_2;
import af.b_2;
import bf.g_2;
import cf.a_2;
import cf.c_2;
import cf.d_2;
import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;
import app.error.dto.ResourceBase;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for QuizAnswers with twelve elements. Indices 0..3 are the optional fields shared
 * through ResourceBase and 4..11 are the fields of this class. The slot order here must match the
 * descriptor, childSerializers and the QuizAnswers constructor.
 */
public final class QuizAnswersSerializer implements G_2 {

    public static final QuizAnswersSerializer instance;

    public static final i0_2 descriptor;


    public QuizAnswersSerializer() {}

    @Override
    public final b_2[] childSerializers() {
        b_2 typeSerial = androidx.loader.app.a_2.w(u0_2.a);
        b_2 longSerial = androidx.loader.app.a_2.w(U_2.a);

        // These list serializers are taken from QuizAnswers.serializers so the same instances are
        // used for encoding and decoding. Slots 7, 8 and 11 are the only non-null entries in that
        // array.
        b_2 jsonElementSerial = QuizAnswers.serializers[7];
        b_2 jsonArraySerial = QuizAnswers.serializers[8];
        b_2 jsonSerial = QuizAnswers.serializers[11];

        return new b_2[]{
                androidx.loader.app.a_2.w(N_2.a),
                androidx.loader.app.a_2.w(u0_2.a),
                longSerial,
                typeSerial,
                U_2.a,
                U_2.a,
                u0_2.a,
                jsonElementSerial,
                jsonArraySerial,
                Ze.i_2.a,
                Ze.i_2.a,
                jsonSerial
        };

    }

    @Override
    public final Object deserialize(c_2 decoder) {
        Y7.f_2.D("decoder", decoder);

        g_2 desc = getDescriptor();
        a_2 dec = decoder.c(desc);

        // Bit n is set when element n has been read. For example, a payload with all eight
        // required fields and no optional ones gives 0xFF0 (4080), which the QuizAnswers
        // constructor checks.
        int codedBool = 0;
        boolean containsCount = true;

        t_2 indexStart = null;
        t_2 indexExpiry = null;
        Integer count = null;
        String msg = null;
        Long typeEndIndex = null;
        String typeCount = null;
        long userId = 0;
        long pageId = 0;
        String quizType = null;
        List listExp = null;
        List listExp1 = null;
        List listExp3 = null;
        while (containsCount) {
            // Elements can arrive in any order. A value of -1 ends the object, and any index
            // outside 0..11 is rejected as an unknown field.
            int elements = dec.k(desc);
            switch (elements) {
                case -1:
                    containsCount = false;
                    break;
                case 0:
                    // The previous value is passed back in, so a repeated key overwrites it.
                    count = (Integer) dec.l(desc, 0, N_2.a, count);
                    codedBool |= 1;
                    break;
                case 1:
                    msg = (String) dec.l(desc, 1, u0_2.a, msg);
                    codedBool |= 2;
                    break;
                case 2:
                    typeEndIndex = (Long) dec.l(desc, 2, U_2.a, typeEndIndex);
                    codedBool |= 4;
                    break;
                case 3:
                    typeCount = (String) dec.l(desc, 3, u0_2.a, typeCount);
                    codedBool |= 8;
                    break;
                case 4:
                    userId = dec.o(desc, 4);
                    codedBool |= 16;
                    break;
                case 5:
                    pageId = dec.o(desc, 5);
                    codedBool |= 32;
                    break;
                case 6:
                    quizType = dec.y(desc, 6);
                    codedBool |= 64;
                    break;
                case 7:
                    listExp = (List) dec.u(desc, 7, QuizAnswers.serializers[7], listExp);
                    codedBool |= 0x80;
                    break;
                case 8:
                    listExp1 = (List) dec.u(desc, 8, QuizAnswers.serializers[8], listExp1);
                    codedBool |= 0x100;
                    break;
                case 9:
                    indexStart = (t_2) dec.u(desc, 9, Ze.i_2.a, indexStart);
                    codedBool |= 0x200;
                    break;
                case 10:
                    indexExpiry = (t_2) dec.u(desc, 10, Ze.i_2.a, indexExpiry);
                    codedBool |= 0x400;
                    break;
                case 11:
                    listExp3 = (List) dec.u(desc, 11, QuizAnswers.serializers[11], listExp3);
                    codedBool |= 0x800;
                    break;
                default:
                    throw new UnknownFieldException(elements);
            }
        }
        // The composite decoder has to be ended before the object is built, otherwise the input is
        // not consumed past this object.
        dec.a(desc);

        return new QuizAnswers(codedBool, count, msg, typeEndIndex, typeCount, userId, pageId, quizType, listExp, listExp1, indexStart, indexExpiry, listExp3);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return g0_2.b;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        QuizAnswers thisObj = (QuizAnswers) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", thisObj);

        g_2 desc = getDescriptor();
        cf.b_2 comp = encoder.c(desc);

        // ResourceBase writes elements 0..3 itself, so only indices 4..11 are written here.
        ResourceBase.writeSelf(thisObj, comp, desc);
        j5.a_2 elementEncoder = (j5.a_2) comp;
        elementEncoder.A(desc, 4, thisObj.userId);
        elementEncoder.A(desc, 5, thisObj.pageId);
        elementEncoder.C(desc, 6, thisObj.quizType);
        elementEncoder.B(desc, 7, QuizAnswers.serializers[7], thisObj.answer);
        elementEncoder.B(desc, 8, QuizAnswers.serializers[8], thisObj.selections);
        elementEncoder.B(desc, 9, Ze.i_2.a, thisObj.createdAt);
        elementEncoder.B(desc, 10, Ze.i_2.a, thisObj.updatedAt);
        elementEncoder.B(desc, 11, QuizAnswers.serializers[11], thisObj.quizItemSelectedIds);
        comp.a(desc);
    }

    @Override
    public final g_2 getDescriptor() {
        return QuizAnswersSerializer.descriptor;
    }

    static {
        QuizAnswersSerializer obj = new QuizAnswersSerializer();
        instance = obj;
        // There are 12 elements. The first four are marked optional (true) and the rest are
        // required (false). The order of the j calls fixes each element's index.
        i0_2 descriptor2 = new i0_2("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SharedQuizAnswersResponse.SharedQuizDataResponse.QuizAnswers", obj, 12);
        descriptor2.j("statusCode", true);
        descriptor2.j("responseMessage", true);
        descriptor2.j("id", true);
        descriptor2.j("type", true);
        descriptor2.j("user_id", false);
        descriptor2.j("page_id", false);
        descriptor2.j("quiz_type", false);
        descriptor2.j("answer", false);
        descriptor2.j("selections", false);
        descriptor2.j("created_at", false);
        descriptor2.j("updated_at", false);
        descriptor2.j("quiz_item_selected_ids", false);
        descriptor = descriptor2;
    }
}
