/*
 * Reads and writes SeriesCategory2 as a structure with one optional, nullable element, data, which
 * holds a CategoryData. Decoding sets bit 0 when data is present and passes the mask and value to
 * the SeriesCategory2 constructor. Encoding omits data when it is null unless the format encodes
 * defaults.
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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SeriesCategorySerializer implements GeneratedSerializer {
    public static final SeriesCategorySerializer INSTANCE = new SeriesCategorySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.SeriesCategory",
                INSTANCE, 1);
        // Optional, so input without data decodes with data left null and bit 0 clear.
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches decodeNullableSerializableElement in deserialize, so an
        // explicit null is accepted for data.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CategoryDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        CategoryData data = null;
        // i holds presence bits, and only bit 0 (value 1) is used.
        int i = 0;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (CategoryData) composite.decodeNullableSerializableElement(desc, 0, CategoryDataSerializer.INSTANCE, data);
                    i |= 1;
                    break;
                default:
                    // Any index other than 0 throws UnknownFieldException, and endStructure is
                    // never reached.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // An absent data and an explicit null both arrive here as null. Only the mask tells them
        // apart.
        return new SeriesCategory2(i, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SeriesCategory2 target = (SeriesCategory2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Skips data when it is null and defaults are not encoded. For example, a null category
        // with default encoding off leaves the structure with no elements.
        if (composite.shouldEncodeElementDefault(desc, 0) || target.data != null) {
            composite.encodeNullableSerializableElement(desc, 0, CategoryDataSerializer.INSTANCE, target.data);
        }

        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty array, since SeriesCategory2 takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
