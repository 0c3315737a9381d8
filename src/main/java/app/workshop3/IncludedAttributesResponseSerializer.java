/*
 * Converts IncludedAttributesResponse values to and from a kotlinx.serialization format as a flat
 * structure of 30 optional elements with hyphenated keys. The static block builds one shared
 * instance and a descriptor whose element order fixes every index used below. childSerializers
 * lists serializers in that order, deserialize maps each decoded index to a local and a presence
 * bit, and serialize writes the properties under the same indices. Both directions open the
 * structure with beginStructure, handle elements, then close it with endStructure on the same
 * descriptor. Adding or moving an element means changing the descriptor size, the addElement list,
 * the array, the switch and the encode checks together.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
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
import kotlinx.serialization.UnknownFieldException;

public final class IncludedAttributesResponseSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the companion's serializer() returns it.
     */
    public static final IncludedAttributesResponseSerializer INSTANCE;
    /**
     * Holds the element names and their order; the decode and encode paths both use it, and
     * getDescriptor returns it.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes the serializer as its generated-serializer argument.
        final IncludedAttributesResponseSerializer includedAttributesResponseSerializer = INSTANCE = new IncludedAttributesResponseSerializer();
        // The last argument, 30, is the element count and must equal the number of addElement
        // calls below; the first is the serial name formats use for this type.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopIncludedResponse.IncludedAttributesResponse",
                includedAttributesResponseSerializer, 30);
        // The true flag marks the element optional, so input lacking this key still decodes; every
        // element here is marked that way, and the position of each call becomes its index,
        // hero-image-url being 0.
        descriptor.addElement("hero-image-url", true);
        descriptor.addElement("thumbnail-image-url", true);
        descriptor.addElement("created-at", true);
        descriptor.addElement("updated-at", true);
        descriptor.addElement("title", true);
        descriptor.addElement("first-name", true);
        descriptor.addElement("last-name", true);
        descriptor.addElement("bio", true);
        // Index 8 is one of only two Boolean elements, the other being refunded at 19; unlike the
        // rest, its decoded value cannot be null and stays false when the key is absent.
        descriptor.addElement("accepting-new-clients", true);
        descriptor.addElement("name", true);
        descriptor.addElement("description", true);
        // The key reviewer-location fills the local named location and the property
        // reviewerLocation, so searching by either name alone misses the other.
        descriptor.addElement("reviewer-location", true);
        descriptor.addElement("workshop-id", true);
        descriptor.addElement("start-time", true);
        descriptor.addElement("end-time", true);
        descriptor.addElement("canceled-at", true);
        descriptor.addElement("live-link", true);
        descriptor.addElement("recording-link", true);
        descriptor.addElement("purchaser", true);
        descriptor.addElement("refunded", true);
        descriptor.addElement("full-price-amount", true);
        descriptor.addElement("reduced-price-amount", true);
        descriptor.addElement("workshop-category-id", true);
        descriptor.addElement("workshop-category-title", true);
        descriptor.addElement("workshop-category-position", true);
        descriptor.addElement("workshop-position", true);
        descriptor.addElement("topic-id", true);
        descriptor.addElement("topicable-type", true);
        descriptor.addElement("topicable-id", true);
        // position closes the list at index 29, the highest bit the deserializer's mask uses.
        descriptor.addElement("position", true);
        DESCRIPTOR = descriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, so array slot i must describe
     * element i. The two BooleanSerializer entries sit at slots 8 and 19, and every other slot
     * wraps its base serializer with getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer string = StringSerializer.INSTANCE;
        final KSerializer w = BuiltinSerializersKt.getNullable(
                string);
        final KSerializer w2 = BuiltinSerializersKt.getNullable(string);
        // The ISO-8601 Instant serializer fills slots 2, 3, 13, 14 and 15, matching created-at,
        // updated-at, start-time, end-time and canceled-at.
        final InstantIso8601Serializer timestamp = InstantIso8601Serializer.INSTANCE;
        return new KSerializer[]{w, w2, BuiltinSerializersKt.getNullable(timestamp),
                BuiltinSerializersKt.getNullable(
                        timestamp),
                BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
                BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(timestamp),
                BuiltinSerializersKt.getNullable(timestamp), BuiltinSerializersKt.getNullable(timestamp),
                BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    /**
     * Reads elements in whatever order the decoder reports them, storing each into its own local
     * and setting bit 1 << index in mask. Once the decoder signals the end, it builds the response
     * from the locals and the mask. For example, input holding only title and bio yields mask 0x10
     * | 0x80 = 0x90, with every other local left at null or false.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        // Throws at once when decoder is null, before any structure is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = IncludedAttributesResponseSerializer.DESCRIPTOR;
        // beginStructure must precede element reads, and endStructure must later be called with
        // the same descriptor.
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per element that was present in the input
        int mask = 0;
        // Every object local starts at null, which is the value a missing optional element keeps.
        String heroImageUrl = null;
        String thumbnailImageUrl = null;
        Instant createdAt = null;
        Instant updatedAt = null;
        String title = null;
        String firstName = null;
        String lastName = null;
        String bio = null;
        // The Boolean locals start at false rather than null, so an absent key and an explicit
        // false decode to the same value.
        boolean acceptingNewClients = false;
        String name = null;
        String description = null;
        String location = null;
        Long workshopId = null;
        Instant startTime = null;
        Instant endTime = null;
        Instant canceledAt = null;
        String liveLink = null;
        String recordingLink = null;
        String purchaser = null;
        boolean refunded = false;
        Long fullPriceAmount = null;
        Long reducedPriceAmount = null;
        Long categoryId = null;
        String categoryTitle = null;
        Integer categoryPosition = null;
        Integer workshopPosition = null;
        Long topicId = null;
        String topicableType = null;
        Long topicableId = null;
        Integer position = null;
        // running is the loop flag; it drops to 0 only when decodeElementIndex reports -1.
        int running = 1;
        while (running != 0) {
            // The decoder yields the index of the next element found in the input, in input order,
            // or -1 when none remain.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    // Any index outside -1 and 0 to 29 aborts decoding here, so the decoder must
                    // resolve keys to known indices or skip unknown keys itself.
                    throw new UnknownFieldException(index);
                }
                // -1 is the library's end-of-structure signal and is the only way out of the loop
                // without an exception.
                case -1: {
                    running = 0;
                    break;
                }
                case 29: {
                    // The current value goes in as previousValue; if a key repeats, the newly
                    // decoded value replaces it and setting the bit again changes nothing.
                    position = input.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, position);
                    // 0x20000000 is 1 << 29, the bit for index 29; each case sets the bit equal to
                    // 1 << its own index.
                    mask |= 0x20000000;
                    break;
                }
                case 28: {
                    topicableId = input.decodeNullableSerializableElement(descriptor, 28, LongSerializer.INSTANCE, topicableId);
                    mask |= 0x10000000;
                    break;
                }
                case 27: {
                    topicableType = input.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, topicableType);
                    mask |= 0x8000000;
                    break;
                }
                case 26: {
                    topicId = input.decodeNullableSerializableElement(descriptor, 26, LongSerializer.INSTANCE, topicId);
                    mask |= 0x4000000;
                    break;
                }
                case 25: {
                    workshopPosition = input.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, workshopPosition);
                    mask |= 0x2000000;
                    break;
                }
                case 24: {
                    categoryPosition = input.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, categoryPosition);
                    mask |= 0x1000000;
                    break;
                }
                case 23: {
                    categoryTitle = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, categoryTitle);
                    mask |= 0x800000;
                    break;
                }
                case 22: {
                    categoryId = input.decodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, categoryId);
                    mask |= 0x400000;
                    break;
                }
                case 21: {
                    reducedPriceAmount = input.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, reducedPriceAmount);
                    mask |= 0x200000;
                    break;
                }
                case 20: {
                    fullPriceAmount = input.decodeNullableSerializableElement(descriptor, 20, LongSerializer.INSTANCE, fullPriceAmount);
                    mask |= 0x100000;
                    break;
                }
                case 19: {
                    // refunded is read through decodeBooleanElement with no nullable wrapper, so
                    // this element has no null value, unlike the nullable ones around it.
                    refunded = input.decodeBooleanElement(descriptor, 19);
                    mask |= 0x80000;
                    break;
                }
                case 18: {
                    purchaser = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, purchaser);
                    mask |= 0x40000;
                    break;
                }
                case 17: {
                    recordingLink = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, recordingLink);
                    mask |= 0x20000;
                    break;
                }
                case 16: {
                    liveLink = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, liveLink);
                    mask |= 0x10000;
                    break;
                }
                case 15: {
                    canceledAt = input.decodeNullableSerializableElement(descriptor, 15, InstantIso8601Serializer.INSTANCE, canceledAt);
                    mask |= 0x8000;
                    break;
                }
                case 14: {
                    endTime = input.decodeNullableSerializableElement(descriptor, 14, InstantIso8601Serializer.INSTANCE, endTime);
                    mask |= 0x4000;
                    break;
                }
                case 13: {
                    startTime = input.decodeNullableSerializableElement(descriptor, 13, InstantIso8601Serializer.INSTANCE, startTime);
                    mask |= 0x2000;
                    break;
                }
                case 12: {
                    workshopId = input.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, workshopId);
                    mask |= 0x1000;
                    break;
                }
                case 11: {
                    location = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, location);
                    mask |= 0x800;
                    break;
                }
                case 10: {
                    description = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, description);
                    mask |= 0x400;
                    break;
                }
                case 9: {
                    name = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, name);
                    mask |= 0x200;
                    break;
                }
                case 8: {
                    // Same Boolean path as refunded: a plain decodeBooleanElement with no nullable
                    // wrapper.
                    acceptingNewClients = input.decodeBooleanElement(descriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 7: {
                    bio = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, bio);
                    mask |= 0x80;
                    break;
                }
                case 6: {
                    lastName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastName);
                    mask |= 0x40;
                    break;
                }
                case 5: {
                    firstName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, firstName);
                    mask |= 0x20;
                    break;
                }
                case 4: {
                    title = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
                    mask |= 0x10;
                    break;
                }
                case 3: {
                    updatedAt = input.decodeNullableSerializableElement(descriptor, 3, InstantIso8601Serializer.INSTANCE, updatedAt);
                    mask |= 0x8;
                    break;
                }
                case 2: {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 2, InstantIso8601Serializer.INSTANCE, createdAt);
                    mask |= 0x4;
                    break;
                }
                case 1: {
                    thumbnailImageUrl = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, thumbnailImageUrl);
                    mask |= 0x2;
                    break;
                }
                case 0: {
                    heroImageUrl = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, heroImageUrl);
                    mask |= 0x1;
                    break;
                }
            }
        }
        // Runs only after -1 ends the loop, since an UnknownFieldException leaves the method
        // before reaching it.
        input.endStructure(descriptor);
        // Arguments follow descriptor order, with mask first; its bits record which elements
        // appeared, for example 0x3FFFFFFF when all 30 did.
        return new IncludedAttributesResponse(mask, heroImageUrl, thumbnailImageUrl, createdAt, updatedAt, title, firstName, lastName, bio, acceptingNewClients, name, description, location, workshopId, startTime, endTime, canceledAt, liveLink, recordingLink, purchaser, refunded, fullPriceAmount, reducedPriceAmount, categoryId, categoryTitle, categoryPosition, workshopPosition, topicId, topicableType, topicableId, position);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IncludedAttributesResponseSerializer.DESCRIPTOR;
    }

    /**
     * Writes each property under its descriptor index in ascending order. A property is skipped
     * when it holds its skip value, which is null or false for the two Booleans, unless the
     * output's shouldEncodeElementDefault asks for the element anyway. Decoding turns an absent
     * key back into null or false, so a skipped element comes back with the same value.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // A null o passes this cast and is caught by the value check below; an object of any other
        // type fails the cast with ClassCastException.
        final IncludedAttributesResponse includedAttributesResponse = (IncludedAttributesResponse)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(includedAttributesResponse, "value");
        final PluginGeneratedSerialDescriptor descriptor = IncludedAttributesResponseSerializer.DESCRIPTOR;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null heroImageUrl is written only when the format requests default elements; otherwise
        // the key is left out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 0) || includedAttributesResponse.heroImageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, includedAttributesResponse.heroImageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || includedAttributesResponse.thumbnailImageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, includedAttributesResponse.thumbnailImageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || includedAttributesResponse.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, InstantIso8601Serializer.INSTANCE, includedAttributesResponse.createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || includedAttributesResponse.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 3, InstantIso8601Serializer.INSTANCE, includedAttributesResponse.updatedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || includedAttributesResponse.title != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, includedAttributesResponse.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || includedAttributesResponse.firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, includedAttributesResponse.firstName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || includedAttributesResponse.lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, includedAttributesResponse.lastName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || includedAttributesResponse.bio != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, includedAttributesResponse.bio);
        }
        // For Booleans the skip test is the value itself, so true is always written and false is
        // written only when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 8) || includedAttributesResponse.acceptingNewClients) {
            ((AbstractEncoder)output).encodeBooleanElement(descriptor, 8, includedAttributesResponse.acceptingNewClients);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || includedAttributesResponse.name != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, includedAttributesResponse.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || includedAttributesResponse.description != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, includedAttributesResponse.description);
        }
        // reviewerLocation goes out under index 11, whose key is reviewer-location.
        if (output.shouldEncodeElementDefault(descriptor, 11) || includedAttributesResponse.reviewerLocation != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, includedAttributesResponse.reviewerLocation);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || includedAttributesResponse.workshopId != null) {
            output.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, includedAttributesResponse.workshopId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || includedAttributesResponse.startTime != null) {
            output.encodeNullableSerializableElement(descriptor, 13, InstantIso8601Serializer.INSTANCE, includedAttributesResponse.startTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || includedAttributesResponse.endTime != null) {
            output.encodeNullableSerializableElement(descriptor, 14, InstantIso8601Serializer.INSTANCE, includedAttributesResponse.endTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || includedAttributesResponse.canceledAt != null) {
            output.encodeNullableSerializableElement(descriptor, 15, InstantIso8601Serializer.INSTANCE, includedAttributesResponse.canceledAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || includedAttributesResponse.liveLink != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, includedAttributesResponse.liveLink);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || includedAttributesResponse.recordingLink != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, includedAttributesResponse.recordingLink);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || includedAttributesResponse.purchaser != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, includedAttributesResponse.purchaser);
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || includedAttributesResponse.refunded) {
            ((AbstractEncoder)output).encodeBooleanElement(descriptor, 19, includedAttributesResponse.refunded);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || includedAttributesResponse.fullPriceAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 20, LongSerializer.INSTANCE, includedAttributesResponse.fullPriceAmount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || includedAttributesResponse.reducedPriceAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, includedAttributesResponse.reducedPriceAmount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || includedAttributesResponse.workshopCategoryId != null) {
            output.encodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, includedAttributesResponse.workshopCategoryId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || includedAttributesResponse.workshopCategoryTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, includedAttributesResponse.workshopCategoryTitle);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || includedAttributesResponse.workshopCategoryPosition != null) {
            output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, includedAttributesResponse.workshopCategoryPosition);
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || includedAttributesResponse.workshopPosition != null) {
            output.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, includedAttributesResponse.workshopPosition);
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || includedAttributesResponse.topicId != null) {
            output.encodeNullableSerializableElement(descriptor, 26, LongSerializer.INSTANCE, includedAttributesResponse.topicId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || includedAttributesResponse.topicableType != null) {
            output.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, includedAttributesResponse.topicableType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || includedAttributesResponse.topicableId != null) {
            output.encodeNullableSerializableElement(descriptor, 28, LongSerializer.INSTANCE, includedAttributesResponse.topicableId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 29) || includedAttributesResponse.position != null) {
            output.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, includedAttributesResponse.position);
        }
        // Closes the structure opened by beginStructure; every element call above uses the same
        // descriptor.
        output.endStructure(descriptor);
    }

    /**
     * No type-argument serializers are reported; the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
