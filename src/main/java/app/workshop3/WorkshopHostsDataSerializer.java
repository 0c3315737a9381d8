package app.workshop3;

import Y7.f_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopHostsDataSerializer implements serialization.G_2 {
    /**
     * Single shared instance, created in the static block together with the descriptor.
     */
    public static final WorkshopHostsDataSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[]{WorkshopHostsData.serializers[0]};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopHostsDataSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        af.b_2[] serializers = WorkshopHostsData.serializers;
        List data = null;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // A returned index of -1 means no fields remain; any index other than 0 is rejected.
            int index = composite.k(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (List) composite.u(this.getDescriptor(), 0, serializers[0], data);
                    // Records that the list was read; without this bit the constructor falls back
                    // to the empty list.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Ends the structure only after the loop has consumed every field.
        composite.a(this.getDescriptor());
        return new WorkshopHostsData(seen, data);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopHostsData hostsData = (WorkshopHostsData) value;
        f_2.D("encoder", encoder);
        f_2.D("value", hostsData);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // the list is written when defaults are encoded or when it is not the empty default
        boolean encodeDefaults = composite.o(this.getDescriptor());
        List data = hostsData.data;
        // When defaults are not encoded, an empty list equal to the default is left out of the
        // output, so decoding restores it from the missing bit.
        if (encodeDefaults || !f_2.g(data, kd.r_2.y)) {
            ((j5.a_2) composite).B(this.getDescriptor(), 0, WorkshopHostsData.serializers[0], data);
        }
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopHostsDataSerializer serializer = new WorkshopHostsDataSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData", serializer, 1);
        // The field is marked optional, so input without a data entry still decodes.
        desc.j("data", true);
        descriptor = desc;
    }
}
