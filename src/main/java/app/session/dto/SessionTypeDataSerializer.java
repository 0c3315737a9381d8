package app.session.dto;

import app.error.dto.ResourceBase;

import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import Y7.f_2;

import androidx.loader.app.a_2;

import kotlinx.serialization.UnknownFieldException;

public final class SessionTypeDataSerializer implements G_2 {
    public static final SessionTypeDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        SessionTypeDataSerializer session_type_data_serializer = new SessionTypeDataSerializer();
        INSTANCE = session_type_data_serializer;
        // Four elements, and all are optional. The element indices 0 to 3 set here must match the
        // cases in deserialize and the presence bits 1, 2, 4 and 8.
        i0_2 plugin_generated_serial_descriptor = new i0_2("com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionType.SessionTypeData", session_type_data_serializer, 4);
        plugin_generated_serial_descriptor.j("statusCode", true);
        plugin_generated_serial_descriptor.j("responseMessage", true);
        plugin_generated_serial_descriptor.j("id", true);
        plugin_generated_serial_descriptor.j("type", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final af.b_2[] childSerializers() {
        // Every element is wrapped as nullable, in descriptor order: status code, message, id,
        // type.
        return new af.b_2[]{a_2.w(N_2.a), a_2.w(u0_2.a), a_2.w(U_2.a), a_2.w(u0_2.a)};
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        i0_2 descriptor2 = descriptor;
        cf.a_2 composite_decoder_begin_structure = decoder.c(descriptor2);
        Integer statuscode = null;
        String message = null;
        Long id = null;
        String type = null;
        // The loop ends only when the decoder reports -1. Any index above 3 raises
        // UnknownFieldException rather than being skipped.
        boolean z = true;
        int i = 0;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.k(descriptor2);
            if (i_decodeElementIndex == -1) {
                z = false;
            } else if (i_decodeElementIndex == 0) {
                statuscode = (Integer) composite_decoder_begin_structure.l(descriptor2, 0, N_2.a, statuscode);
                // Each decoded element sets its bit in i. The constructor uses this mask to decide
                // which fields were present.
                i |= 1;
            } else if (i_decodeElementIndex == 1) {
                message = (String) composite_decoder_begin_structure.l(descriptor2, 1, u0_2.a, message);
                i |= 2;
            } else if (i_decodeElementIndex == 2) {
                id = (Long) composite_decoder_begin_structure.l(descriptor2, 2, U_2.a, id);
                i |= 4;
            } else {
                if (i_decodeElementIndex != 3) {
                    throw new UnknownFieldException(i_decodeElementIndex);
                }
                type = (String) composite_decoder_begin_structure.l(descriptor2, 3, u0_2.a, type);
                i |= 8;
            }
        }
        composite_decoder_begin_structure.a(descriptor2);
        return new SessionTypeData(i, statuscode, message, id, type);
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object obj) {
        SessionTypeData value = (SessionTypeData) obj;
        f_2.D("encoder", encoder);
        f_2.D("value", value);
        i0_2 descriptor2 = descriptor;
        cf.b_2 compositeEncoderBeginStructure = encoder.c(descriptor2);
        SessionTypeDataCompanion session_type_data_companion = SessionTypeData.Companion;
        // Elements are written by the shared base writer. This type adds no fields of its own, so
        // nothing else is encoded.
        ResourceBase.write(value, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
