/*
 * Converts HomeTabContent values to and from kotlinx.serialization formats as five required
 * elements: four strings and a trailing boolean. The static block creates the shared instance and
 * its descriptor, and RetreatFullPriceDetailsSerializer uses that instance for its
 * home_tab_content element. deserialize reads elements in any order into locals and a bitmask,
 * which it passes to the HomeTabContent constructor. serialize writes the fields back in index
 * order.
 */
package remoteConfig.data;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

public final class RetreatFullPriceDetailsHomeTabContentSerializer implements GeneratedSerializer {
    public static final RetreatFullPriceDetailsHomeTabContentSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RetreatFullPriceDetailsHomeTabContentSerializer serializer = new RetreatFullPriceDetailsHomeTabContentSerializer();
        INSTANCE = serializer;

        // The element count 5 must match the addElement calls. The serializer is passed so the
        // descriptor can reach childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.RetreatFullPriceDetails.HomeTabContent", serializer, 5);

        // Add elements to the descriptor
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("label", false);
        // CTA is written from buttonText and CTA_link from retreatLink, while title, label and
        // enabled keep their field names.
        serialDescriptor.addElement("CTA", false);
        serialDescriptor.addElement("CTA_link", false);
        // enabled is the last element, at index 4 with bit 16, whereas in RetreatDetails it comes
        // first.
        serialDescriptor.addElement("enabled", false);

        // Assign the descriptor to the static field
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Four string serializers come first, then the boolean one, in descriptor order.
        return new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        // These locals keep false or null for any element the input omits, and the mask tells the
        // constructor which elements arrived.
        boolean z = false;
        boolean z2 = true;
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (z2) {
            // Reads indexes until -1. Each case sets bit 1 << index, so title, label, CTA,
            // CTA_link and enabled give 1, 2, 4, 8 and 16, which sum to 31 when all are present.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    z = beginStructure.decodeBooleanElement(descriptor, 4);
                    i |= 16;
                    break;
                default:
                    // Indexes above 4 name no element and stop decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // Arguments go in index order, with the boolean last.
        return new HomeTabContent(i, str, str2, str3, str4, z);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HomeTabContent homeTabContent = (HomeTabContent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTabContent, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The cast assumes beginStructure returns an AbstractEncoder subclass. Writes follow index
        // order and end with the boolean.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeStringElement(descriptor2, 0, homeTabContent.title);
        elementEncoder.encodeStringElement(descriptor2, 1, homeTabContent.label);
        elementEncoder.encodeStringElement(descriptor2, 2, homeTabContent.buttonText);
        elementEncoder.encodeStringElement(descriptor2, 3, homeTabContent.retreatLink);
        elementEncoder.encodeBooleanElement(descriptor2, 4, homeTabContent.enabled);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HomeTabContent takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
