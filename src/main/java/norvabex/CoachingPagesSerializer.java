package norvabex;

import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

import app.error.dto.ResourceBase;

/**
 * Serializer for CoachingPages, six optional fields; the first four are the base resource fields.
 */
public final class CoachingPagesSerializer implements serialization.G_2 {
    public static final CoachingPagesSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        CoachingPagesSerializer coachingPagesSerializer = new CoachingPagesSerializer();
        INSTANCE = coachingPagesSerializer;
        // Indexes 0 to 5 follow this order and must match the bit layout the constructor reads.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages", coachingPagesSerializer, 6);
        serialDescriptor.j("statusCode", true);
        serialDescriptor.j("responseMessage", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("attributes", true);
        serialDescriptor.j("relationships", true);
        descriptor = serialDescriptor;
    }

    @Override // serialization.G_2
    public final af.b_2[] childSerializers() {
        // Every child serializer is nullable, so each field may be decoded as null.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), androidx.loader.app.a_2.w(U_2.a), androidx.loader.app.a_2.w(u0_2.a), androidx.loader.app.a_2.w(CoachingPageAttributesSerializer.INSTANCE), androidx.loader.app.a_2.w(PurchaseRecordCreator.INSTANCE)};
    }

    @Override // af.b_2
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 composite = decoder.c(desc);
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        AgreementFragment agreementFragment = null;
        CoachingPageRelationships relationships = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.k(desc);
            // Each case sets the bit for its index (1, 2, 4, 8, 16, 32); for example, only id and
            // type present gives seen = 12.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    statusCode = (Integer) composite.l(desc, 0, N_2.a, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) composite.l(desc, 1, u0_2.a, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) composite.l(desc, 2, U_2.a, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) composite.l(desc, 3, u0_2.a, type);
                    seen |= 8;
                    break;
                case 4:
                    agreementFragment = (AgreementFragment) composite.l(desc, 4, CoachingPageAttributesSerializer.INSTANCE, agreementFragment);
                    seen |= 16;
                    break;
                case 5:
                    relationships = (CoachingPageRelationships) composite.l(desc, 5, PurchaseRecordCreator.INSTANCE, relationships);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 fails the decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        // The constructor receives seen and nulls each field whose bit is clear.
        return new CoachingPages(seen, statusCode, responseMessage, id, type, agreementFragment, relationships);
    }

    @Override // af.b_2
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // af.b_2
    public final void serialize(cf.d_2 encoder, Object o) {
        CoachingPages coachingPages = (CoachingPages) o;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", coachingPages);
        i0_2 desc = descriptor;
        cf.b_2 composite = encoder.c(desc);
        CoachingPagesCompanion companion = CoachingPages.Companion;
        // The base writes indexes 0 to 3 before this writes 4 and 5, so the output keeps the
        // descriptor order.
        ResourceBase.writeSelf(coachingPages, composite, desc);
        // A null attributes value is left out unless the encoder asks for defaults.
        if (composite.o(desc) || coachingPages.attributes != null) {
            composite.i(desc, 4, CoachingPageAttributesSerializer.INSTANCE, coachingPages.attributes);
        }
        // relationships follows the same skip-on-null rule as attributes.
        if (composite.o(desc) || coachingPages.relationships != null) {
            composite.i(desc, 5, PurchaseRecordCreator.INSTANCE, coachingPages.relationships);
        }
        composite.a(desc);
    }

    @Override // serialization.G_2
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
