/*
 * Converts SessionSeries to and from kotlinx.serialization formats as a structure with a single
 * optional data element, handled by SeriesDataSerializer. Decoding reads the nested SeriesData,
 * builds the presence mask and then calls the SessionSeries constructor. Encoding writes data
 * through the same nested serializer and leaves it out when it is null and defaults are not
 * requested.
 */
package app.session.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SessionSeriesSerializer implements GeneratedSerializer {
    public static final SessionSeriesSerializer INSTANCE = new SessionSeriesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionSeries",
                        INSTANCE,
                        1
                );


        pluginGeneratedSerialDescriptor.addElement("data",true);
        descriptor=pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrapper, since data may be absent or null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(SeriesDataSerializer.INSTANCE)
        };
    }


    @Override
    public SessionSeries deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        SeriesData data = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex != 0) {
                throw new UnknownFieldException(elementIndex);
            } else {
                // The nested object is read by SeriesDataSerializer.deserialize. A repeated key
                // decodes it again, with the current value passed as the previous value.
                data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, SeriesDataSerializer.INSTANCE, data);
                seenFields |= 1;
            }
        }
        // Closes the structure only after the loop has seen -1.
        compositeDecoder.endStructure(serialDescriptor);

        // With a data element in the input the mask is 1 and the decoded SeriesData is kept;
        // without it the mask is 0 and data is null.
        SessionSeries result = new SessionSeries(seenFields, data);
        return result;

    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionSeries sessionSeries=(SessionSeries) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both checks run before beginStructure, so a null argument leaves nothing half written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionSeries, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder=encoder.beginStructure(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        SeriesData data = sessionSeries.data;
        if (encodeDefaults || data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, SeriesDataSerializer.INSTANCE, data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }


    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
