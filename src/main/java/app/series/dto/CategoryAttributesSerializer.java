/*
 * Converts CategoryAttributes to and from any kotlinx.serialization format through a three-element
 * descriptor, with title, description and position at indices 0, 1 and 2. deserialize reads
 * elements in whatever order the decoder reports them, records in a bitmask which indices it has
 * seen, and then fills a fresh object. serialize writes each field only when it differs from its
 * default or when the format asks for defaults. childSerializers lists the element serializers in
 * the same index order as the descriptor.
 */
package app.series.dto;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryAttributesSerializer implements GeneratedSerializer {
    public static final CategoryAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CategoryAttributesSerializer categoryAttributesSerializer = new CategoryAttributesSerializer();
        INSTANCE = categoryAttributesSerializer;
        // The element count of 3 must agree with the addElement calls below, and the order of
        // those calls fixes the element index that deserialize and serialize use for each field.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesResponseCategory.CategoryAttributes", categoryAttributesSerializer, 3);
        // The true flag marks each element optional, so input that lacks any of them still
        // decodes.
        desc.addElement("title", true);
        desc.addElement("description", true);
        desc.addElement("position", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must stay in descriptor order: two nullable strings, then a non-null int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String title = null;
        String description = null;
        int position = 0;
        // Bit 1 marks title, bit 2 description and bit 4 position as read; for input
        // {"position":3} the mask ends as 4.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, and it ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated key hands
                // the earlier result to the decoder.
                title = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                seen |= 1;
            } else if (index == 1) {
                description = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index beyond 2 cannot map to a field, so decoding aborts.
                    throw new UnknownFieldException(index);
                }
                position = composite.decodeIntElement(desc, 2);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        CategoryAttributes categoryAttributes = new CategoryAttributes();
        // Fields that were not seen fall back to null, null and 0; in the {"position":3} example,
        // title and description stay null and position is 3.
        categoryAttributes.title = (seen & 1) == 0 ? null : title;
        categoryAttributes.description = (seen & 2) == 0 ? null : description;
        categoryAttributes.position = (seen & 4) == 0 ? 0 : position;
        return categoryAttributes;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CategoryAttributes attributes = (CategoryAttributes) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean encodeTitle = composite.shouldEncodeElementDefault(desc, 0);
        String title = attributes.title;
        // A null title is omitted unless shouldEncodeElementDefault says defaults must be written.
        // The same rule applies below with 0 as position's default, so position 0 is left out on
        // output and decodes back as 0.
        if (encodeTitle || title != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
        }
        boolean encodeDescription = composite.shouldEncodeElementDefault(desc, 1);
        String description = attributes.description;
        if (encodeDescription || description != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
        }
        boolean encodePosition = composite.shouldEncodeElementDefault(desc, 2);
        int position = attributes.position;
        if (encodePosition || position != 0) {
            composite.encodeIntElement(desc, 2, position);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
