package app.session.dto;

import androidx.loader.app.a_2;

import core.KSerializer;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import serialization.BooleanSerializer;
import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.LongSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SessionIncludedAttributes with 26 elements, all of them optional and nullable.
 * The element index is the link between the descriptor names, childSerializers, the cases in
 * deserialize, the writes in serialize and the bits of the presence mask. Adding, removing or
 * reordering an element means changing all five places together.
 */
public final class SessionIncludedAttributesSerializer implements GeneratedSerializer {
    public static final SessionIncludedAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries are in element-index order, 0 to 25, and each one is wrapped by a_2.w. Position
        // k must be the serializer used for element k in deserialize and serialize. For example,
        // index 5 is Int, 6 is Long, 21 is Long and 22 is Boolean. Any shift in this list pairs a
        // field with the wrong serializer.
        return new KSerializer[]{a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(intSerializer), a_2.w(longSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(intSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(stringSerializer), a_2.w(longSerializer), a_2.w(BooleanSerializer.INSTANCE), a_2.w(stringSerializer), a_2.w(longSerializer), a_2.w(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder argument is checked by Y7.f_2.D under the name "decoder" before any reading
        // starts.
        Y7.f_2.D("decoder", decoder);
        // The same descriptor is used to open the structure, to ask for indices and to end the
        // structure.
        PluginGeneratedSerialDescriptor descriptor = SessionIncludedAttributesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.c(descriptor);
        // Every field starts as null. A field absent from the input is never assigned, and the
        // constructor mask turns it into null again.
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
        // The loop asks the decoder for the next element index until it gets -1. Elements may
        // arrive in any order, and an element can appear more than once.
        boolean decoding = true;
        while (decoding) {
            // Any index outside 0..25 other than -1 goes to the default case and throws
            // UnknownFieldException.
            int index = compositeDecoder.k(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value to l. A repeated key is
                    // therefore decoded again with the earlier result available, and only the last
                    // result is kept.
                    heroImageUrl = (String) compositeDecoder.l(descriptor, 0, StringSerializer.INSTANCE, heroImageUrl);
                    // Bit k of seenFields is set for index k. Here 1 = 1 << 0, and index 25 sets
                    // 33554432 = 1 << 25. All 26 bits fit in an int.
                    seenFields |= 1;
                    break;
                case 1:
                    thumbnailImageUrl = (String) compositeDecoder.l(descriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
                    seenFields |= 2;
                    break;
                case 2:
                    title = (String) compositeDecoder.l(descriptor, 2, StringSerializer.INSTANCE, title);
                    seenFields |= 4;
                    break;
                case 3:
                    subtitle = (String) compositeDecoder.l(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                    seenFields |= 8;
                    break;
                case 4:
                    iconUrl = (String) compositeDecoder.l(descriptor, 4, StringSerializer.INSTANCE, iconUrl);
                    seenFields |= 16;
                    break;
                case 5:
                    allowedSelectNumber = (Integer) compositeDecoder.l(descriptor, 5, IntSerializer.INSTANCE, allowedSelectNumber);
                    seenFields |= 32;
                    break;
                case 6:
                    sessionId = (Long) compositeDecoder.l(descriptor, 6, LongSerializer.INSTANCE, sessionId);
                    seenFields |= 64;
                    break;
                case 7:
                    type = (String) compositeDecoder.l(descriptor, 7, StringSerializer.INSTANCE, type);
                    seenFields |= 128;
                    break;
                case 8:
                    content = (String) compositeDecoder.l(descriptor, 8, StringSerializer.INSTANCE, content);
                    seenFields |= 256;
                    break;
                case 9:
                    mediaUrl = (String) compositeDecoder.l(descriptor, 9, StringSerializer.INSTANCE, mediaUrl);
                    seenFields |= 512;
                    break;
                case 10:
                    cta = (String) compositeDecoder.l(descriptor, 10, StringSerializer.INSTANCE, cta);
                    seenFields |= 1024;
                    break;
                case 11:
                    position = (Integer) compositeDecoder.l(descriptor, 11, IntSerializer.INSTANCE, position);
                    seenFields |= 2048;
                    break;
                case 12:
                    featuredQuestionRank = (String) compositeDecoder.l(descriptor, 12, StringSerializer.INSTANCE, featuredQuestionRank);
                    seenFields |= 4096;
                    break;
                case 13:
                    backgroundColors = (String) compositeDecoder.l(descriptor, 13, StringSerializer.INSTANCE, backgroundColors);
                    seenFields |= 8192;
                    break;
                case 14:
                    textColor = (String) compositeDecoder.l(descriptor, 14, StringSerializer.INSTANCE, textColor);
                    seenFields |= 16384;
                    break;
                case 15:
                    ctaLabelColor = (String) compositeDecoder.l(descriptor, 15, StringSerializer.INSTANCE, ctaLabelColor);
                    seenFields |= 32768;
                    break;
                case 16:
                    ctaBackgroundColor = (String) compositeDecoder.l(descriptor, 16, StringSerializer.INSTANCE, ctaBackgroundColor);
                    seenFields |= 65536;
                    break;
                case 17:
                    ctaShadowColor = (String) compositeDecoder.l(descriptor, 17, StringSerializer.INSTANCE, ctaShadowColor);
                    seenFields |= 131072;
                    break;
                case 18:
                    checkmarkColor = (String) compositeDecoder.l(descriptor, 18, StringSerializer.INSTANCE, checkmarkColor);
                    seenFields |= 262144;
                    break;
                case 19:
                    progressbarColor = (String) compositeDecoder.l(descriptor, 19, StringSerializer.INSTANCE, progressbarColor);
                    seenFields |= 524288;
                    break;
                case 20:
                    backgroundImageUrl = (String) compositeDecoder.l(descriptor, 20, StringSerializer.INSTANCE, backgroundImageUrl);
                    seenFields |= 1048576;
                    break;
                case 21:
                    seriesId = (Long) compositeDecoder.l(descriptor, 21, LongSerializer.INSTANCE, seriesId);
                    seenFields |= 2097152;
                    break;
                case 22:
                    allowOtherAnswer = (Boolean) compositeDecoder.l(descriptor, 22, BooleanSerializer.INSTANCE, allowOtherAnswer);
                    seenFields |= 4194304;
                    break;
                case 23:
                    placeholderText = (String) compositeDecoder.l(descriptor, 23, StringSerializer.INSTANCE, placeholderText);
                    seenFields |= 8388608;
                    break;
                case 24:
                    pageId = (Long) compositeDecoder.l(descriptor, 24, LongSerializer.INSTANCE, pageId);
                    seenFields |= 16777216;
                    break;
                case 25:
                    reminderId = (Long) compositeDecoder.l(descriptor, 25, LongSerializer.INSTANCE, reminderId);
                    seenFields |= 33554432;
                    break;
                default:
                    // This throws when the index is not part of this descriptor, so unexpected
                    // input fails instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure must be closed with a before the object is built. Returning without this
        // call would leave the decoder inside the structure.
        compositeDecoder.a(descriptor);
        // Argument order follows the constructor, not the order the locals are declared in.
        // seenFields tells the constructor which values came from the input.
        return new SessionIncludedAttributes(seenFields, heroImageUrl, thumbnailImageUrl, title, subtitle, iconUrl, allowedSelectNumber, sessionId, type, content, mediaUrl, cta, position, featuredQuestionRank, backgroundColors, textColor, ctaLabelColor, ctaBackgroundColor, ctaShadowColor, checkmarkColor, progressbarColor, backgroundImageUrl, seriesId, allowOtherAnswer, placeholderText, pageId, reminderId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type, before the null checks below run.
        SessionIncludedAttributes sessionIncludedAttributes = (SessionIncludedAttributes) obj;
        // The encoder and the value are both checked by Y7.f_2.D before anything is written.
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", sessionIncludedAttributes);
        PluginGeneratedSerialDescriptor descriptor = SessionIncludedAttributesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.c(descriptor);
        // A field is written when o(descriptor) returns true, or when its value is not null. When
        // o is false, null fields are left out entirely, so the output only contains the keys that
        // carry values.
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.heroImageUrl != null) {
            compositeEncoder.i(descriptor, 0, StringSerializer.INSTANCE, sessionIncludedAttributes.heroImageUrl);
        }
        // This local copy is what gets written, while the null check reads the field directly.
        // Both read the same final field, so they cannot disagree.
        String thumbnailImageUrl = sessionIncludedAttributes.thumbnailImageUrl;
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.thumbnailImageUrl != null) {
            compositeEncoder.i(descriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.title != null) {
            compositeEncoder.i(descriptor, 2, StringSerializer.INSTANCE, sessionIncludedAttributes.title);
        }
        String subtitle = sessionIncludedAttributes.subtitle;
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.subtitle != null) {
            compositeEncoder.i(descriptor, 3, StringSerializer.INSTANCE, subtitle);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.iconUrl != null) {
            compositeEncoder.i(descriptor, 4, StringSerializer.INSTANCE, sessionIncludedAttributes.iconUrl);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.allowedSelectNumber != null) {
            compositeEncoder.i(descriptor, 5, IntSerializer.INSTANCE, sessionIncludedAttributes.allowedSelectNumber);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.sessionId != null) {
            compositeEncoder.i(descriptor, 6, LongSerializer.INSTANCE, sessionIncludedAttributes.sessionId);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.type != null) {
            compositeEncoder.i(descriptor, 7, StringSerializer.INSTANCE, sessionIncludedAttributes.type);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.content != null) {
            compositeEncoder.i(descriptor, 8, StringSerializer.INSTANCE, sessionIncludedAttributes.content);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.mediaUrl != null) {
            compositeEncoder.i(descriptor, 9, StringSerializer.INSTANCE, sessionIncludedAttributes.mediaUrl);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.cta != null) {
            compositeEncoder.i(descriptor, 10, StringSerializer.INSTANCE, sessionIncludedAttributes.cta);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.position != null) {
            compositeEncoder.i(descriptor, 11, IntSerializer.INSTANCE, sessionIncludedAttributes.position);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.featuredQuestionRank != null) {
            compositeEncoder.i(descriptor, 12, StringSerializer.INSTANCE, sessionIncludedAttributes.featuredQuestionRank);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.backgroundColors != null) {
            compositeEncoder.i(descriptor, 13, StringSerializer.INSTANCE, sessionIncludedAttributes.backgroundColors);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.textColor != null) {
            compositeEncoder.i(descriptor, 14, StringSerializer.INSTANCE, sessionIncludedAttributes.textColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.ctaLabelColor != null) {
            compositeEncoder.i(descriptor, 15, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaLabelColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.ctaBackgroundColor != null) {
            compositeEncoder.i(descriptor, 16, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaBackgroundColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.ctaShadowColor != null) {
            compositeEncoder.i(descriptor, 17, StringSerializer.INSTANCE, sessionIncludedAttributes.ctaShadowColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.checkmarkColor != null) {
            compositeEncoder.i(descriptor, 18, StringSerializer.INSTANCE, sessionIncludedAttributes.checkmarkColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.progressbarColor != null) {
            compositeEncoder.i(descriptor, 19, StringSerializer.INSTANCE, sessionIncludedAttributes.progressbarColor);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.backgroundImageUrl != null) {
            compositeEncoder.i(descriptor, 20, StringSerializer.INSTANCE, sessionIncludedAttributes.backgroundImageUrl);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.seriesId != null) {
            compositeEncoder.i(descriptor, 21, LongSerializer.INSTANCE, sessionIncludedAttributes.seriesId);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.allowOtherAnswer != null) {
            compositeEncoder.i(descriptor, 22, BooleanSerializer.INSTANCE, sessionIncludedAttributes.allowOtherAnswer);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.placeholderText != null) {
            compositeEncoder.i(descriptor, 23, StringSerializer.INSTANCE, sessionIncludedAttributes.placeholderText);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.pageId != null) {
            compositeEncoder.i(descriptor, 24, LongSerializer.INSTANCE, sessionIncludedAttributes.pageId);
        }
        if (compositeEncoder.o(descriptor) || sessionIncludedAttributes.reminderId != null) {
            compositeEncoder.i(descriptor, 25, LongSerializer.INSTANCE, sessionIncludedAttributes.reminderId);
        }
        // The structure is closed only after all 26 elements have been considered, in index order
        // 0 to 25.
        compositeEncoder.a(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so this returns the shared value from df.g0_2.b instead of
        // building a new array.
        return df.g0_2.b;
    }

    static {
        // The instance is created before the descriptor because the descriptor keeps a reference
        // back to this serializer.
        SessionIncludedAttributesSerializer sessionIncludedAttributesSerializer = new SessionIncludedAttributesSerializer();
        INSTANCE = sessionIncludedAttributesSerializer;
        // The 26 passed here must equal the number of j calls below. Each j call assigns the next
        // index, starting at 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedAttributes", sessionIncludedAttributesSerializer, 26);
        // The order of these names defines element indices 0..25. For example, "hero-image-url" is
        // 0 and "reminder-id" is 25. The true argument marks every element as optional, so a
        // missing key does not make decoding fail.
        pluginGeneratedSerialDescriptor.j("hero-image-url", true);
        pluginGeneratedSerialDescriptor.j("thumbnail-image-url", true);
        pluginGeneratedSerialDescriptor.j("title", true);
        pluginGeneratedSerialDescriptor.j("subtitle", true);
        pluginGeneratedSerialDescriptor.j("icon-url", true);
        pluginGeneratedSerialDescriptor.j("allowed-select-number", true);
        pluginGeneratedSerialDescriptor.j("session-id", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("content", true);
        pluginGeneratedSerialDescriptor.j("media-url", true);
        pluginGeneratedSerialDescriptor.j("cta", true);
        pluginGeneratedSerialDescriptor.j("position", true);
        pluginGeneratedSerialDescriptor.j("featured-question-rank", true);
        pluginGeneratedSerialDescriptor.j("background-colors", true);
        pluginGeneratedSerialDescriptor.j("text-color", true);
        pluginGeneratedSerialDescriptor.j("cta-label-color", true);
        pluginGeneratedSerialDescriptor.j("cta-background-color", true);
        pluginGeneratedSerialDescriptor.j("cta-shadow-color", true);
        pluginGeneratedSerialDescriptor.j("checkmark-color", true);
        pluginGeneratedSerialDescriptor.j("progressbar-color", true);
        pluginGeneratedSerialDescriptor.j("background-image-url", true);
        pluginGeneratedSerialDescriptor.j("series-id", true);
        pluginGeneratedSerialDescriptor.j("allow-other-answer", true);
        pluginGeneratedSerialDescriptor.j("placeholder-text", true);
        pluginGeneratedSerialDescriptor.j("page-id", true);
        pluginGeneratedSerialDescriptor.j("reminder-id", true);
        // The descriptor is published only after all names are registered.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
