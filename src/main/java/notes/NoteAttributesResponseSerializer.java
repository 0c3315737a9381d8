package notes;

import Te.t_2;

import serialization.G_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for note attributes; keys use hyphenated wire names such as user-id.
 */
public final class NoteAttributesResponseSerializer implements G_2 {
    public static final NoteAttributesResponseSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        NoteAttributesResponseSerializer noteAttributesResponseSerializer = new NoteAttributesResponseSerializer();
        INSTANCE = noteAttributesResponseSerializer;
        // Eight fields; only text and partnerReadAt are optional, and the bit mask 249 in the
        // constructor depends on this order.
        i0_2 pluginGeneratedSerialDescriptor = new i0_2("com.garvovel.core.data.source.remote.note.dto.responses.NoteDataResponse.NoteAttributesResponse", noteAttributesResponseSerializer, 8);
        pluginGeneratedSerialDescriptor.j("user-id", false);
        pluginGeneratedSerialDescriptor.j("text", true);
        pluginGeneratedSerialDescriptor.j("partner-read-at", true);
        pluginGeneratedSerialDescriptor.j("notable-type", false);
        pluginGeneratedSerialDescriptor.j("notable-id", false);
        pluginGeneratedSerialDescriptor.j("created-at", false);
        pluginGeneratedSerialDescriptor.j("series-id", false);
        pluginGeneratedSerialDescriptor.j("session-id", false);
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
        String text = null;
        // Primitive fields start at 0 and keep that value only if their key is missing, which the
        // constructor then rejects.
        long userId = 0;
        long notableId = 0;
        String noteType = null;
        Object partnerReadAt = null;
        long seriesId = 0;
        long sessionId = 0;
        Object createdAt = null;
        while (decoding) {
            int index = compositeDecoder.k(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Decoded as a primitive long, so a null value for this key cannot be stored.
                    userId = compositeDecoder.o(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = compositeDecoder.y(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // partnerReadAt is nullable and may be explicitly null in the input.
                    partnerReadAt = compositeDecoder.l(descriptor2, 2, Ze.i_2.a, partnerReadAt);
                    seen |= 4;
                    break;
                case 3:
                    noteType = compositeDecoder.y(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    notableId = compositeDecoder.o(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // createdAt uses the same element serializer as partnerReadAt but is not
                    // nullable.
                    createdAt = compositeDecoder.u(descriptor2, 5, Ze.i_2.a, createdAt);
                    seen |= 32;
                    break;
                case 6:
                    seriesId = compositeDecoder.o(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    sessionId = compositeDecoder.o(descriptor2, 7);
                    seen |= 128;
                    break;
                default:
                    // Unknown indices fail immediately instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor2);
        // The two time fields are held as Object during the loop and cast only once decoding is
        // complete.
        return new NoteAttributesResponse(seen, userId, text, (t_2) partnerReadAt, noteType, notableId, (t_2) createdAt, seriesId, sessionId);
    }

    @Override
    public final af.b_2[] childSerializers() {
        // Only partnerReadAt is wrapped as nullable; the order must match the descriptor indices.
        return new af.b_2[]{U_2.a, u0_2.a, androidx.loader.app.a_2.w(Ze.i_2.a), u0_2.a, U_2.a, Ze.i_2.a, U_2.a, U_2.a};
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        NoteAttributesResponse noteAttributesResponse = (NoteAttributesResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", noteAttributesResponse);
        i0_2 descriptor2 = descriptor;
        cf.b_2 beginStructure = encoder.c(descriptor2);
        ((j5.a_2) beginStructure).A(descriptor2, 0, noteAttributesResponse.userId);
        // text is written only when the encoder asks for defaults or it differs from the
        // empty-string default the constructor applies.
        if (((j5.a_2) beginStructure).o(descriptor2) || !Y7.f_2.g(noteAttributesResponse.text, "")) {
            ((j5.a_2) beginStructure).C(descriptor2, 1, noteAttributesResponse.text);
        }
        // partnerReadAt is left out when null unless the encoder asks for defaults to be written.
        if (((j5.a_2) beginStructure).o(descriptor2) || noteAttributesResponse.partnerReadAt != null) {
            ((j5.a_2) beginStructure).i(descriptor2, 2, Ze.i_2.a, noteAttributesResponse.partnerReadAt);
        }
        ((j5.a_2) beginStructure).C(descriptor2, 3, noteAttributesResponse.noteType);
        ((j5.a_2) beginStructure).A(descriptor2, 4, noteAttributesResponse.notableId);
        ((j5.a_2) beginStructure).B(descriptor2, 5, Ze.i_2.a, noteAttributesResponse.createdAt);
        ((j5.a_2) beginStructure).A(descriptor2, 6, noteAttributesResponse.seriesId);
        ((j5.a_2) beginStructure).A(descriptor2, 7, noteAttributesResponse.sessionId);
        beginStructure.a(descriptor2);
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
