package app.session.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SessionPages with one optional element, "data", at index 0.
 */
public final class SessionPagesSerializer implements serialization.G_2 {
    public static final SessionPagesSerializer INSTANCE = new SessionPagesSerializer();
    public static final df.i0_2 descriptor;

    static {
        df.i0_2 pluginGeneratedSerialDescriptor =
                new df.i0_2(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionPages",
                        INSTANCE,
                        1
                );

        // Marked optional, so a missing "data" key decodes without error and leaves the field
        // null.
        pluginGeneratedSerialDescriptor.j("data", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }


    @Override
    public af.b_2[] childSerializers() {
        // Wrapped as nullable so an explicit null in the input is accepted as well as a list.
        return new af.b_2[]{
            androidx.loader.app.a_2.w(SessionPages.dataSerializers[0])
        };
    }

    @Override
    public SessionPages deserialize(cf.c_2 decoder) {

        Y7.f_2.D("decoder",decoder);

        df.i0_2 serialDescriptor = descriptor;
        cf.a_2 compositeDecoder =decoder.c(serialDescriptor);
        af.b_2[] serializers = SessionPages.dataSerializers;
        int seenFields = 0;
        boolean decoding=true;
        List list = null;
        while (decoding) {
            // Returns -1 when the object has no more elements, which ends the loop.
            int elementIndex=compositeDecoder.k(serialDescriptor);
            if (elementIndex==-1) {
                decoding=false;
            }
            else if (elementIndex==0) {
                af.b_2 kSerializer=serializers[0];

                // The previous value is passed back in, so a repeated "data" key is decoded
                // against what was already read.
                list=(List)compositeDecoder.l(
                        serialDescriptor,
                        0,
                        kSerializer,
                        list
                );


                // Bit 0 records that "data" was present, and the SessionPages constructor reads it
                // to decide between null and the decoded list.
                seenFields|=1;
            } else {
                // Any index other than 0 or -1 is not part of this descriptor and aborts decoding.
                throw new UnknownFieldException(elementIndex);
            }
        }

        // The composite decoder must be ended before the result is built, or the outer decoder is
        // left mid-object.
        compositeDecoder.a(serialDescriptor);
        return new SessionPages(seenFields, list);
    }


    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        SessionPages sessionPages=(SessionPages) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", sessionPages);

        df.i0_2 serialDescriptor = descriptor;
        cf.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.o(serialDescriptor);
        List<SessionPageData> data = sessionPages.data;
        if (encodeDefaults || data != null) {
            compositeEncoder.i(serialDescriptor, 0, SessionPages.dataSerializers[0], data);
        }

        compositeEncoder.a(serialDescriptor);
    }


    @Override
    public af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
