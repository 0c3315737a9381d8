package notes;

import app.error.dto.NetworkError;

import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import java.util.List;

import kd.r_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for a list response whose data field is optional and defaults to r_2.y.
 */
public final class NotesListResponseSerializer implements G_2 {
    public static final NotesListResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        NotesListResponseSerializer notesListResponseSerializer = new NotesListResponseSerializer();
        INSTANCE = notesListResponseSerializer;
        i0_2 pluginGeneratedSerialDescriptor = new i0_2("com.garvovel.core.data.source.remote.note.dto.responses.NotesListResponse", notesListResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.j("statusCode", true);
        pluginGeneratedSerialDescriptor.j("responseMessage", true);
        pluginGeneratedSerialDescriptor.j("data", true);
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
        // The list serializer is kept in a static array indexed by field; slot 2 holds it.
        af.b_2[] dataSerializers = NotesListResponse.dataSerializers;
        boolean decoding = true;
        int seen = 0;
        String responseMessage = null;
        List data = null;
        Integer statusCode = null;
        while (decoding) {
            int index = compositeDecoder.k(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen |= 1;
                statusCode = (Integer) compositeDecoder.l(descriptor2, 0, N_2.a, statusCode);
            } else if (index == 1) {
                responseMessage = (String) compositeDecoder.l(descriptor2, 1, u0_2.a, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // A repeated data key replaces the earlier list instead of appending to it.
                data = (List) compositeDecoder.u(descriptor2, 2, dataSerializers[2], data);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor2);
        // No field is required here, so a response with no keys still decodes successfully.
        return new NotesListResponse(seen, statusCode, responseMessage, data);
    }

    @Override
    public final af.b_2[] childSerializers() {
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), NotesListResponse.dataSerializers[2]};
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        NotesListResponse notesListResponse = (NotesListResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", notesListResponse);
        i0_2 descriptor2 = descriptor;
        cf.b_2 composite = encoder.c(descriptor2);
        NetworkError.write$Self(notesListResponse, composite, descriptor2);
        // data is skipped when it equals the default r_2.y unless the encoder asks for defaults,
        // keeping the write symmetric with the constructor.
        if (composite.o(descriptor2) || !Y7.f_2.g(notesListResponse.data, r_2.y)) {
            af.b_2 dataSerializer = NotesListResponse.dataSerializers[2];
            ((j5.a_2) composite).B(descriptor2, 2, dataSerializer, notesListResponse.data);
        }
        composite.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
