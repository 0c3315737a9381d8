/*
 * Reads and writes SeriesData as an object with one required key, data, whose value
 * SeriesDataSerializer handles. It is the middle layer between WelteRioRelationshipsSerializer,
 * which uses it for the series element, and SeriesDataSerializer. deserialize records whether data
 * appeared and leaves the missing-key check to the SeriesData constructor.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeriesRelationshipSerializer implements GeneratedSerializer {
    public static final SeriesRelationshipSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single child is not wrapped as nullable, which matches the decodeSerializableElement
        // call below.
        return new KSerializer[]{SeriesDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        char c = 1;
        // With only one element, the mask is set to 1 outright rather than ORed. It stays 0 if
        // decodeElementIndex returns -1 before data appears.
        int i = 0;
        SeriesData2 seriesData2 = null;
        while (c != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    seriesData2 = (SeriesData2) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SeriesDataSerializer.INSTANCE, seriesData2);
                    i = 1;
                } else {
                    // Any index other than 0 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For an empty object the mask is 0, and the SeriesData constructor throws
        // MissingFieldException.
        return new SeriesData(i, seriesData2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SeriesData seriesData = (SeriesData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seriesData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // data is written on every call with no default check because the element is required. The
        // cast below assumes an AbstractEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SeriesDataSerializer.INSTANCE, seriesData.data);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is set first because the descriptor takes the serializer; data is then marked
        // required (false).
        SeriesRelationshipSerializer seriesRelationshipSerializer = new SeriesRelationshipSerializer();
        INSTANCE = seriesRelationshipSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioRelationships.SeriesRelationship", seriesRelationshipSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
