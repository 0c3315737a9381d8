/*
 * Converts RetreatDetails to and from kotlinx.serialization formats as a structure of ten required
 * elements, several of which use external names that differ from the field names. The static block
 * creates the shared instance and the descriptor that RetreatDetails' constructor also uses for
 * missing-element errors. deserialize reads elements in any order into locals and a bitmask, then
 * hands both to the marker constructor, and serialize writes all ten elements in index order. The
 * bullets list goes through RetreatDetails.serializers[3] in both directions, so it is encoded and
 * decoded by the same serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RetreatDetailsSerializer implements GeneratedSerializer {
    public static final RetreatDetailsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RetreatDetailsSerializer serializer = new RetreatDetailsSerializer();
        INSTANCE = serializer;

        // The element count 10 must equal the number of addElement calls. Passing the serializer
        // links the descriptor to childSerializers for element types.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.RetreatDetails", serializer, 10);

        // Add elements to the descriptor
        serialDescriptor.addElement("enabled", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("subtitle", false);
        serialDescriptor.addElement("bullets", false);
        serialDescriptor.addElement("timing", false);
        // External names differ from field names here and below: background_color fills
        // backgroundColor, box_label fills boxLabel, CTA fills buttonText and CTA_link fills
        // retreatLink.
        serialDescriptor.addElement("background_color", false);
        serialDescriptor.addElement("box_label", false);
        serialDescriptor.addElement("CTA", false);
        serialDescriptor.addElement("CTA_link", false);
        // The position of each call is the element index used in deserialize and serialize.
        // Reordering the calls means changing both methods and the constructor's bit order.
        serialDescriptor.addElement("productId", false);

        // Assign the descriptor to the static field
        descriptor = serialDescriptor;
    }

    public RetreatDetailsSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializerArray = RetreatDetails.serializers;
        // Entries follow descriptor order. Slot 3 is taken from RetreatDetails.serializers, so the
        // list serializer is one shared instance.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializerArray[3], StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializerArray = RetreatDetails.serializers;
        int i = 0;
        // These locals start at false or null and keep that value for any element the input lacks.
        // The constructor then rejects the mask before such values are stored.
        boolean z = false;

        String str = null;
        String str2 = null;
        List list = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        boolean z2 = true;
        while (z2) {
            // Loops until -1 signals the end of the structure, accepting elements in any order.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    z = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    // Each case sets bit 1 << index, so index 9 adds 512 and all ten elements give
                    // 1023. A repeated element overwrites its local and leaves the mask unchanged.
                    i |= 1;
                    break;
                case 1:
                    str = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The previous list is passed as the old value, so the decoder has it if the
                    // element repeats.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, serializerArray[3], list);
                    i |= 8;
                    break;
                case 4:
                    str3 = compositeDecoder.decodeStringElement(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str4 = compositeDecoder.decodeStringElement(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str5 = compositeDecoder.decodeStringElement(descriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str6 = compositeDecoder.decodeStringElement(descriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    str7 = compositeDecoder.decodeStringElement(descriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    str8 = compositeDecoder.decodeStringElement(descriptor, 9);
                    i |= 512;
                    break;
                default:
                    // Indexes beyond 9 map to no field and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Argument order must match the constructor: flag, title, subtitle, bullets, then the six
        // strings in index order.
        return new RetreatDetails(i, z, str, str2, list, str3, str4, str5, str6, str7, str8);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RetreatDetails retreatDetails = (RetreatDetails) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retreatDetails, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The cast assumes beginStructure returns an AbstractEncoder subclass.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeBooleanElement(descriptor2, 0, retreatDetails.enabled);
        elementEncoder.encodeStringElement(descriptor2, 1, retreatDetails.title);
        elementEncoder.encodeStringElement(descriptor2, 2, retreatDetails.subtitle);
        // Uses the same list serializer as decoding.
        elementEncoder.encodeSerializableElement(descriptor2, 3, RetreatDetails.serializers[3], retreatDetails.bullets);
        elementEncoder.encodeStringElement(descriptor2, 4, retreatDetails.timing);
        elementEncoder.encodeStringElement(descriptor2, 5, retreatDetails.backgroundColor);
        elementEncoder.encodeStringElement(descriptor2, 6, retreatDetails.boxLabel);
        elementEncoder.encodeStringElement(descriptor2, 7, retreatDetails.buttonText);
        elementEncoder.encodeStringElement(descriptor2, 8, retreatDetails.retreatLink);
        elementEncoder.encodeStringElement(descriptor2, 9, retreatDetails.productId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // RetreatDetails is not generic, so there are no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
