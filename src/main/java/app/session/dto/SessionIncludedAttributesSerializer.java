/*
 * Converts SessionIncludedAttributes to and from kotlinx.serialization encoders and decoders
 * through one shared instance and one shared descriptor, both built in the static block. The
 * descriptor declares 26 optional elements with hyphenated wire names, and the order they are
 * added sets each index. deserialize reads elements in any order by index, sets one presence bit
 * per element, and hands the mask and values to the bitmask constructor. serialize writes an
 * element only when it is non-null or the encoder asks for default values. The descriptor order,
 * the childSerializers positions, the case labels, the bit values and the constructor's parameter
 * order must all name the same element for each index.
 */
package app.session.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * GeneratedSerializer adds childSerializers and typeParametersSerializers to the usual KSerializer
 * methods. The library uses them to inspect this serializer's elements.
 */
public final class SessionIncludedAttributesSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is the single instance, set in the static block before the descriptor is built,
     * because the descriptor's constructor takes this serializer as an argument.
     */
    public static final SessionIncludedAttributesSerializer INSTANCE;
    /**
     * The descriptor is built once and shared. getDescriptor, deserialize and serialize all use
     * it, so the element indices they pass always refer to the same table.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The built-in singletons are held in locals so that one reference is reused across the
        // many nullable wrappers in the array below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries are in element-index order, 0 to 25, and each one is wrapped by BuiltinSerializersKt.getNullable. Position
        // k must be the serializer used for element k in deserialize and serialize. For example,
        // index 5 is Int, 6 is Long, 21 is Long and 22 is Boolean. Any shift in this list pairs a
        // field with the wrong serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails fast here, before any structure is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SessionIncludedAttributesSerializer.descriptor;
        // beginStructure returns a CompositeDecoder scoped to this descriptor. Every element read
        // below and the closing endStructure go through it.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Every local starts as null. Any element the input never mentions therefore reaches the
        // constructor as null, and its bit stays clear anyway.
        Boolean allowOtherAnswer = null;
        Long reminderId = null;
        Long pageId = null;
        String placeholderText = null;
        String backgroundColors = null;
        String textColor = null;
        String ctaLabelColor = null;
        String ctaBackgroundColor = null;
        String ctaShadowColor = null;
        String checkmarkColor = null;
        String progressbarColor = null;
        String backgroundImageUrl = null;
        Long seriesId = null;
        String heroImageUrl = null;
        String thumbnailImageUrl = null;
        String title = null;
        String subtitle = null;
        String iconUrl = null;
        Integer allowedSelectNumber = null;
        Long sessionId = null;
        String type = null;
        String content = null;
        String mediaUrl = null;
        String cta = null;
        Integer position = null;
        String featuredQuestionRank = null;
        // one bit per element that was present in the input
        int seenFields = 0;
        boolean decoding = true;
        // The loop runs until decodeElementIndex reports the end of the structure. Elements may
        // arrive in any order, since each one is routed by its index, not by its position in the
        // input.
        while (decoding) {
            // The decoder maps each wire name to the index it got from addElement below. For
            // example, "session-id" gives 6.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 marks the end of the elements and is the only way the loop exits
                // normally.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value. If the same element
                    // appears twice, the local is overwritten and OR-ing the bit again changes
                    // nothing, so a duplicate does not fail here. An explicit null still sets the
                    // bit, but the value stored is null.
                    heroImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, heroImageUrl);
                    seenFields |= 1;
                    break;
                case 1:
                    thumbnailImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
                    seenFields |= 2;
                    break;
                case 2:
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                    seenFields |= 4;
                    break;
                case 3:
                    subtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                    seenFields |= 8;
                    break;
                case 4:
                    iconUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, iconUrl);
                    seenFields |= 16;
                    break;
                case 5:
                    // Elements 5 and 11 are decoded as Int, elements 6, 21, 24 and 25 as Long, and
                    // element 22 as Boolean. All the others use StringSerializer. Each case must
                    // use the same serializer as its position in childSerializers.
                    allowedSelectNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, allowedSelectNumber);
                    seenFields |= 32;
                    break;
                case 6:
                    sessionId = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, sessionId);
                    seenFields |= 64;
                    break;
                case 7:
                    type = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, type);
                    seenFields |= 128;
                    break;
                case 8:
                    content = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, content);
                    seenFields |= 256;
                    break;
                case 9:
                    mediaUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, mediaUrl);
                    seenFields |= 512;
                    break;
                case 10:
                    cta = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, cta);
                    seenFields |= 1024;
                    break;
                case 11:
                    position = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, position);
                    seenFields |= 2048;
                    break;
                case 12:
                    featuredQuestionRank = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, featuredQuestionRank);
                    seenFields |= 4096;
                    break;
                case 13:
                    backgroundColors = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, backgroundColors);
                    seenFields |= 8192;
                    break;
                case 14:
                    textColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, textColor);
                    seenFields |= 16384;
                    break;
                case 15:
                    ctaLabelColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, ctaLabelColor);
                    seenFields |= 32768;
                    break;
                case 16:
                    ctaBackgroundColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, ctaBackgroundColor);
                    seenFields |= 65536;
                    break;
                case 17:
                    ctaShadowColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, ctaShadowColor);
                    seenFields |= 131072;
                    break;
                case 18:
                    checkmarkColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, checkmarkColor);
                    seenFields |= 262144;
                    break;
                case 19:
                    progressbarColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, progressbarColor);
                    seenFields |= 524288;
                    break;
                case 20:
                    backgroundImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, backgroundImageUrl);
                    seenFields |= 1048576;
                    break;
                case 21:
                    seriesId = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, seriesId);
                    seenFields |= 2097152;
                    break;
                case 22:
                    // Element 22 is the only Boolean. An input false sets bit 4194304 and is
                    // stored as FALSE, which is separate from an absent element, stored as null.
                    allowOtherAnswer = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, allowOtherAnswer);
                    seenFields |= 4194304;
                    break;
                case 23:
                    placeholderText = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, placeholderText);
                    seenFields |= 8388608;
                    break;
                case 24:
                    pageId = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, LongSerializer.INSTANCE, pageId);
                    seenFields |= 16777216;
                    break;
                case 25:
                    // Element 25 uses the highest bit, 33554432 (1 << 25). An input with all 26
                    // elements leaves seenFields at 67108863, the low 26 bits set.
                    reminderId = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, reminderId);
                    seenFields |= 33554432;
                    break;
                // Any index other than -1 or 0 to 25 throws UnknownFieldException carrying that
                // index. The loop then stops and endStructure is never reached.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure opened by beginStructure. It runs only after the loop
        // has seen -1.
        compositeDecoder.endStructure(descriptor);
        // The arguments follow element-index order, not the order the fields are declared in. For
        // example, input holding only "title" and "session-id" gives seenFields 68, so only title
        // and sessionId are kept.
        return new SessionIncludedAttributes(seenFields, heroImageUrl, thumbnailImageUrl, title, subtitle, iconUrl, allowedSelectNumber, sessionId, type, content, mediaUrl, cta, position, featuredQuestionRank, backgroundColors, textColor, ctaLabelColor, ctaBackgroundColor, ctaShadowColor, checkmarkColor, progressbarColor, backgroundImageUrl, seriesId, allowOtherAnswer, placeholderText, pageId, reminderId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj is cast before the null checks. A value of another type throws ClassCastException,
        // while a null passes the cast and is then rejected by the checks below.
        SessionIncludedAttributes sessionIncludedAttributes = (SessionIncludedAttributes) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionIncludedAttributes, "value");
        PluginGeneratedSerialDescriptor descriptor = SessionIncludedAttributesSerializer.descriptor;
        // Each element below is written through this CompositeEncoder in ascending index order,
        // and the structure is closed only after index 25.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless shouldEncodeElementDefault returns true for its index, as
        // Json does when encodeDefaults is enabled. Skipped keys are simply missing from the
        // output. deserialize then leaves them null, so an object holding only title "A" reads
        // back as an equal object.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || sessionIncludedAttributes.heroImageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sessionIncludedAttributes.heroImageUrl);
        }
        String thumbnailImageUrl = sessionIncludedAttributes.thumbnailImageUrl;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || sessionIncludedAttributes.thumbnailImageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || sessionIncludedAttributes.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sessionIncludedAttributes.title);
        }
        String subtitle = sessionIncludedAttributes.subtitle;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || sessionIncludedAttributes.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || sessionIncludedAttributes.iconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, sessionIncludedAttributes.iconUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || sessionIncludedAttributes.allowedSelectNumber != null) {
            // The check uses the same index (5) as the write and the same IntSerializer as
            // childSerializers position 5. If these disagree, the wrong element is skipped or the
            // wrong type is written.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, sessionIncludedAttributes.allowedSelectNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || sessionIncludedAttributes.sessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, sessionIncludedAttributes.sessionId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || sessionIncludedAttributes.type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sessionIncludedAttributes.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || sessionIncludedAttributes.content != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sessionIncludedAttributes.content);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || sessionIncludedAttributes.mediaUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, sessionIncludedAttributes.mediaUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || sessionIncludedAttributes.cta != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sessionIncludedAttributes.cta);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || sessionIncludedAttributes.position != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, sessionIncludedAttributes.position);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || sessionIncludedAttributes.featuredQuestionRank != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, sessionIncludedAttributes.featuredQuestionRank);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || sessionIncludedAttributes.backgroundColors != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, sessionIncludedAttributes.backgroundColors);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || sessionIncludedAttributes.textColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, sessionIncludedAttributes.textColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || sessionIncludedAttributes.ctaLabelColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaLabelColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || sessionIncludedAttributes.ctaBackgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaBackgroundColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || sessionIncludedAttributes.ctaShadowColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaShadowColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || sessionIncludedAttributes.checkmarkColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, sessionIncludedAttributes.checkmarkColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || sessionIncludedAttributes.progressbarColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, sessionIncludedAttributes.progressbarColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || sessionIncludedAttributes.backgroundImageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, sessionIncludedAttributes.backgroundImageUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || sessionIncludedAttributes.seriesId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, sessionIncludedAttributes.seriesId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || sessionIncludedAttributes.allowOtherAnswer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, sessionIncludedAttributes.allowOtherAnswer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || sessionIncludedAttributes.placeholderText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, sessionIncludedAttributes.placeholderText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || sessionIncludedAttributes.pageId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, LongSerializer.INSTANCE, sessionIncludedAttributes.pageId);
        }
        // The last element, reminderId at index 25, follows the same non-null-or-defaults rule as
        // the other 25.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || sessionIncludedAttributes.reminderId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, sessionIncludedAttributes.reminderId);
        }
        // endStructure closes the structure after all 26 checks, whether or not any element was
        // written.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so this returns the shared value from PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY instead of
        // building a new array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The instance is created first because the descriptor below needs a reference to it.
        SessionIncludedAttributesSerializer sessionIncludedAttributesSerializer = new SessionIncludedAttributesSerializer();
        INSTANCE = sessionIncludedAttributesSerializer;
        // The final argument, 26, is the element count. It must equal the number of addElement
        // calls below and the number of entries in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedAttributes", sessionIncludedAttributesSerializer, 26);
        // addElement assigns indices in call order, so "hero-image-url" becomes index 0. The true
        // argument marks the element optional, so input that lacks it is still accepted.
        pluginGeneratedSerialDescriptor.addElement("hero-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle", true);
        pluginGeneratedSerialDescriptor.addElement("icon-url", true);
        // "allowed-select-number" is index 5, the first non-String element. Moving any call here
        // renumbers every element after it.
        pluginGeneratedSerialDescriptor.addElement("allowed-select-number", true);
        pluginGeneratedSerialDescriptor.addElement("session-id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("media-url", true);
        pluginGeneratedSerialDescriptor.addElement("cta", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("featured-question-rank", true);
        pluginGeneratedSerialDescriptor.addElement("background-colors", true);
        pluginGeneratedSerialDescriptor.addElement("text-color", true);
        pluginGeneratedSerialDescriptor.addElement("cta-label-color", true);
        pluginGeneratedSerialDescriptor.addElement("cta-background-color", true);
        pluginGeneratedSerialDescriptor.addElement("cta-shadow-color", true);
        pluginGeneratedSerialDescriptor.addElement("checkmark-color", true);
        pluginGeneratedSerialDescriptor.addElement("progressbar-color", true);
        pluginGeneratedSerialDescriptor.addElement("background-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("series-id", true);
        pluginGeneratedSerialDescriptor.addElement("allow-other-answer", true);
        pluginGeneratedSerialDescriptor.addElement("placeholder-text", true);
        pluginGeneratedSerialDescriptor.addElement("page-id", true);
        // "reminder-id" is index 25, the last element, matching bit 33554432 and the final
        // constructor parameter.
        pluginGeneratedSerialDescriptor.addElement("reminder-id", true);
        // The static field is assigned only after all 26 elements are added, so any code reading
        // descriptor sees the complete table.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
