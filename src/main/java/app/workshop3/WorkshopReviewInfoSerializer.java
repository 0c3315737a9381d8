package app.workshop3;

import Y7.f_2;

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopReviewInfoSerializer implements serialization.G_2 {
    public static final WorkshopReviewInfoSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        // Each of the four fields is nullable, matching the nullable types decoded below.
        return new af.b_2[]{androidx.loader.app.a_2.w(serialization.N_2.a), androidx.loader.app.a_2.w(df.u0_2.a), androidx.loader.app.a_2.w(serialization.U_2.a), androidx.loader.app.a_2.w(df.u0_2.a)};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopReviewInfoSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        // Mask bits 1, 2, 4 and 8 stand for statusCode, responseMessage, id and type; all four
        // give 15.
        int seen = 0;
        boolean reading = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;

        while (reading) {
            int index = composite.k(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the previous value lets a repeated key be decoded over the value
                    // read before.
                    statusCode = (Integer) composite.l(this.getDescriptor(), 0, serialization.N_2.a, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) composite.l(this.getDescriptor(), 1, df.u0_2.a, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) composite.l(this.getDescriptor(), 2, serialization.U_2.a, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) composite.l(this.getDescriptor(), 3, df.u0_2.a, type);
                    seen |= 8;
                    break;
                default:
                    // An index above 3 has no matching field and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.a(this.getDescriptor());
        return new WorkshopReviewInfo(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopReviewInfo reviewInfo = (WorkshopReviewInfo) value;
        f_2.D("encoder", encoder);
        f_2.D("value", reviewInfo);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // Field output is left to the base class, so each field is written in one place.
        ResourceBase.writeSelf(reviewInfo, composite, this.getDescriptor());
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopReviewInfoSerializer serializer = new WorkshopReviewInfoSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopReviewsData.WorkshopReviewInfo", serializer, 4);
        // All four fields are optional; an empty object yields mask 0.
        desc.j("statusCode", true);
        desc.j("responseMessage", true);
        desc.j("id", true);
        desc.j("type", true);
        descriptor = desc;
    }
}
