/*
 * Converts SessionAttributes to and from any kotlinx.serialization format as a structure of
 * fourteen optional elements keyed by hyphenated names such as hero-image-url. The static block
 * fills one descriptor, and its element order fixes the index used everywhere else: in
 * childSerializers, the decode switch, the presence mask bits and the encode checks. Decoding
 * loops over whatever elements the input contains, collects them into locals and hands the mask
 * plus all fourteen values to the SessionAttributes constructor. Encoding writes each element that
 * is non-null, or every element when the format asks to encode defaults.
 */
package app.session.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionAttributesSerializer implements GeneratedSerializer {
    public static final SessionAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One instance is created when the class loads and shared through INSTANCE; the descriptor
        // is built around it.
        SessionAttributesSerializer sessionAttributesSerializer = new SessionAttributesSerializer();
        INSTANCE = sessionAttributesSerializer;
        // The count 14 must equal the number of addElement calls below. Adding an element means
        // raising it and extending childSerializers, the switch, the mask and serialize at the
        // same index.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionAttributes", sessionAttributesSerializer, 14);
        // Index 0; each following call takes the next index, so reordering these lines maps input
        // keys onto different fields.
        pluginDescriptor.addElement("hero-image-url", true);
        pluginDescriptor.addElement("thumbnail-image-url", true);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("subtitle", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("position", true);
        pluginDescriptor.addElement("minutes", true);
        pluginDescriptor.addElement("background-colors", true);
        pluginDescriptor.addElement("background-image-url", true);
        pluginDescriptor.addElement("is-last-page-results", true);
        pluginDescriptor.addElement("media-url", true);
        pluginDescriptor.addElement("series-id", true);
        pluginDescriptor.addElement("series-title", true);
        // Index 13, the only element whose serializer comes from
        // SessionAttributes.CHILD_SERIALIZERS.
        pluginDescriptor.addElement("research-citations", true);
        descriptor = pluginDescriptor;
    }

    /**
     * SessionAttributes has no type parameters, so the library's empty array is returned.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Only slot 13 of this array is read; its null slots are never touched.
        KSerializer<?>[] childSerializers = SessionAttributes.CHILD_SERIALIZERS;
        // heroImageUrlSerializer and the later string entries all wrap the same
        // StringSerializer.INSTANCE.
        KSerializer<?> heroImageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer<?> thumbnailImageUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> subtitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // position and minutes share one IntSerializer instance, each wrapped as nullable.
        KSerializer<?> positionSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer<?> minutesSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer<?> backgroundColorsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> backgroundImageUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The array order must follow the descriptor: positions 9 to 13 hold the Boolean, the
        // media string, the Long, the series title string and the nullable citation list.
        return new KSerializer[]{heroImageUrlSerializer, thumbnailImageUrlSerializer, titleSerializer, subtitleSerializer, descriptionSerializer, positionSerializer, minutesSerializer, backgroundColorsSerializer, backgroundImageUrlSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[13])};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // checkNotNullParameter throws on a null decoder before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // getDescriptor returns the static descriptor, so decoding and encoding see the same
        // element names and indexes.
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once before the loop so case 13 uses the same list serializer that serialize uses.
        KSerializer[] childSerializers = SessionAttributes.CHILD_SERIALIZERS;
        // Every local starts at null, so an element missing from the input reaches the constructor
        // as null with its mask bit clear.
        List researchCitations = null;
        String description = null;
        // one bit per element that was present in the input
        int seenMask = 0;
        Long seriesId = null;
        String seriesTitle = null;
        Boolean isLastPageResults = null;
        String mediaUrl = null;
        String backgroundImageUrl = null;
        String backgroundColors = null;
        Integer position = null;
        Integer minutes = null;
        String subtitle = null;
        String title = null;
        String thumbnailImageUrl = null;
        String heroImageUrl = null;
        boolean decoding = true;
        // The loop has no limit of its own and ends only when the decoder reports that the
        // structure is done.
        while (decoding) {
            // Elements arrive in whatever order the input has them; the switch handles any order,
            // and a key seen twice runs its case again.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
                // elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The nullable decode accepts an explicit null from the input; the current
                    // local is passed as the previous value, and the result replaces it.
                    heroImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, heroImageUrl);
                    // Bit 1 << index marks the element as seen, even when the decoded value was
                    // null.
                    seenMask |= 1;
                    break;
                case 1:
                    thumbnailImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
                    seenMask |= 2;
                    break;
                case 2:
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                    seenMask |= 4;
                    break;
                case 3:
                    subtitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                    seenMask |= 8;
                    break;
                case 4:
                    description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                    seenMask |= 16;
                    break;
                case 5:
                    position = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, position);
                    seenMask |= 32;
                    break;
                case 6:
                    minutes = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, minutes);
                    seenMask |= 64;
                    break;
                case 7:
                    backgroundColors = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backgroundColors);
                    seenMask |= 128;
                    break;
                case 8:
                    backgroundImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, backgroundImageUrl);
                    seenMask |= 256;
                    break;
                case 9:
                    isLastPageResults = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isLastPageResults);
                    seenMask |= 512;
                    break;
                case 10:
                    mediaUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, mediaUrl);
                    seenMask |= 1024;
                    break;
                case 11:
                    // seriesId goes through LongSerializer, so ids beyond int range still fit.
                    seriesId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, seriesId);
                    seenMask |= 2048;
                    break;
                case 12:
                    seriesTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, seriesTitle);
                    seenMask |= 4096;
                    break;
                case 13:
                    // The list serializer comes from CHILD_SERIALIZERS slot 13, the same one that
                    // childSerializers wraps as nullable.
                    researchCitations = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, childSerializers[13], researchCitations);
                    seenMask |= 8192;
                    break;
                // Any index outside -1 and 0 to 13 is rejected with UnknownFieldException instead
                // of being skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs after the loop, so the decoder finishes the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only title and minutes ends with seenMask 4 | 64 = 68, and the
        // constructor keeps those two and nulls the rest.
        return new SessionAttributes(seenMask, heroImageUrl, thumbnailImageUrl, title, subtitle, description, position, minutes, backgroundColors, backgroundImageUrl, isLastPageResults, mediaUrl, seriesId, seriesTitle, researchCitations);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Casting null succeeds, so a null value is caught by the check below; a value of any
        // other type fails here with ClassCastException.
        SessionAttributes sessionAttributes = (SessionAttributes) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sessionAttributes, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SessionAttributesCompanion sessionAttributesCompanion = SessionAttributes.Companion;
        // Each element is written when shouldEncodeElementDefault says the format wants defaults,
        // or when the field is non-null. With defaults off, a null field is left out of the output
        // rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) ? true : sessionAttributes.heroImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sessionAttributes.heroImageUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) ? true : sessionAttributes.thumbnailImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sessionAttributes.thumbnailImageUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) ? true : sessionAttributes.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sessionAttributes.title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) ? true : sessionAttributes.subtitle != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sessionAttributes.subtitle);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) ? true : sessionAttributes.description != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sessionAttributes.description);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) ? true : sessionAttributes.position != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sessionAttributes.position);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) ? true : sessionAttributes.minutes != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, sessionAttributes.minutes);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) ? true : sessionAttributes.backgroundColors != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sessionAttributes.backgroundColors);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) ? true : sessionAttributes.backgroundImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, sessionAttributes.backgroundImageUrl);
        }
        // false is non-null, so isLastPageResults = false is always written, while null is written
        // only when defaults are on.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) ? true : sessionAttributes.isLastPageResults != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, sessionAttributes.isLastPageResults);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) ? true : sessionAttributes.mediaUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sessionAttributes.mediaUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) ? true : sessionAttributes.seriesId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, sessionAttributes.seriesId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) ? true : sessionAttributes.seriesTitle != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, sessionAttributes.seriesTitle);
        }
        // The list serializer is fetched from CHILD_SERIALIZERS only when citations are actually
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) ? true : sessionAttributes.researchCitations != null) {
            KSerializer[] childSerializers = SessionAttributes.CHILD_SERIALIZERS;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, childSerializers[13], sessionAttributes.researchCitations);
        }
        // Closes the structure opened by beginStructure; it runs after all fourteen checks,
        // whether or not any element was written.
        beginStructure.endStructure(serialDescriptor);
    }
}
