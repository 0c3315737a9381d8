package app.workshop3;

import Y7.f_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopTopicDataSerializer implements serialization.G_2 {
    /**
     * Single shared instance, created in the static block.
     */
    public static final WorkshopTopicDataSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[]{WorkshopTopicData.serializers[0]};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopTopicDataSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        af.b_2[] serializers = WorkshopTopicData.serializers;
        List data = null;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // A returned index of -1 means the end; only index 0 is accepted.
            int index = composite.k(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (List) composite.u(this.getDescriptor(), 0, serializers[0], data);
                    // Marks the list as present; otherwise the constructor uses the empty default.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.a(this.getDescriptor());
        return new WorkshopTopicData(seen, data);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopTopicData topicData = (WorkshopTopicData) value;
        f_2.D("encoder", encoder);
        f_2.D("value", topicData);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // the list is written when defaults are encoded or when it is not the empty default
        boolean encodeDefaults = composite.o(this.getDescriptor());
        List data = topicData.data;
        // An empty default list is omitted unless defaults are encoded, and decoding restores it
        // from the missing bit.
        if (encodeDefaults || !f_2.g(data, kd.r_2.y)) {
            ((j5.a_2) composite).B(this.getDescriptor(), 0, WorkshopTopicData.serializers[0], data);
        }
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopTopicDataSerializer serializer = new WorkshopTopicDataSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopTopicData", serializer, 1);
        // Marked optional so that input without a data entry still decodes.
        desc.j("data", true);
        descriptor = desc;
    }
}
