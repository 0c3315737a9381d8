package quizanswer.response;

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

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for QuizDataResponse with six elements. Indices 0..3 are the optional ResourceBase
 * fields, and attributes (4) and relationships (5) are required.
 */
public final class QuizDataResponseSerializer implements G_2 {

    public static final QuizDataResponseSerializer instance;

    public static final i0_2 descriptor;

    static {
        QuizDataResponseSerializer obj = new QuizDataResponseSerializer();
        instance = obj;
        // There are 6 elements, and the order of the j calls below fixes the index of each one.
        i0_2 descriptor2 = new i0_2("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse", obj, 6);
        descriptor2.j("statusCode", true);
        descriptor2.j("responseMessage", true);
        descriptor2.j("id", true);
        descriptor2.j("type", true);
        descriptor2.j("attributes", false);
        descriptor2.j("relationships", false);
        descriptor = descriptor2;
    }

    @Override
    public final b_2[] childSerializers() {
        // The four ResourceBase fields are nullable. attributes and relationships use their own
        // serializers without a nullable wrapper.
        b_2 nullable = androidx.loader.app.a_2.w(N_2.a);
        b_2 nullable2 = androidx.loader.app.a_2.w(u0_2.a);
        b_2 nullable3 = androidx.loader.app.a_2.w(U_2.a);
        b_2 nullable4 = androidx.loader.app.a_2.w(u0_2.a);
        b_2 serializer = QuizDataAttributesSerializer.instance;
        b_2 serializer2 = QuizDataRelationshipsSerializer.instance;

        return new b_2[]{
                nullable,
                nullable2,
                nullable3,
                nullable4,
                serializer,
                serializer2,
            };
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        g_2 desc = getDescriptor();
        a_2 decoder_ = decoder.c(desc);
        boolean boolVal = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        QuizDataAttributes attributes = null;
        QuizDataRelationships relationships = null;
        // Bit n is set when element n is read. For example, if all six are present the mask is
        // 0x3F. The two required bits are 16 and 32.
        int serialIndex = 0;

        while (boolVal) {
            int index = decoder_.k(desc);
            int serialId;
            switch (index) {
                case -1:
                    boolVal = false;
                    continue;
                case 0:
                    statusCode = (Integer) decoder_.l(desc, 0, N_2.a, statusCode);
                    serialId = serialIndex | 1;
                    break;
                case 1:
                    responseMessage = (String) decoder_.l(desc, 1, u0_2.a, responseMessage);
                    serialId = serialIndex | 2;
                    break;
                case 2:
                    id = (Long) decoder_.l(desc, 2, U_2.a, id);
                    serialId = serialIndex | 4;
                    break;
                case 3:
                    type = (String) decoder_.l(desc, 3, u0_2.a, type);
                    serialId = serialIndex | 8;
                    break;
                case 4:
                    attributes = (QuizDataAttributes) decoder_.u(desc, 4, QuizDataAttributesSerializer.instance, attributes);
                    serialId = serialIndex | 16;
                    break;
                case 5:
                    relationships = (QuizDataRelationships) decoder_.u(desc, 5, QuizDataRelationshipsSerializer.instance, relationships);
                    serialId = serialIndex | 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // The mask is updated only after a successful case. An unknown index throws before
            // this point.
            serialIndex = serialId;
        }
        // The decoder is ended before construction so that the input is consumed past this object.
        decoder_.a(desc);
        return new QuizDataResponse(serialIndex, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public final void serialize(d_2 encoder, Object obj) {
        QuizDataResponse value = (QuizDataResponse) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", value);

        g_2 desc = getDescriptor();
        cf.b_2 deColm = encoder.c(desc);

        // ResourceBase writes elements 0..3, so only indices 4 and 5 are written here.
        ResourceBase.writeSelf(value, deColm, desc);
        j5.a_2 elementEncoder = (j5.a_2) deColm;
        elementEncoder.B(desc, 4, QuizDataAttributesSerializer.instance, value.attributes);
        elementEncoder.B(desc, 5, QuizDataRelationshipsSerializer.instance, value.relationships);
        deColm.a(desc);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return g0_2.b;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }
}
