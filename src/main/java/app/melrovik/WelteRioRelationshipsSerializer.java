/*
 * Sits at the top of a nesting chain. The series element goes through SeriesRelationshipSerializer
 * and then SeriesDataSerializer to ResourceBase.write, while the sessions element goes to
 * SessionRelationshipsSerializer. deserialize collects the two nested objects in either key order
 * and builds WelteRioRelationships from them. serialize writes both nested objects through the
 * matching serializers, with no default or null checks. Any failure inside a nested serializer
 * stops the whole decode or encode at that point.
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

/**
 * Serializer for WelteRioRelationships. Element 0 "series" uses SeriesRelationshipSerializer,
 * which yields SeriesData. Element 1 "sessions" uses SessionRelationshipsSerializer. Both are
 * required.
 */
public final class WelteRioRelationshipsSerializer implements GeneratedSerializer {
    public static final WelteRioRelationshipsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches descriptor indices 0 and 1, and neither child is wrapped as nullable.
        return new KSerializer[]{SeriesRelationshipSerializer.INSTANCE, SessionRelationshipsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        char c = 1;
        // Bits: series 1, sessions 2. The mask and the decoded values go to the
        // WelteRioRelationships constructor.
        int i = 0;
        SeriesData seriesData = null;
        SessionRelationships sessionRelationships = null;
        while (c != 0) {
            // The loop ends when decodeElementIndex returns -1.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Decoding series is left entirely to SeriesRelationshipSerializer. A series
                    // object without data therefore fails inside this call with
                    // MissingFieldException.
                    seriesData = (SeriesData) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SeriesRelationshipSerializer.INSTANCE, seriesData);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    sessionRelationships = (SessionRelationships) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SessionRelationshipsSerializer.INSTANCE, sessionRelationships);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Whether a missing series or sessions key is rejected depends on the
        // WelteRioRelationships constructor. For an empty object, this call passes mask 0 and two
        // nulls.
        return new WelteRioRelationships(i, seriesData, sessionRelationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioRelationships welteRioRelationships = (WelteRioRelationships) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioRelationships, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Both fields are written on every call. The casts below assume the composite encoder is
        // an AbstractEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SeriesRelationshipSerializer.INSTANCE, welteRioRelationships.series);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SessionRelationshipsSerializer.INSTANCE, welteRioRelationships.sessions);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is assigned before the descriptor is built with it; 2 is the element count.
        WelteRioRelationshipsSerializer welteRioRelationshipsSerializer = new WelteRioRelationshipsSerializer();
        INSTANCE = welteRioRelationshipsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioRelationships", welteRioRelationshipsSerializer, 2);
        // The keys series and sessions must stay at indices 0 and 1, which deserialize and
        // serialize use directly.
        pluginGeneratedSerialDescriptor.addElement("series", false);
        pluginGeneratedSerialDescriptor.addElement("sessions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
