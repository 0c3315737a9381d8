/*
 * Converts DisplayInfo to and from a kotlinx.serialization Encoder or Decoder, using one shared
 * instance and one descriptor built in the static block. deserialize takes the elements in
 * whatever order the decoder yields them, records each index it sees as a bit, and hands the mask
 * and values to the DisplayInfo constructor, which decides what is missing. serialize always
 * writes title and position, and writes the image strings as the rule at each one says. The
 * element indices 0 to 4 tie together the descriptor, childSerializers, deserialize and serialize,
 * so reordering one means reordering all of them.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DisplayInfoSerializer implements GeneratedSerializer {
    public static final DisplayInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Gives one serializer per element in descriptor order. The three image strings are
        // wrapped as nullable so a format can carry an explicit null for them.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, nullableSerializer, nullableSerializer2, nullableSerializer3, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // c stays 1 until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). i collects
        // one bit per element seen: 1 title, 2 hero, 4 thumbnail, 8 cover, 16 position.
        char c = 1;
        int i = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (c != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // A repeated key simply overwrites str2 and sets the same bit again.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str4 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    i2 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                } else {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException, and
                    // endStructure is then not called.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The missing-field check happens in the constructor, not here. For example, input without
        // position gives a mask lacking 16, and the constructor throws.
        return new DisplayInfo(i, str, str2, str3, str4, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayInfo displayInfo = (DisplayInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(displayInfo, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The casts below assume that beginStructure returns an AbstractEncoder subclass.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 0, displayInfo.title);
        // An image key is skipped when its value is null and the format does not ask for defaults.
        // For example, with heroImage null and shouldEncodeElementDefault false, no hero-image key
        // is written, and reading the result back restores null through the constructor's mask
        // branch.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || displayInfo.heroImage != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, displayInfo.heroImage);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || displayInfo.thumbnailImage != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, displayInfo.thumbnailImage);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || displayInfo.seriesCoverCard != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, displayInfo.seriesCoverCard);
        }
        ((AbstractEncoder) beginStructure).encodeIntElement(pluginGeneratedSerialDescriptor, 4, displayInfo.position);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DisplayInfo has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer; 5 is the element count.
        DisplayInfoSerializer displayInfoSerializer = new DisplayInfoSerializer();
        INSTANCE = displayInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.DisplayInfo", displayInfoSerializer, 5);
        // The second argument marks an element optional. Only the three image keys are optional,
        // which matches the required mask of 17 in the DisplayInfo constructor. These names are
        // the keys the format reads and writes, e.g. hero-image for heroImage.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("hero-image", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail-image", true);
        pluginGeneratedSerialDescriptor.addElement("series-cover-card", true);
        pluginGeneratedSerialDescriptor.addElement("position", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
