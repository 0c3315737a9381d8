package norvabex;

import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

import app.error.dto.NetworkError;

/**
 * Serializer for CoachCompletedCountResponse: the status fields are optional and count is
 * required.
 */
public final class CoachCompletedCountResponseSerializer implements serialization.G_2 {
    public static final CoachCompletedCountResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        CoachCompletedCountResponseSerializer coachCompletedCountResponseSerializer = new CoachCompletedCountResponseSerializer();
        INSTANCE = coachCompletedCountResponseSerializer;
        // Field order here sets the indexes 0, 1 and 2 used by decode and encode.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachCompletedCountResponse", coachCompletedCountResponseSerializer, 3);
        serialDescriptor.j("statusCode", true);
        serialDescriptor.j("responseMessage", true);
        serialDescriptor.j("count", false);
        descriptor = serialDescriptor;
    }

    @Override // serialization.G_2
    public final af.b_2[] childSerializers() {
        N_2 intSerializer = N_2.a;
        // The two status fields take nullable serializers; count stays a plain int.
        return new af.b_2[]{androidx.loader.app.a_2.w(intSerializer), androidx.loader.app.a_2.w(u0_2.a), intSerializer};
    }

    @Override // af.b_2
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 composite = decoder.c(desc);
        // Fields are read in any order until the decoder returns -1.
        int reading = 1;
        // Each decoded field sets its bit, so the constructor can tell absent from default.
        int seen = 0;
        String responseMessage = null;
        Integer statusCode = null;
        int count = 0;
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
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 fails the decode instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                count = composite.C(desc, 2);
                seen |= 4;
            }
        }
        // The structure is ended only after the loop finishes.
        composite.a(desc);
        // With count absent, bit 4 is missing and the constructor rejects it.
        return new CoachCompletedCountResponse(seen, statusCode, responseMessage, count);
    }

    @Override // af.b_2
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // af.b_2
    public final void serialize(cf.d_2 encoder, Object o) {
        CoachCompletedCountResponse coachCompletedCountResponse = (CoachCompletedCountResponse) o;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", coachCompletedCountResponse);
        i0_2 desc = descriptor;
        cf.b_2 composite = encoder.c(desc);
        // The base writes indexes 0 and 1; count follows at index 2 and is always written.
        NetworkError.writeSelf(coachCompletedCountResponse, composite, desc);
        ((j5.a_2) composite).z(2, coachCompletedCountResponse.count, desc);
        composite.a(desc);
    }

    @Override // serialization.G_2
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
