package notes;

import app.error.dto.NetworkError;

import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for a single-note response made of optional status fields and a required data object.
 */
public final class NoteResponseSerializer implements G_2 {
    public static final NoteResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        NoteResponseSerializer noteResponseSerializer = new NoteResponseSerializer();
        INSTANCE = noteResponseSerializer;
        i0_2 pluginGeneratedSerialDescriptor = new i0_2("com.garvovel.core.data.source.remote.note.dto.responses.NoteResponse", noteResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.j("statusCode", true);
        pluginGeneratedSerialDescriptor.j("responseMessage", true);
        // data is the only required field; the constructor enforces it with bit value 4.
        pluginGeneratedSerialDescriptor.j("data", false);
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
        int seen = 0;
        boolean decoding = true;
        Integer statusCode = null;
        String responseMessage = null;
        NoteDataResponse noteDataResponse = null;
        while (decoding) {
            int index = compositeDecoder.k(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // This bit is set before decoding, unlike the other branches; seen is read only
                // after the loop ends, so the order does not matter.
                seen |= 1;
                statusCode = (Integer) compositeDecoder.l(descriptor2, 0, N_2.a, statusCode);
            } else if (index == 1) {
                responseMessage = (String) compositeDecoder.l(descriptor2, 1, u0_2.a, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // A nested NoteDataResponse is decoded in full, including its own required-field
                // check.
                noteDataResponse = (NoteDataResponse) compositeDecoder.u(descriptor2, 2, NoteDataResponseSerializer.INSTANCE, noteDataResponse);
                seen |= 4;
            } else {
                // Indices outside 0 to 2 are rejected.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor2);
        // The constructor throws if bit 4 was never set.
        return new NoteResponse(seen, statusCode, responseMessage, noteDataResponse);
    }

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), NoteDataResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        NoteResponse noteResponse = (NoteResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", noteResponse);
        i0_2 descriptor2 = descriptor;
        cf.b_2 composite = encoder.c(descriptor2);
        // The base class writes statusCode and responseMessage at indices 0 and 1.
        NetworkError.write$Self(noteResponse, composite, descriptor2);
        ((j5.a_2) composite).B(descriptor2, 2, NoteDataResponseSerializer.INSTANCE, noteResponse.data);
        composite.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
