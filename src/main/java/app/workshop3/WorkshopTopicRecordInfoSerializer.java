package app.workshop3;

import Y7.f_2;

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopTopicRecordInfoSerializer implements serialization.G_2 {
    public static final WorkshopTopicRecordInfoSerializer instance;
    public static final df.i0_2 descriptor;

    @Override
    public final af.b_2[] childSerializers() {
        // All four field serializers accept null.
        return new af.b_2[]{androidx.loader.app.a_2.w(serialization.N_2.a), androidx.loader.app.a_2.w(df.u0_2.a), androidx.loader.app.a_2.w(serialization.U_2.a), androidx.loader.app.a_2.w(df.u0_2.a)};
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return WorkshopTopicRecordInfoSerializer.descriptor;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        cf.a_2 composite = decoder.c(this.getDescriptor());
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        // Bits 1, 2, 4 and 8 mark statusCode, responseMessage, id and type in that order; a full
        // record gives 15.
        int seen = 0;
        boolean reading = true;
        String type = null;

        while (reading) {
            int index = composite.k(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in, so a duplicate key is decoded over the
                    // earlier value.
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
                    // Indices past 3 match no field and make the decode fail.
                    throw new UnknownFieldException(index);
            }
        }

        composite.a(this.getDescriptor());
        return new WorkshopTopicRecordInfo(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        WorkshopTopicRecordInfo recordInfo = (WorkshopTopicRecordInfo) value;
        f_2.D("encoder", encoder);
        f_2.D("value", recordInfo);
        cf.b_2 composite = encoder.c(this.getDescriptor());
        // Writing is left to the base class to keep the field order in one place.
        ResourceBase.writeSelf(recordInfo, composite, this.getDescriptor());
        composite.a(this.getDescriptor());
    }

    static {
        WorkshopTopicRecordInfoSerializer serializer = new WorkshopTopicRecordInfoSerializer();
        instance = serializer;
        df.i0_2 desc = new df.i0_2("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopTopicData.WorkshopTopicRecordInfo", serializer, 4);
        // Every field is optional; an empty object gives mask 0.
        desc.j("statusCode", true);
        desc.j("responseMessage", true);
        desc.j("id", true);
        desc.j("type", true);
        descriptor = desc;
    }
}
