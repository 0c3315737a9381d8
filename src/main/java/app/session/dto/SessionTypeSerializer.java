package app.session.dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SessionType, with one optional element "data" at index 0 holding a
 * SessionTypeData.
 */
public final class SessionTypeSerializer implements serialization.G_2 {
    public static final SessionTypeSerializer INSTANCE = new SessionTypeSerializer();
    public static final df.i0_2 descriptor;

    static {
        df.i0_2 pluginGeneratedSerialDescriptor=
                new df.i0_2(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionType",
                        INSTANCE,
                        1
                );

        // Optional, so a missing key decodes to a null value.
        pluginGeneratedSerialDescriptor.j("data", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }


    @Override
    public af.b_2[] childSerializers() {
        // Nullable wrapper accepts an explicit null in the input.
        return new af.b_2[]{
                androidx.loader.app.a_2.w(SessionTypeDataSerializer.INSTANCE)
        };
    }


    @Override
    public SessionType deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);

        df.i0_2 serialDescriptor = descriptor;

        cf.a_2 compositeDecoder = decoder.c(serialDescriptor);
        SessionTypeData sessionTypeData=null;

        boolean decoding=true;
        int seenFields=0;
        while (decoding) {
            // Returns -1 at the end of the object, which ends the loop.
            int elementIndex=compositeDecoder.k(serialDescriptor);

            if (elementIndex==-1) {
                decoding=false;
            }
            else if (elementIndex==0) {
                // The earlier value is passed back, so a repeated key is decoded against it.
                sessionTypeData=(SessionTypeData) compositeDecoder.l(
                        serialDescriptor,
                        0,
                        SessionTypeDataSerializer.INSTANCE,
                        sessionTypeData
                );

                // Bit 0 tells the SessionType constructor that "data" was present.
                seenFields|=1;
            }
            else {
                // Only index 0 is known; any other index aborts decoding.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // Ends the composite decoder before the result is built.
        compositeDecoder.a(serialDescriptor);
        return new SessionType(seenFields, sessionTypeData);
    }




    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        SessionType sessionType =(SessionType) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", sessionType);
        df.i0_2 serialDescriptor = descriptor;

        cf.b_2 compositeEncoder=encoder.c(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.o(serialDescriptor);
        // Reads SessionType's only element, the value written under "data" at index 0.
        SessionTypeData data = sessionType.a;
        if (encodeDefaults || data != null) {
            compositeEncoder.i(serialDescriptor, 0, SessionTypeDataSerializer.INSTANCE, data);
        }
        compositeEncoder.a(serialDescriptor);
    }


    @Override
    public af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
