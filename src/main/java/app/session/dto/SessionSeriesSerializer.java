package app.session.dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SessionSeries, whose single optional element "data" holds one SeriesData rather
 * than a list.
 */
public final class SessionSeriesSerializer implements serialization.G_2 {
    public static final SessionSeriesSerializer INSTANCE = new SessionSeriesSerializer();

    public static final df.i0_2 descriptor;

    static {
        df.i0_2 pluginGeneratedSerialDescriptor =
                new df.i0_2(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionSeries",
                        INSTANCE,
                        1
                );


        // Optional, so a missing key leaves the data field null.
        pluginGeneratedSerialDescriptor.j("data",true);
        descriptor=pluginGeneratedSerialDescriptor;
    }

    @Override
    public af.b_2[] childSerializers() {
        return new af.b_2[]{
                androidx.loader.app.a_2.w(SeriesDataSerializer.INSTANCE)
        };
    }


    @Override
    public SessionSeries deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);

        df.i0_2 serialDescriptor = descriptor;
        cf.a_2 compositeDecoder = decoder.c(serialDescriptor);
        SeriesData data = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            int elementIndex = compositeDecoder.k(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex != 0) {
                throw new UnknownFieldException(elementIndex);
            } else {
                // Passing the old value back in means a repeated key is decoded against the
                // earlier value.
                data = (SeriesData) compositeDecoder.l(serialDescriptor, 0, SeriesDataSerializer.INSTANCE, data);
                // Bit 0 tells the SessionSeries constructor that "data" was present.
                seenFields |= 1;
            }
        }
        // Ends the composite decoder before the result object is built.
        compositeDecoder.a(serialDescriptor);

        SessionSeries result = new SessionSeries(seenFields, data);
        return result;

    }


    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        SessionSeries sessionSeries=(SessionSeries) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", sessionSeries);
        df.i0_2 serialDescriptor = descriptor;
        cf.b_2 compositeEncoder=encoder.c(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.o(serialDescriptor);
        SeriesData data = sessionSeries.data;
        if (encodeDefaults || data != null) {
            compositeEncoder.i(serialDescriptor, 0, SeriesDataSerializer.INSTANCE, data);
        }
        compositeEncoder.a(serialDescriptor);
    }


    @Override
    public af.b_2[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
