/*
 * Converts PopupContent to and from kotlinx.serialization formats through one shared instance. The
 * static block defines ten elements whose indices 0 to 9 are used by childSerializers, deserialize
 * and serialize alike. Adding, removing or reordering an element therefore means changing all of
 * these together with PopupContent's constructor. deserialize reads elements in whatever order the
 * format yields, marks each one in a bit mask and passes the mask to the PopupContent constructor,
 * which throws if any of the ten bits is missing. serialize always writes all ten elements in
 * index order.
 */
package remoteConfig.data;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PopupContentSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by PopupContentCompanion and used by the PopupContent constructor when it
     * reports missing fields.
     */
    public static final PopupContentSerializer INSTANCE;
    /**
     * Serial shape of PopupContent. Its element names are the keys in serialized form, not the
     * Java field names.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PopupContentSerializer popupContentSerializer = new PopupContentSerializer();
        INSTANCE = popupContentSerializer;
        // Sized for ten elements, matching the ten addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.RetreatFullPriceDetails.PopupContent", popupContentSerializer, 10);
        // Every element is marked not optional. Several serialized names differ from the fields:
        // delay_days is delayDays, background_color is backgroundColor, box_label is boxLabel, CTA
        // is buttonText and CTA_link is retreatLink.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("bullets", false);
        pluginGeneratedSerialDescriptor.addElement("timing", false);
        pluginGeneratedSerialDescriptor.addElement("delay_days", false);
        pluginGeneratedSerialDescriptor.addElement("background_color", false);
        pluginGeneratedSerialDescriptor.addElement("box_label", false);
        pluginGeneratedSerialDescriptor.addElement("CTA", false);
        pluginGeneratedSerialDescriptor.addElement("CTA_link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element in index order. No element is declared nullable. Slot 3
        // reuses PopupContent's string list serializer.
        KSerializer[] kSerializerArr = PopupContent.childSerializers;
        KSerializer kSerializer = kSerializerArr[3];
        KSerializer kSerializer2 = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer2, stringSerializer, stringSerializer, kSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // This is the same array the class holds, so bullets is decoded with exactly the
        // serializer that serialize uses.
        KSerializer[] kSerializerArr = PopupContent.childSerializers;
        // The locals map to elements as follows: stringElement3 is title, stringElement2 is
        // subtitle, stringElement4 is timing, stringElement5 is background_color, stringElement6
        // is box_label, stringElement7 is CTA, stringElement8 is CTA_link, and list is bullets.
        String stringElement2 = null;
        boolean zDecodeBooleanElement = false;
        List list = null;
        String stringElement3 = null;
        String stringElement4 = null;
        String stringElement5 = null;
        String stringElement6 = null;
        String stringElement7 = null;
        String stringElement8 = null;
        // delay_days starts at 0 and enabled at false. Only the mask, not these defaults, shows
        // whether the elements were present.
        int iDecodeIntElement = 0;
        // Element n sets bit 2^n, so a complete object gives 1023.
        int i2 = 0;
        boolean z = true;
        // Ends when decodeElementIndex returns -1; the order of elements in the input does not
        // matter.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    stringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    stringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    continue;
                case 3:
                    // The list decoded so far is passed in, so a repeated bullets key hands the
                    // earlier list to the serializer.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], list);
                    i2 |= 8;
                    continue;
                case 4:
                    stringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    continue;
                case 5:
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
                    i2 |= 32;
                    continue;
                case 6:
                    stringElement5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 6);
                    i2 |= 64;
                    continue;
                case 7:
                    stringElement6 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 7);
                    i2 |= 128;
                    continue;
                case 8:
                    stringElement7 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 8);
                    i2 |= 256;
                    continue;
                case 9:
                    stringElement8 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 9);
                    i2 |= 512;
                    continue;
                default:
                    // An index outside 0 to 9 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        String str = stringElement2;
        // The structure is closed before construction, so a missing field is reported only after
        // the whole object has been read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Arguments follow the constructor order: enabled, title, subtitle, bullets, timing,
        // delay, colour, box label, button text, link. This does not match the numbering of the
        // locals.
        return new PopupContent(i2, zDecodeBooleanElement, stringElement3, str, list, stringElement4, iDecodeIntElement, stringElement5, stringElement6, stringElement7, stringElement8);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PopupContent popupContent = (PopupContent) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(popupContent, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Writes all ten elements in index order, using the same element names and serializers as
        // deserialize.
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, popupContent.enabled);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, popupContent.title);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, popupContent.subtitle);
        // bullets uses the list serializer from PopupContent.childSerializers, the same one the
        // decode side uses.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, PopupContent.childSerializers[3], popupContent.bullets);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, popupContent.timing);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 5, popupContent.delayDays);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 6, popupContent.backgroundColor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 7, popupContent.boxLabel);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 8, popupContent.buttonText);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 9, popupContent.retreatLink);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
