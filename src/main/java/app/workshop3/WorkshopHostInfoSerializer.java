package app.workshop3;

import Y7.f_2;

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopHostInfoSerializer implements serialization.G_2 {
    public static final WorkshopHostInfoSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        // All four fields are wrapped as nullable, so each may be null in both input and output.
        return new af.b_2[]{androidx.loader.app.a_2.w(serialization.N_2.a), androidx.loader.app.a_2.w(df.u0_2.a), androidx.loader.app.a_2.w(serialization.U_2.a), androidx.loader.app.a_2.w(df.u0_2.a)};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopHostInfoSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        // Bits 1, 2, 4 and 8 record statusCode, responseMessage, id and type in that order; a
        // value of 15 means all four were present.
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
                    // The current value is passed in so a repeated key is decoded over the value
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
                    // Indices beyond 3 have no matching field, so the whole decode fails rather
                    // than skipping it.
                    throw new UnknownFieldException(index);
            }
        }

        composite.a(this.getDescriptor());
        // The mask travels with the values so the base constructor can tell absent fields from
        // explicit nulls.
        return new WorkshopHostInfo(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopHostInfo hostInfo = (WorkshopHostInfo) value;
        f_2.D("encoder", encoder);
        f_2.D("value", hostInfo);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // Writing the fields is left to the shared base-class routine, so this serializer and the
        // base class stay in step.
        ResourceBase.writeSelf(hostInfo, composite, this.getDescriptor());
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopHostInfoSerializer serializer = new WorkshopHostInfoSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData.WorkshopHostInfo", serializer, 4);
        // Every field is optional; an empty object decodes to a host with mask 0.
        desc.j("statusCode", true);
        desc.j("responseMessage", true);
        desc.j("id", true);
        desc.j("type", true);
        descriptor = desc;
    }
}
