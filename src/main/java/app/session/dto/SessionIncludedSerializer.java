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

public final class SessionIncludedSerializer implements G_2 {
    public static final SessionIncludedSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        SessionIncludedSerializer session_included_serializer = new SessionIncludedSerializer();
        INSTANCE = session_included_serializer;
        // Six elements, indices 0 to 5. Only index 4, attributes, is required, and the presence
        // bits run from 1 to 32 in the same order.
        i0_2 plugin_generated_serial_descriptor = new i0_2("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded", session_included_serializer, 6);
        plugin_generated_serial_descriptor.j("statusCode", true);
        plugin_generated_serial_descriptor.j("responseMessage", true);
        plugin_generated_serial_descriptor.j("id", true);
        plugin_generated_serial_descriptor.j("type", true);
        plugin_generated_serial_descriptor.j("attributes", false);
        plugin_generated_serial_descriptor.j("relationships", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final af.b_2[] childSerializers() {
        // attributes is the only serializer not wrapped as nullable, which matches it being the
        // required element.
        return new af.b_2[]{a_2.w(N_2.a), a_2.w(u0_2.a), a_2.w(U_2.a), a_2.w(u0_2.a), SessionIncludedAttributesSerializer.INSTANCE, a_2.w(SessionIncludedRelationshipsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        f_2.D("decoder", decoder);
        i0_2 descriptor2 = descriptor;
        cf.a_2 composite_decoder_begin_structure = decoder.c(descriptor2);
        boolean z = true;
        int i = 0;
        Integer statuscode = null;
        String message = null;
        Long id = null;
        String type = null;
        SessionIncludedAttributes sessionincludedattributes = null;
        SessionIncludedRelationships sessionincludedrelationships = null;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.k(descriptor2);
            // Each case records its presence bit. Any index other than 0 to 5 or -1 throws
            // UnknownFieldException.
            switch (i_decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    statuscode = (Integer) composite_decoder_begin_structure.l(descriptor2, 0, N_2.a, statuscode);
                    i |= 1;
                    break;
                case 1:
                    message = (String) composite_decoder_begin_structure.l(descriptor2, 1, u0_2.a, message);
                    i |= 2;
                    break;
                case 2:
                    id = (Long) composite_decoder_begin_structure.l(descriptor2, 2, U_2.a, id);
                    i |= 4;
                    break;
                case 3:
                    type = (String) composite_decoder_begin_structure.l(descriptor2, 3, u0_2.a, type);
                    i |= 8;
                    break;
                case 4:
                    // attributes is decoded as a non-null element. The relationships element below
                    // is decoded as nullable.
                    sessionincludedattributes = (SessionIncludedAttributes) composite_decoder_begin_structure.u(descriptor2, 4, SessionIncludedAttributesSerializer.INSTANCE, sessionincludedattributes);
                    i |= 16;
                    break;
                case 5:
                    sessionincludedrelationships = (SessionIncludedRelationships) composite_decoder_begin_structure.l(descriptor2, 5, SessionIncludedRelationshipsSerializer.INSTANCE, sessionincludedrelationships);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(i_decodeElementIndex);
            }
        }
        composite_decoder_begin_structure.a(descriptor2);
        return new SessionIncluded(i, statuscode, message, id, type, sessionincludedattributes, sessionincludedrelationships);
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object obj) {
        SessionIncluded value = (SessionIncluded) obj;
        f_2.D("encoder", encoder);
        f_2.D("value", value);
        i0_2 descriptor2 = descriptor;
        cf.b_2 compositeEncoderBeginStructure = encoder.c(descriptor2);
        SessionIncludedCompanion session_included_companion = SessionIncluded.Companion;
        // The base writer handles the four shared elements first, then attributes at index 4 is
        // always written.
        ResourceBase.write(value, compositeEncoderBeginStructure, descriptor2);
        ((j5.a_2) compositeEncoderBeginStructure).B(descriptor2, 4,
                SessionIncludedAttributesSerializer.INSTANCE, value.attributes);
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.o(descriptor2);
        SessionIncludedRelationships sessionincludedrelationships = value.relationships;
        // relationships is written only when it is non-null, or when the format asks for default
        // values to be encoded.
        if (zShouldEncodeElementDefault || sessionincludedrelationships != null) {
            compositeEncoderBeginStructure.i(descriptor2, 5,
                    SessionIncludedRelationshipsSerializer.INSTANCE, sessionincludedrelationships);
        }
        compositeEncoderBeginStructure.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
