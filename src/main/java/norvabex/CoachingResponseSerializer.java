package norvabex;

import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.error.dto.NetworkError;

/**
 * Serializer for CoachingSessionDto; all four fields are optional and nullable.
 */
public final class CoachingResponseSerializer implements serialization.G_2 {
    public static final CoachingResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        CoachingResponseSerializer coachingResponseSerializer = new CoachingResponseSerializer();
        INSTANCE = coachingResponseSerializer;
        // The descriptor's order gives the indexes: statusCode 0, responseMessage 1, data 2,
        // included 3.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse", coachingResponseSerializer, 4);
        serialDescriptor.j("statusCode", true);
        serialDescriptor.j("responseMessage", true);
        serialDescriptor.j("data", true);
        serialDescriptor.j("included", true);
        descriptor = serialDescriptor;
    }

    @Override // serialization.G_2
    public final af.b_2[] childSerializers() {
        af.b_2[] serializers = CoachingSessionDto.serializers;
        // Index 3 reuses the list serializer declared on CoachingSessionDto, so the two must stay
        // in sync.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), androidx.loader.app.a_2.w(ClockSource.INSTANCE), androidx.loader.app.a_2.w(serializers[3])};
    }

    @Override // af.b_2
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 composite = decoder.c(desc);
        af.b_2[] serializers = CoachingSessionDto.serializers;
        Integer statusCode = null;
        String responseMessage = null;
        CoachingSession coachingSession = null;
        List list = null;
        // The loop reads until the decoder returns -1; fields may come in any order.
        int reading = 1;
        // Bits 1, 2, 4 and 8 record which fields were present; the constructor uses them to null
        // absent ones.
        int seen = 0;
        while (reading != 0) {
            int index = composite.k(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                statusCode = (Integer) composite.l(desc, 0, N_2.a, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.l(desc, 1, u0_2.a, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // Passing the earlier value lets a repeated field be merged or replaced by the
                // decoder.
                coachingSession = (CoachingSession) composite.l(desc, 2, ClockSource.INSTANCE, coachingSession);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index past 3 fails the decode.
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.l(desc, 3, serializers[3], list);
                seen |= 8;
            }
        }
        composite.a(desc);
        return new CoachingSessionDto(seen, statusCode, responseMessage, coachingSession, list);
    }

    @Override // af.b_2
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // af.b_2
    public final void serialize(cf.d_2 encoder, Object o) {
        CoachingSessionDto coachingSessionDto = (CoachingSessionDto) o;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", coachingSessionDto);
        i0_2 desc = descriptor;
        cf.b_2 composite = encoder.c(desc);
        CoachingResponseCompanion companion = CoachingSessionDto.Companion;
        NetworkError.writeSelf(coachingSessionDto, composite, desc);
        // data is written only when non-null, unless the encoder asks for defaults to be written
        // too.
        if (composite.o(desc) || coachingSessionDto.data != null) {
            composite.i(desc, 2, ClockSource.INSTANCE, coachingSessionDto.data);
        }
        // included follows the same rule: skipped when null unless defaults are requested.
        if (composite.o(desc) || coachingSessionDto.included != null) {
            composite.i(desc, 3, CoachingSessionDto.serializers[3], coachingSessionDto.included);
        }
        composite.a(desc);
    }

    @Override // serialization.G_2
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
