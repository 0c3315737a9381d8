/*
 * Converts SeriesResponseCategory to and from a kotlinx.serialization format through a
 * five-element descriptor, with statusCode, responseMessage, id, type and attributes at indices 0
 * to 4. deserialize collects the values with a seen bitmask and passes them to the constructor,
 * which rejects input without attributes. serialize lets ResourceBase.write$Self handle the
 * parent's part, then always writes attributes.
 */
package app.series.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SeriesResponseCategorySerializer implements GeneratedSerializer {
    public static final SeriesResponseCategorySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeriesResponseCategorySerializer seriesResponseCategorySerializer = new SeriesResponseCategorySerializer();
        INSTANCE = seriesResponseCategorySerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesResponseCategory", seriesResponseCategorySerializer, 5);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        // attributes is the only required element; the other four are optional.
        desc.addElement("attributes", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableStatusCode = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: nullable Int, String, Long and String, then
        // CategoryAttributesSerializer for attributes.
        return new KSerializer[]{nullableStatusCode, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), CategoryAttributesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4 as read; input with only id and attributes
        // ends with seen = 4 | 16 = 20.
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        CategoryAttributes categoryAttributes = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // Each decode passes the value read so far as the previous value when a key
                // repeats.
                id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                seen |= 4;
            } else if (index == 3) {
                type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                seen |= 8;
            } else {
                if (index != 4) {
                    // Any index outside 0 to 4 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                // Nested attributes go through CategoryAttributesSerializer, so its own
                // optional-field defaults apply inside.
                categoryAttributes = (CategoryAttributes) composite.decodeSerializableElement(desc, 4, CategoryAttributesSerializer.INSTANCE, categoryAttributes);
                seen |= 16;
            }
        }
        composite.endStructure(desc);
        // Defaults and the required-field check are left to the constructor, which throws when bit
        // 16 is missing.
        return new SeriesResponseCategory(seen, statusCode, responseMessage, id, type, categoryAttributes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SeriesResponseCategory category = (SeriesResponseCategory) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Must follow beginStructure and come before the attributes element, so all elements share
        // one structure.
        ResourceBase.write$Self(category, composite, desc);
        // Written unconditionally because attributes has no default value.
        composite.encodeSerializableElement(desc, 4, CategoryAttributesSerializer.INSTANCE, category.attributes);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
