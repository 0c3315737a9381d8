package app.workshop3;

import Y7.f_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopReviewsDataSerializer implements serialization.G_2 {
    /**
     * Single shared instance, set in the static block.
     */
    public static final WorkshopReviewsDataSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[]{WorkshopReviewsData.serializers[0]};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopReviewsDataSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        af.b_2[] serializers = WorkshopReviewsData.serializers;
        List data = null;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // A returned index of -1 ends the loop; indices other than 0 are rejected.
            int index = composite.k(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (List) composite.u(this.getDescriptor(), 0, serializers[0], data);
                    // Without this bit the constructor swaps in the empty list.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.a(this.getDescriptor());
        return new WorkshopReviewsData(seen, data);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopReviewsData reviewsData = (WorkshopReviewsData) value;
        f_2.D("encoder", encoder);
        f_2.D("value", reviewsData);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // the list is written when defaults are encoded or when it is not the empty default
        boolean encodeDefaults = composite.o(this.getDescriptor());
        List data = reviewsData.data;
        // An empty list equal to the default is skipped unless defaults are encoded; decoding then
        // restores it from the missing bit.
        if (encodeDefaults || !f_2.g(data, kd.r_2.y)) {
            ((j5.a_2) composite).B(this.getDescriptor(), 0, WorkshopReviewsData.serializers[0], data);
        }
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopReviewsDataSerializer serializer = new WorkshopReviewsDataSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopReviewsData", serializer, 1);
        // The data field is optional, so input without it still decodes.
        desc.j("data", true);
        descriptor = desc;
    }
}
