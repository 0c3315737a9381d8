/*
 * Reads and writes CategoryData as a four-element structure of statusCode, responseMessage, id and
 * type, each nullable and optional. deserialize asks the decoder for element indices in a loop,
 * fills locals and a presence bitmask, then builds CategoryData from them. serialize hands the
 * whole object to ResourceBase.write$Self between beginStructure and endStructure. The descriptor
 * built in the static block fixes the element order, and childSerializers and the decode branches
 * must follow that order.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CategoryDataSerializer implements GeneratedSerializer {
    public static final CategoryDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Order matches descriptor indices 0 to 3, and each serializer is wrapped as nullable so
        // any field may carry a null value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Presence mask: bit 1 is statusCode, 2 is responseMessage, 4 is id and 8 is type; input
        // holding only id and type ends with i = 4 | 8 = 12.
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else {
                // Any index outside 0 to 3 has no matching field here and aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure opened before the loop is closed only after every element has been read.
        beginStructure.endStructure(descriptor2);
        return new CategoryData(i, num, str, l, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CategoryData categoryData = (CategoryData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryData, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing the elements is delegated to ResourceBase.write$Self with this descriptor; only
        // the begin and end of the structure happen here.
        ResourceBase.write$Self(categoryData, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The descriptor is built around this same serializer instance, with room for four
        // elements.
        CategoryDataSerializer categoryDataSerializer = new CategoryDataSerializer();
        INSTANCE = categoryDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.SeriesCategory.CategoryData", categoryDataSerializer, 4);
        // Each addElement call takes the next index, 0 to 3, and the true flag marks the element
        // optional, so a missing key is not an error and only leaves its mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
