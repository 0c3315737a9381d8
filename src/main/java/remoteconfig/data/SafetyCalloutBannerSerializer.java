/*
 * Converts SafetyCalloutBanner to and from kotlinx.serialization formats through one shared
 * instance. The static block fixes six elements at indices 0 to 5, and childSerializers,
 * deserialize and serialize all rely on that order. Elements 2 and 5, bold_copy and
 * contact_numbers, go through the nullable encode and decode paths, so they may hold null while
 * still being required keys. deserialize collects a presence mask and passes it to the
 * SafetyCalloutBanner constructor, which checks it.
 */
package remoteConfig.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SafetyCalloutBannerSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by SafetyCalloutBannerCompanion and used by the constructor when it
     * reports missing fields.
     */
    public static final SafetyCalloutBannerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SafetyCalloutBannerSerializer safetyCalloutBannerSerializer = new SafetyCalloutBannerSerializer();
        INSTANCE = safetyCalloutBannerSerializer;
        // Sized for six elements, matching the six addElement calls. Every element is marked not
        // optional, and all are named in snake_case.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.SafetyCalloutBanner", safetyCalloutBannerSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("link_copy", false);
        pluginGeneratedSerialDescriptor.addElement("bold_copy", false);
        pluginGeneratedSerialDescriptor.addElement("copy", false);
        pluginGeneratedSerialDescriptor.addElement("contact_number", false);
        pluginGeneratedSerialDescriptor.addElement("contact_numbers", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = SafetyCalloutBanner.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Wraps the serializers for bold_copy and contact_numbers as nullable; the other four
        // strings are non-null. Index 5 reuses the list serializer stored on SafetyCalloutBanner.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(kSerializerArr[5])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = SafetyCalloutBanner.childSerializers;
        // Presence mask: element n sets bit 2^n, giving 63 when all six arrive. Input without
        // link_copy, for example, gives 63 - 2 = 61.
        int i = 0;
        String link = null;
        String linkCopy = null;
        String boldCopy = null;
        String copy = null;
        String contactNumber = null;
        List contactNumbers = null;
        boolean z = true;
        // Loops until decodeElementIndex returns -1; the order of elements in the input does not
        // matter.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    link = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    linkCopy = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    // Uses the nullable path, so an explicit null is stored and still sets bit 4,
                    // counting as present.
                    boldCopy = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, boldCopy);
                    i |= 4;
                    continue;
                case 3:
                    copy = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    contactNumber = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    continue;
                case 5:
                    // The list decoded so far is passed in, so a repeated key hands the earlier
                    // list to the serializer. An explicit null stores null and still sets bit 32.
                    contactNumbers = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], contactNumbers);
                    i |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before construction, so completeness is checked only after the
        // whole object has been read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new SafetyCalloutBanner(i, link, linkCopy, boldCopy, copy, contactNumber, contactNumbers);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SafetyCalloutBanner safetyCalloutBanner = (SafetyCalloutBanner) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(safetyCalloutBanner, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Writes all six elements in index order, with the same nullable choices as decoding, so a
        // null boldCopy or contactNumbers is encoded as null.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, safetyCalloutBanner.link);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, safetyCalloutBanner.linkCopy);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, safetyCalloutBanner.boldCopy);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, safetyCalloutBanner.copy);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, safetyCalloutBanner.contactNumber);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, SafetyCalloutBanner.childSerializers[5], safetyCalloutBanner.contactNumbers);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
