/*
 * Converts RetreatFullPriceDetails to and from kotlinx.serialization formats as a structure of two
 * required nested objects, pop_up_content and home_tab_content. Each element is handed to its own
 * serializer: PopupContentSerializer for the pop-up and
 * RetreatFullPriceDetailsHomeTabContentSerializer for the home tab content. Those classes read and
 * write the nested fields. The static block builds the shared instance and descriptor once.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RetreatFullPriceDetailsSerializer implements GeneratedSerializer {
    public static final RetreatFullPriceDetailsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RetreatFullPriceDetailsSerializer serializer = new RetreatFullPriceDetailsSerializer();
        INSTANCE = serializer;

        // The element count 2 must match the addElement calls below. The serializer is passed so
        // the descriptor can reach childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.RetreatFullPriceDetails", serializer, 2);

        // Add elements to the descriptor
        serialDescriptor.addElement("pop_up_content", false);
        // pop_up_content is index 0 and home_tab_content is index 1, matching deserialize,
        // serialize and the constructor's bit order. The false argument marks both elements as
        // required.
        serialDescriptor.addElement("home_tab_content", false);

        // Assign the descriptor to the static field
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow descriptor order, with the pop-up first.
        return new KSerializer[]{PopupContentSerializer.INSTANCE, RetreatFullPriceDetailsHomeTabContentSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PopupContent popupContent;
        HomeTabContent homeTabContent;
        int decodeElementIndex;

        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        popupContent = null;
        int i = 0;
        boolean z = true;
        homeTabContent = null;
        while (z) {
            // Reads until -1. Index 0 sets bit 1 and index 1 sets bit 2, so a complete object
            // yields mask 3, and any other index throws UnknownFieldException.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value already decoded, or null, is passed as the previous value in case
                    // the element repeats.
                    homeTabContent = (HomeTabContent) beginStructure.decodeSerializableElement(descriptor, 1, RetreatFullPriceDetailsHomeTabContentSerializer.INSTANCE, homeTabContent);
                    i |= 2;
                } else {
                    popupContent = beginStructure.decodeSerializableElement(descriptor, 0, PopupContentSerializer.INSTANCE, popupContent);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes to the RetreatFullPriceDetails constructor along with both decoded parts.
        // With only pop_up_content present, the mask is 1.
        return new RetreatFullPriceDetails(i, popupContent, homeTabContent);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RetreatFullPriceDetails retreatFullPriceDetails = (RetreatFullPriceDetails) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retreatFullPriceDetails, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The cast assumes beginStructure returns an AbstractEncoder subclass. Both nested objects
        // are written in index order before the structure closes.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeSerializableElement(descriptor2, 0, PopupContentSerializer.INSTANCE, retreatFullPriceDetails.popupContent);
        elementEncoder.encodeSerializableElement(descriptor2, 1, RetreatFullPriceDetailsHomeTabContentSerializer.INSTANCE, retreatFullPriceDetails.homeTabContent);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // RetreatFullPriceDetails is not generic, so there are no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
