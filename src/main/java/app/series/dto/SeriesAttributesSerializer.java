/*
 * Reads and writes the 27 attributes of a series as a kotlinx.serialization structure with
 * kebab-case keys. The static descriptor lists each key with its index and optional flag.
 * childSerializers gives the matching element serializers in the same order, and deserialize and
 * serialize both walk that index order. Decoding records every index it sees in a bit mask and
 * rejects input without created-at, the only required key. It then fills a new SeriesAttributes
 * field by field, using empty lists for missing list keys. Encoding always writes created-at and
 * skips other fields left at their default unless the format asks for defaults.
 */
package app.series.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;

/** Serializer for SeriesAttributes: header-image-url-string, thumbnail-image-url, title, description, session-count, average-session-length, button-color-hex, background-colors-hex, lock-color-hex, icon-url, series-icon-color-hex, check-mark-color-hex, position, series-category-id, cvp-bullets, cta-text-color-hex, cta-shadow-color-hex, home-cover-url, library-cover-url, full-screen-url, learning-screen-url, form-select-url, series-cover-card-url, created-at, primary-color, secondary-color, series-revisions. */
public final class SeriesAttributesSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. The descriptor built in the static block refers back to it, and
     * static initializers run in textual order, so this field must stay above that block.
     */
    public static final SeriesAttributesSerializer INSTANCE = new SeriesAttributesSerializer();
    /**
     * Used for both reading and writing. Its element indices are the switch cases in deserialize,
     * the index arguments in serialize and the positions in childSerializers, so adding or
     * reordering a key means changing all of them together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 27 sizes the element tables, so it must match the number of addElement calls below; the
        // first argument is the serial name under which formats see this class.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesAttributes", INSTANCE, 27);
        // The boolean marks an element optional: input may leave the key out, and the field then
        // keeps its default.
        desc.addElement("header-image-url-string", true);
        desc.addElement("thumbnail-image-url", true);
        desc.addElement("title", true);
        desc.addElement("description", true);
        desc.addElement("session-count", true);
        desc.addElement("average-session-length", true);
        desc.addElement("button-color-hex", true);
        desc.addElement("background-colors-hex", true);
        desc.addElement("lock-color-hex", true);
        desc.addElement("icon-url", true);
        desc.addElement("series-icon-color-hex", true);
        desc.addElement("check-mark-color-hex", true);
        desc.addElement("position", true);
        desc.addElement("series-category-id", true);
        desc.addElement("cvp-bullets", true);
        desc.addElement("cta-text-color-hex", true);
        desc.addElement("cta-shadow-color-hex", true);
        desc.addElement("home-cover-url", true);
        desc.addElement("library-cover-url", true);
        desc.addElement("full-screen-url", true);
        desc.addElement("learning-screen-url", true);
        desc.addElement("form-select-url", true);
        desc.addElement("series-cover-card-url", true);
        // created-at is the one element marked required; deserialize tests its mask bit after
        // reading and throws when it is absent.
        desc.addElement("created-at", false);
        desc.addElement("primary-color", true);
        desc.addElement("secondary-color", true);
        desc.addElement("series-revisions", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i. Fields that may be null get a nullable String or Long,
        // session-count and position get a plain Int, created-at gets the ISO-8601 Instant
        // serializer, and the two lists use the serializers SeriesAttributes keeps at indices 14
        // and 26.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), SeriesAttributes.serializers[14], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), InstantIso8601Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), SeriesAttributes.serializers[26]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Opens the object; every element read below goes through this CompositeDecoder until
        // endStructure.
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit i is set once element i has been read. For example, title (index 2) sets 4, and
        // created-at (index 23) sets 1 << 23 = 8388608.
        int mask = 0;
        String v0 = null;
        String v1 = null;
        String v2 = null;
        String v3 = null;
        // Ints start at 0, and strings, the Long and the Instant start at null; a field whose key
        // is absent keeps that start value.
        int v4 = 0;
        String v5 = null;
        String v6 = null;
        String v7 = null;
        String v8 = null;
        String v9 = null;
        String v10 = null;
        String v11 = null;
        int v12 = 0;
        Long v13 = null;
        // The lists start null; after the loop, an absent list is replaced by an empty list
        // instead of being left null.
        List v14 = null;
        String v15 = null;
        String v16 = null;
        String v17 = null;
        String v18 = null;
        String v19 = null;
        String v20 = null;
        String v21 = null;
        String v22 = null;
        Instant v23 = null;
        String v24 = null;
        String v25 = null;
        List v26 = null;
        while (true) {
            // Keys can arrive in any order in the input, so each pass asks the decoder which
            // element comes next.
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) break;
            switch (index) {
                case 0:
                    // The value read so far is passed back in, so a key that appears twice hands
                    // the serializer the earlier value. Every string case follows this pattern
                    // with its own index and bit.
                    v0 = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v0);
                    mask |= 1;
                    break;
                case 1:
                    v1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v1);
                    mask |= 2;
                    break;
                case 2:
                    v2 = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v2);
                    mask |= 4;
                    break;
                case 3:
                    v3 = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v3);
                    mask |= 8;
                    break;
                case 4:
                    // session-count is read as a primitive int, so unlike the string fields it has
                    // no null form; its bit is 1 << 4 = 16.
                    v4 = input.decodeIntElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    v5 = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, v5);
                    mask |= 32;
                    break;
                case 6:
                    v6 = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, v6);
                    mask |= 64;
                    break;
                case 7:
                    v7 = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, v7);
                    mask |= 128;
                    break;
                case 8:
                    v8 = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, v8);
                    mask |= 256;
                    break;
                case 9:
                    v9 = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, v9);
                    mask |= 512;
                    break;
                case 10:
                    v10 = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, v10);
                    mask |= 1024;
                    break;
                case 11:
                    v11 = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, v11);
                    mask |= 2048;
                    break;
                case 12:
                    v12 = input.decodeIntElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    // series-category-id is a boxed nullable Long, so an absent or null id stays
                    // distinct from 0.
                    v13 = input.decodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, v13);
                    mask |= 8192;
                    break;
                case 14:
                    // cvp-bullets is read with the non-nullable call and the list serializer
                    // SeriesAttributes keeps at index 14; its bit is 1 << 14 = 16384.
                    v14 = input.decodeSerializableElement(desc, 14, SeriesAttributes.serializers[14], v14);
                    mask |= 16384;
                    break;
                case 15:
                    v15 = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, v15);
                    mask |= 32768;
                    break;
                case 16:
                    v16 = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, v16);
                    mask |= 65536;
                    break;
                case 17:
                    v17 = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, v17);
                    mask |= 131072;
                    break;
                case 18:
                    v18 = input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, v18);
                    mask |= 262144;
                    break;
                case 19:
                    v19 = input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, v19);
                    mask |= 524288;
                    break;
                case 20:
                    v20 = input.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, v20);
                    mask |= 1048576;
                    break;
                case 21:
                    v21 = input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, v21);
                    mask |= 2097152;
                    break;
                case 22:
                    v22 = input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, v22);
                    mask |= 4194304;
                    break;
                case 23:
                    // created-at is decoded from an ISO-8601 string into an Instant; its bit,
                    // 8388608, is the one tested after the loop.
                    v23 = input.decodeSerializableElement(desc, 23, InstantIso8601Serializer.INSTANCE, v23);
                    mask |= 8388608;
                    break;
                case 24:
                    v24 = input.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, v24);
                    mask |= 16777216;
                    break;
                case 25:
                    v25 = input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, v25);
                    mask |= 33554432;
                    break;
                case 26:
                    // series-revisions works like cvp-bullets, with the list serializer at index
                    // 26 and bit 1 << 26 = 67108864.
                    v26 = input.decodeSerializableElement(desc, 26, SeriesAttributes.serializers[26], v26);
                    mask |= 67108864;
                    break;
                default:
                    // An index outside 0 to 26 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the object once the decoder reports no more elements, before any field is
        // validated.
        input.endStructure(desc);
        // Worked case: input with every key except created-at leaves bit 23 clear, so mask &
        // 8388608 is 0 rather than 8388608, and throwMissingFieldException reports the missing key
        // using the mask and the descriptor.
        if (8388608 != (mask & 8388608)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 8388608, desc);
        }
        // SeriesAttributes is created empty, and each field is assigned directly from the decoded
        // locals in index order.
        SeriesAttributes value = new SeriesAttributes();
        value.headerImageURLString = v0;
        value.thumbnailImageURL = v1;
        value.title = v2;
        value.description = v3;
        value.sessionCount = v4;
        value.averageSessionLength = v5;
        value.buttonColorHex = v6;
        value.backgroundColorsHex = v7;
        value.lockColorHex = v8;
        value.iconUrl = v9;
        value.seriesIconColorHex = v10;
        value.checkMarkColorHex = v11;
        value.position = v12;
        value.seriesCategoryId = v13;
        // When bit 14 (16384) is clear, cvp-bullets was absent, so the field gets an empty list
        // instead of the null still held in v14.
        value.cvpBullets = (mask & 16384) == 0 ? CollectionsKt.emptyList() : v14;
        value.ctaTextColorHex = v15;
        value.ctaShadowColorHex = v16;
        value.homeCoverUrl = v17;
        value.libraryCoverUrl = v18;
        value.fullScreenUrl = v19;
        value.learningScreenUrl = v20;
        value.formSelectUrl = v21;
        value.seriesCoverCardUrl = v22;
        value.createdAt = v23;
        value.primaryColor = v24;
        value.secondaryColor = v25;
        // The same rule applies to series-revisions, with bit 26 (67108864).
        value.seriesRevisions = (mask & 67108864) == 0 ? CollectionsKt.emptyList() : v26;
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that both the encode and decode paths use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for an object of another type; a null value
        // passes the cast and is rejected by the check below.
        SeriesAttributes value = (SeriesAttributes) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each optional field is written when the format asks for defaults or when the value
        // differs from its default: null for strings, 0 for ints, an empty list for lists. With
        // defaults off, a null title is simply left out of the output.
        if (output.shouldEncodeElementDefault(desc, 0) || value.headerImageURLString != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.headerImageURLString);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.thumbnailImageURL != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.thumbnailImageURL);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.description);
        }
        // For ints the default is 0, so a session count of 0 is left out unless defaults are
        // encoded.
        if (output.shouldEncodeElementDefault(desc, 4) || value.sessionCount != 0) {
            output.encodeIntElement(desc, 4, value.sessionCount);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.averageSessionLength != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.averageSessionLength);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.buttonColorHex != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.buttonColorHex);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.backgroundColorsHex != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.backgroundColorsHex);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.lockColorHex != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.lockColorHex);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.iconUrl != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.iconUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.seriesIconColorHex != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.seriesIconColorHex);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.checkMarkColorHex != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.checkMarkColorHex);
        }
        // Position follows the same rule as session-count: 0 is treated as the default.
        if (output.shouldEncodeElementDefault(desc, 12) || value.position != 0) {
            output.encodeIntElement(desc, 12, value.position);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.seriesCategoryId != null) {
            output.encodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, value.seriesCategoryId);
        }
        // The check uses list equality, so any empty list, not only the instance emptyList
        // returns, counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(value.cvpBullets, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 14, SeriesAttributes.serializers[14], value.cvpBullets);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.ctaTextColorHex != null) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.ctaTextColorHex);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.ctaShadowColorHex != null) {
            output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.ctaShadowColorHex);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.homeCoverUrl != null) {
            output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.homeCoverUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.libraryCoverUrl != null) {
            output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, value.libraryCoverUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.fullScreenUrl != null) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, value.fullScreenUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.learningScreenUrl != null) {
            output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, value.learningScreenUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 21) || value.formSelectUrl != null) {
            output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, value.formSelectUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 22) || value.seriesCoverCardUrl != null) {
            output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, value.seriesCoverCardUrl);
        }
        // created-at has no default, so it is always written, matching its required flag in the
        // descriptor.
        output.encodeSerializableElement(desc, 23, InstantIso8601Serializer.INSTANCE, value.createdAt);
        if (output.shouldEncodeElementDefault(desc, 24) || value.primaryColor != null) {
            output.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, value.primaryColor);
        }
        if (output.shouldEncodeElementDefault(desc, 25) || value.secondaryColor != null) {
            output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, value.secondaryColor);
        }
        if (output.shouldEncodeElementDefault(desc, 26) || !Intrinsics.areEqual(value.seriesRevisions, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 26, SeriesAttributes.serializers[26], value.seriesRevisions);
        }
        // Closes the object after all 27 elements have been considered in index order.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SeriesAttributes has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
