package app.session.dto;

import kotlinx.serialization.UnknownFieldException;
import app.error.dto.ResourceBase;

/**
 * Serializer for SessionPageData, using the four ResourceBase elements statusCode,
 * responseMessage, id and type at indices 0 to 3.
 */
public final class SessionPageDataSerializer implements serialization.G_2 {
    public static final SessionPageDataSerializer INSTANCE = new SessionPageDataSerializer();
    public static final df.i0_2 descriptor;

    static {
        df.i0_2 pluginGeneratedSerialDescriptor =
                new df.i0_2(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionPages.SessionPageData",
                        INSTANCE,
                        4
                );

        // All four keys are optional, so any subset can be absent from the input.
        pluginGeneratedSerialDescriptor.j("statusCode", true);
        pluginGeneratedSerialDescriptor.j("responseMessage", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }



    @Override
    public af.b_2[] childSerializers() {
        af.b_2[] serializers = new af.b_2[4];

        // Order here must match the element indices in the descriptor: 0 statusCode, 1
        // responseMessage, 2 id, 3 type.
        af.b_2 nullable = androidx.loader.app.a_2.w(serialization.N_2.a);
        serializers[0] = nullable;
        af.b_2 nullable2 = androidx.loader.app.a_2.w(df.u0_2.a);
        serializers[1] = nullable2;
        af.b_2 nullable3 = androidx.loader.app.a_2.w(serialization.U_2.a);
        serializers[2] = nullable3;
        af.b_2 nullable4 = androidx.loader.app.a_2.w(df.u0_2.a);
        serializers[3] = nullable4;
        return serializers;
    }



    @Override
    public SessionPageData deserialize(cf.c_2 decoder) {

        Y7.f_2.D("decoder", decoder);
        df.i0_2 serialDescriptor = descriptor;
        cf.a_2 compositeDecoder = decoder.c(serialDescriptor);
        Integer statusCode=null;
        String responseMessage=null;
        Long id=null;
        String type = null;
        boolean decoding = true;
        int elementIndex = 0;
        int seenFields = 0;
        while (decoding)
        {
            // Elements may arrive in any order; each index fills its own field and sets its own
            // bit.
            elementIndex = compositeDecoder.k(serialDescriptor);
            if (elementIndex != -1)
            {

                if (elementIndex != 0) {
                    if (elementIndex == 1)
                    {
                        responseMessage=(String)compositeDecoder.l(
                                serialDescriptor,
                                1,
                                df.u0_2.a,
                                responseMessage
                        )
                    ;
                    // Bits 1, 2, 4 and 8 stand for indices 0 to 3; a response with only id and
                    // type gives seenFields 12.
                    seenFields|=2;
                }
                        else if (elementIndex==2)
                    {
                        id=(Long) compositeDecoder.l(
                                serialDescriptor,
                                2,
                                serialization.U_2.a,
                                id
                        );

                        seenFields|= 4;
                    }
                    else if (elementIndex==3)
                     {

                        type = (String) compositeDecoder.l(
                                serialDescriptor,
                                3,
                                df.u0_2.a,
                                type
                        );


                        seenFields |= 8;
                    } else {
                        // Indices outside 0 to 3 are not in the descriptor and stop decoding.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    statusCode = (Integer) compositeDecoder.l(
                            serialDescriptor,
                            0,
                            serialization.N_2.a,
                            statusCode
                    );

                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }


            compositeDecoder.a(serialDescriptor);

        // The ResourceBase constructor gets the bitmask so it can tell a field that was absent
        // from one sent as null.
        return new SessionPageData(seenFields, statusCode, responseMessage, id, type);
    }

    @Override
    public bf.g_2 getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(cf.d_2 encoder, Object obj) {

        SessionPageData sessionPageData=(SessionPageData)obj;
        Y7.f_2.D("encoder",encoder);
        Y7.f_2.D("value",sessionPageData);

        df.i0_2 serialDescriptor = descriptor;
        cf.b_2 compositeEncoder=encoder.c(serialDescriptor);
        // Writing the fields is left to ResourceBase so that both page and series data share one
        // layout.
        ResourceBase.write(sessionPageData, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }


    @Override
    public af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
