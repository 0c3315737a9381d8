/*
 * Reads and writes SeriesRelationships as four non-optional elements, each handed to its own
 * serializer: SessionsSerializer, RequiredSeriesSerializer, SeriesCategorySerializer and
 * TopicRecordsSerializer. Decoding sets one presence bit per element read and passes the mask with
 * the four values to the SeriesRelationships constructor. Encoding writes all four in index order
 * with no default checks. The keys the format sees are the hyphenated names in the descriptor, not
 * the camel-case Java field names.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.AbstractEncoder;

import app.topics.dto.TopicRecordsSerializer;
import app.topics.dto.TopicRecords;

import kotlinx.serialization.UnknownFieldException;

public final class SeriesRelationshipsSerializer implements GeneratedSerializer {
    public static final SeriesRelationshipsSerializer INSTANCE = new SeriesRelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 4 must match the addElement calls, the cases in deserialize and the writes
        // in serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships",
                INSTANCE, 4);
        // All four elements are marked non-optional, and serialize writes each of them every time.
        generatedDescriptor.addElement("sessions", false);
        generatedDescriptor.addElement("required-series", false);
        generatedDescriptor.addElement("series-category", false);
        generatedDescriptor.addElement("topic-records", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches descriptor indices 0 to 3. None is wrapped with getNullable, which
        // matches the non-nullable decodeSerializableElement calls below.
        return new KSerializer[]{
                SessionsSerializer.INSTANCE, RequiredSeriesSerializer.INSTANCE, SeriesCategorySerializer.INSTANCE, TopicRecordsSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Presence bits are 1 sessions, 2 required-series, 4 series-category and 8 topic-records,
        // so all four present gives 15.
        int i = 0;
        Sessions sessions = null;
        RequiredSeries requiredSeries = null;
        SeriesCategory2 seriesCategory = null;
        TopicRecords topicRecords = null;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    sessions = (Sessions) composite.decodeSerializableElement(desc, 0, SessionsSerializer.INSTANCE, sessions);
                    i |= 1;
                    break;
                case 1:
                    // A required-series object with no data key still decodes here, yielding a
                    // RequiredSeries whose data is an empty list.
                    requiredSeries = (RequiredSeries) composite.decodeSerializableElement(desc, 1, RequiredSeriesSerializer.INSTANCE, requiredSeries);
                    i |= 2;
                    break;
                case 2:
                    // Decoded as SeriesCategory2, whose own data may still be null even though
                    // this element is not nullable.
                    seriesCategory = (SeriesCategory2) composite.decodeSerializableElement(desc, 2, SeriesCategorySerializer.INSTANCE, seriesCategory);
                    i |= 4;
                    break;
                case 3:
                    topicRecords = (TopicRecords) composite.decodeSerializableElement(desc, 3, TopicRecordsSerializer.INSTANCE, topicRecords);
                    i |= 8;
                    break;
                default:
                    // Any index beyond 3 throws UnknownFieldException and skips endStructure.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Elements that never appeared are null with their bit clear. deserialize does not check
        // the mask itself.
        return new SeriesRelationships(i, sessions, requiredSeries, seriesCategory, topicRecords);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SeriesRelationships target = (SeriesRelationships) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // This cast requires the format's composite encoder to extend AbstractEncoder. Any other
        // CompositeEncoder makes it throw ClassCastException.
        AbstractEncoder elementEncoder = (AbstractEncoder) composite;
        elementEncoder.encodeSerializableElement(desc, 0, SessionsSerializer.INSTANCE, target.sessions);
        elementEncoder.encodeSerializableElement(desc, 1, RequiredSeriesSerializer.INSTANCE, target.requiredSeries);
        elementEncoder.encodeSerializableElement(desc, 2, SeriesCategorySerializer.INSTANCE, target.seriesCategory);
        elementEncoder.encodeSerializableElement(desc, 3, TopicRecordsSerializer.INSTANCE, target.topicRecords);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty array, since SeriesRelationships has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
