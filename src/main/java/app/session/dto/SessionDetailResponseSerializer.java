package app.session.dto;

import app.error.dto.NetworkError;

import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import Y7.f_2;

import androidx.loader.app.a_2;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class SessionDetailResponseSerializer implements G_2 {
    public static final SessionDetailResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        SessionDetailResponseSerializer session_detail_response_serializer = new SessionDetailResponseSerializer();
        INSTANCE = session_detail_response_serializer;
        // Element 2, "data", is the only required element. The other three may be absent.
        i0_2 plugin_generated_serial_descriptor = new i0_2("com.garvovel.core.data.source.remote.session.dto.responses.SessionDetailResponse", session_detail_response_serializer, 4);
        plugin_generated_serial_descriptor.j("statusCode", true);
        plugin_generated_serial_descriptor.j("responseMessage", true);
        plugin_generated_serial_descriptor.j("data", false);
        plugin_generated_serial_descriptor.j("included", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final af.b_2[] childSerializers() {
        af.b_2[] ksSerializerArr = SessionDetailResponse.childSerializers;
        // The included list serializer comes from the shared array at index 3 of
        // SessionDetailResponse, so both classes use the same list serializer.
        return new af.b_2[]{a_2.w(N_2.a), a_2.w(u0_2.a), SessionDataSerializer.INSTANCE, ksSerializerArr[3]};
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        i0_2 descriptor2 = descriptor;
        cf.a_2 composite_decoder_begin_structure = decoder.c(descriptor2);
        af.b_2[] ksSerializerArr = SessionDetailResponse.childSerializers;
        boolean z = true;
        int i = 0;
        Integer statuscode = null;
        String message = null;
        SessionData sessiondata = null;
        List list = null;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.k(descriptor2);
            if (i_decodeElementIndex == -1) {
                z = false;
            } else if (i_decodeElementIndex == 0) {
                statuscode = (Integer) composite_decoder_begin_structure.l(descriptor2, 0, N_2.a, statuscode);
                i |= 1;
            } else if (i_decodeElementIndex == 1) {
                message = (String) composite_decoder_begin_structure.l(descriptor2, 1, u0_2.a, message);
                i |= 2;
            } else if (i_decodeElementIndex == 2) {
                // data is decoded as non-null, unlike the nullable elements decoded above.
                sessiondata = (SessionData) composite_decoder_begin_structure.u(descriptor2, 2, SessionDataSerializer.INSTANCE, sessiondata);
                i |= 4;
            } else {
                if (i_decodeElementIndex != 3) {
                    throw new UnknownFieldException(i_decodeElementIndex);
                }
                list = (List) composite_decoder_begin_structure.u(descriptor2, 3, ksSerializerArr[3], list);
                i |= 8;
            }
        }
        composite_decoder_begin_structure.a(descriptor2);
        // If bit 4 is missing from i, the constructor rejects the value instead of building it
        // with no data.
        return new SessionDetailResponse(i, statuscode, message, sessiondata, list);
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object obj) {
        SessionDetailResponse value = (SessionDetailResponse) obj;
        f_2.D("encoder", encoder);
        f_2.D("value", value);
        i0_2 descriptor2 = descriptor;
        cf.b_2 compositeEncoderBeginStructure = encoder.c(descriptor2);
        SessionDetailResponseCompanion session_detail_response_companion = SessionDetailResponse.Companion;
        // The base writer handles elements 0 and 1. data is always written after them.
        NetworkError.write(value, compositeEncoderBeginStructure, descriptor2);
        ((j5.a_2) compositeEncoderBeginStructure).B(descriptor2, 2,
                SessionDataSerializer.INSTANCE, value.data);
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.o(descriptor2);
        List list = value.included;
        // included is left out when it equals the empty default list, unless the format asks for
        // default values to be encoded.
        if (zShouldEncodeElementDefault || !f_2.g(list, kd.r_2.y)) {
            ((j5.a_2) compositeEncoderBeginStructure).B(descriptor2, 3,
                    SessionDetailResponse.childSerializers[3], list);
        }
        compositeEncoderBeginStructure.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
