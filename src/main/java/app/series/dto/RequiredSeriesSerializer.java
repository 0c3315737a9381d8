/*
 * Reads and writes RequiredSeries as a structure with one optional element, data, which is a list
 * of RequiredSeriesData. Both directions take the list serializer from
 * RequiredSeries.serializers[0], so changing that array changes the format here. Decoding sets bit
 * 0 when data appears, and the RequiredSeries constructor turns a clear bit into an empty list.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;

public final class RequiredSeriesSerializer implements GeneratedSerializer {
    public static final RequiredSeriesSerializer INSTANCE = new RequiredSeriesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.RequiredSeries", INSTANCE, 1);
        // Optional, so input without data still decodes and the empty list takes its place.
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped with getNullable, which matches the non-nullable decodeSerializableElement
        // call in deserialize.
        return new KSerializer[]{RequiredSeries.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = RequiredSeries.serializers;
        // i collects presence bits, and only bit 0 (value 1) is ever set here.
        int i = 0;
        List data = null;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (List) composite.decodeSerializableElement(desc, 0, serializers[0], data);
                    i |= 1;
                    break;
                default:
                    // Any index other than 0 throws UnknownFieldException before endStructure
                    // runs.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // When no data element came, data is still null here but i is 0, so the constructor stores
        // an empty list instead.
        return new RequiredSeries(i, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes this cast and is then rejected by checkNotNullParameter.
        RequiredSeries target = (RequiredSeries) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        RequiredSeriesCompanion companion = RequiredSeries.Companion;
        // an empty list is the default and is skipped unless defaults are encoded
        if (composite.shouldEncodeElementDefault(desc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(target.data, CollectionsKt.emptyList())) {
            // serializers[0] is an ArrayListSerializer over RequiredSeriesDataSerializer, so each
            // list entry is written as one RequiredSeriesData structure.
            KSerializer elementSerializer = RequiredSeries.serializers[0];
            ((AbstractEncoder) composite).encodeSerializableElement(desc, 0, elementSerializer, target.data);
        }

        // Closes the structure whether or not data was written. A skipped empty list leaves the
        // structure with no elements.
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty array, since RequiredSeries takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
