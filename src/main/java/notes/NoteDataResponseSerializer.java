package notes;

import app.error.dto.ResourceBase;

import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NoteDataResponse with five fields: four optional inherited resource fields and a
 * required attributes object.
 */
public final class NoteDataResponseSerializer implements G_2 {
    public static final NoteDataResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        NoteDataResponseSerializer noteDataResponseSerializer = new NoteDataResponseSerializer();
        INSTANCE = noteDataResponseSerializer;
        // The serial name and field order must match the indices used in deserialize and
        // serialize.
        i0_2 pluginGeneratedSerialDescriptor = new i0_2("com.garvovel.core.data.source.remote.note.dto.responses.NoteDataResponse", noteDataResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.j("statusCode", true);
        pluginGeneratedSerialDescriptor.j("responseMessage", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        // attributes is the only required field here; the other four may be absent from the input.
        pluginGeneratedSerialDescriptor.j("attributes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 descriptor2 = descriptor;
        cf.a_2 compositeDecoder = decoder.c(descriptor2);
        // Each decoded index sets one bit in seen, so bit n means field n was present; the
        // constructor checks bit 4.
        int seen = 0;
        boolean decoding = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        NoteAttributesResponse attributes = null;
        while (decoding) {
            // An index of -1 means the decoder has no more fields for this structure.
            int index = compositeDecoder.k(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Nullable fields pass their previous value, so a repeated key overwrites the
                // earlier one.
                statusCode = (Integer) compositeDecoder.l(descriptor2, 0, N_2.a, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) compositeDecoder.l(descriptor2, 1, u0_2.a, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                id = (Long) compositeDecoder.l(descriptor2, 2, U_2.a, id);
                seen |= 4;
            } else if (index == 3) {
                type = (String) compositeDecoder.l(descriptor2, 3, u0_2.a, type);
                seen |= 8;
            } else if (index == 4) {
                attributes = (NoteAttributesResponse) compositeDecoder.u(descriptor2, 4, NoteAttributesResponseSerializer.INSTANCE, attributes);
                seen |= 16;
            } else {
                // Any index outside 0 to 4 is rejected instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }
        // The structure must be ended before the object is built so the decoder can close the
        // object.
        compositeDecoder.a(descriptor2);
        return new NoteDataResponse(seen, statusCode, responseMessage, id, type, attributes);
    }

    @Override
    public final af.b_2[] childSerializers() {
        // The order must follow the descriptor indices; the first four are wrapped as nullable and
        // attributes is not.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), androidx.loader.app.a_2.w(U_2.a), androidx.loader.app.a_2.w(u0_2.a), NoteAttributesResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        NoteDataResponse noteDataResponse = (NoteDataResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", noteDataResponse);
        i0_2 descriptor2 = descriptor;
        cf.b_2 composite = encoder.c(descriptor2);
        // The inherited fields 0 to 3 are written by the base class, so only index 4 is written
        // here.
        ResourceBase.write$Self(noteDataResponse, composite, descriptor2);
        ((j5.a_2) composite).B(descriptor2, 4, NoteAttributesResponseSerializer.INSTANCE, noteDataResponse.attributes);
        composite.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
