/*
 * Converts AppReferralAssessment to and from kotlinx.serialization formats through one shared
 * instance. The static block builds a descriptor with seven elements in a fixed order.
 * childSerializers, deserialize and serialize all address elements by those same indices 0 to 6,
 * so the descriptor and all three methods must change together. deserialize records each element
 * it reads as a bit in a mask and passes that mask, together with the values, to the
 * AppReferralAssessment constructor. serialize always writes all seven elements.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppReferralAssessmentSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by AppReferralAssessmentCompanion; it is created first because the
     * descriptor constructor receives it as an argument.
     */
    public static final AppReferralAssessmentSerializer INSTANCE;
    /**
     * Serial shape of AppReferralAssessment: a serial name plus seven element names whose
     * positions are the indices used by every method below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        AppReferralAssessmentSerializer appReferralAssessmentSerializer = new AppReferralAssessmentSerializer();
        INSTANCE = appReferralAssessmentSerializer;
        // Sized for seven elements, one for each addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.AppReferralAssessment", appReferralAssessmentSerializer, 7);
        // The false flag marks each element as not optional. The names are the serialized keys, so
        // index 3 is read and written under CTA.
        pluginGeneratedSerialDescriptor.addElement("pageTitle", false);
        pluginGeneratedSerialDescriptor.addElement("contentTitle", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("CTA", false);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("bullets", false);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element in index order. Only index 6, backgroundColor, is wrapped as
        // nullable; the strings and the boolean are not. Index 5 reuses the list serializer held
        // on AppReferralAssessment, so bullets is treated the same way here and in deserialize and
        // serialize.
        KSerializer[] kSerializerArr = AppReferralAssessment.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, kSerializerArr[5], BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the object; the matching endStructure call comes after the loop, on the same
        // decoder.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = AppReferralAssessment.childSerializers;
        // Presence mask: element n sets bit 2^n, so a complete object gives 1+2+4+8+16+32+64 =
        // 127.
        int i = 0;
        boolean enabled = false;
        String pageTitle = null;
        String contentTitle = null;
        String link = null;
        String buttonText = null;
        List bullets = null;
        String backgroundColor = null;
        // Runs until decodeElementIndex returns -1, meaning no elements remain. Elements may
        // arrive in any order.
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // Each case stores its value and sets its bit. A key seen twice overwrites the
                    // earlier string and sets the same bit again.
                    pageTitle = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    contentTitle = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    link = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    buttonText = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    enabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    continue;
                case 5:
                    // The bullets value decoded so far is passed in, so a repeated key hands the
                    // earlier list to the serializer.
                    bullets = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], bullets);
                    i |= 32;
                    continue;
                case 6:
                    // Uses the nullable path, so an explicit null is stored as null and still sets
                    // bit 64, counting as present.
                    backgroundColor = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backgroundColor);
                    i |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 aborts decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Omitted elements keep their initial null or false value. The mask, for example 63 when
        // only backgroundColor is absent, records which elements were actually read.
        return new AppReferralAssessment(i, pageTitle, contentTitle, link, buttonText, enabled, bullets, backgroundColor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AppReferralAssessment appReferralAssessment = (AppReferralAssessment) value;
        // Both arguments are null-checked before any output starts.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(appReferralAssessment, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Writes elements 0 to 6 in index order. The field button supplies element 3, which is
        // serialized under the name CTA.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, appReferralAssessment.pageTitle);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, appReferralAssessment.contentTitle);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, appReferralAssessment.link);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, appReferralAssessment.button);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 4, appReferralAssessment.enabled);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, AppReferralAssessment.childSerializers[5], appReferralAssessment.bullets);
        // Uses the nullable path, so a null backgroundColor is encoded as null.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, appReferralAssessment.backgroundColor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
