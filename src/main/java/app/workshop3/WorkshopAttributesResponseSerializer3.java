/*
 * Converts WorkshopAttributesResponse3 to and from any kotlinx.serialization format, using a fixed
 * descriptor of eleven elements. The index order set in the static block drives everything else:
 * childSerializers lists serializers at the same indices, deserialize sets bit 1 << index for each
 * element it reads, and serialize writes elements by those indices. deserialize hands the mask to
 * the response constructor, which rejects payloads missing required elements. serialize leaves out
 * the two optional elements when null, so they read back as null.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class WorkshopAttributesResponseSerializer3 implements GeneratedSerializer {

    /**
     * One shared instance; the serializer keeps no per-call state, so a single object serves all
     * calls.
     */
    public static final WorkshopAttributesResponseSerializer3 INSTANCE = new WorkshopAttributesResponseSerializer3();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final 11 is the element count and must match the number of addElement calls below.
        // The serial name string identifies the type in descriptors and error messages.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopAttributesResponse", INSTANCE, 11);
        // The names are the keys a format reads and writes. The boolean marks an element optional,
        // and it is true only for preview-text and attendee-limit, matching the bits left out of
        // 1951 in the response constructor.
        pluginDescriptor.addElement("hero-image-url", false);
        pluginDescriptor.addElement("thumbnail-image-url", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("duration", false);
        pluginDescriptor.addElement("description", false);
        pluginDescriptor.addElement("preview-text", true);
        pluginDescriptor.addElement("attendee-limit", true);
        pluginDescriptor.addElement("stripe-product-id", false);
        pluginDescriptor.addElement("stripe-full-price-id", false);
        pluginDescriptor.addElement("stripe-reduced-price-id", false);
        pluginDescriptor.addElement("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String heroImageUrl = null;
        String thumbnailImageUrl = null;
        String title = null;
        String duration = null;
        String description = null;
        String previewText = null;
        Integer attendeeLimit = null;
        String stripeProductId = null;
        String stripeFullPriceId = null;
        String stripeReducedPriceId = null;
        String status = null;
        // Bit i is set when element i is read. For example, reading every key except preview-text
        // yields 2047 - 32 = 2015, which still contains every bit of 1951.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            // Returns the next element's index in whatever order the input holds its keys, or -1
            // once the structure ends.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    heroImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    thumbnailImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    duration = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    description = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    // The current value is handed to the decoder as the previous value; if
                    // preview-text occurs more than once, the bit simply stays set.
                    previewText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, previewText);
                    mask |= 32;
                    continue;
                case 6:
                    attendeeLimit = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, attendeeLimit);
                    mask |= 64;
                    continue;
                case 7:
                    stripeProductId = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    stripeFullPriceId = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    stripeReducedPriceId = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    status = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                // Any index outside 0 to 10 is not in the descriptor, so decoding stops with an
                // exception rather than dropping the data.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Required elements missing from the input arrive here as null with their bit clear, and
        // the constructor then throws instead of returning an object.
        return new WorkshopAttributesResponse3(mask, heroImageUrl, thumbnailImageUrl, title, duration, description, previewText, attendeeLimit, stripeProductId, stripeFullPriceId, stripeReducedPriceId, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopAttributesResponse3 value = (WorkshopAttributesResponse3) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) structureEncoder;
        // Required elements are written unconditionally, at indices 0 to 4 and 7 to 10.
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.heroImageUrl);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.thumbnailImageUrl);
        elementEncoder.encodeStringElement(serialDescriptor, 2, value.title);
        elementEncoder.encodeStringElement(serialDescriptor, 3, value.duration);
        elementEncoder.encodeStringElement(serialDescriptor, 4, value.description);
        // Preview text is written when it is non-null or when the format asks to keep default
        // values; otherwise its key is left out. Reading such output back leaves bit 32 clear, so
        // the field returns as null.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.previewText != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.previewText);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.attendeeLimit != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.attendeeLimit);
        }
        elementEncoder.encodeStringElement(serialDescriptor, 7, value.stripeProductId);
        elementEncoder.encodeStringElement(serialDescriptor, 8, value.stripeFullPriceId);
        elementEncoder.encodeStringElement(serialDescriptor, 9, value.stripeReducedPriceId);
        elementEncoder.encodeStringElement(serialDescriptor, 10, value.status);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
