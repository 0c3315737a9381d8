/*
 * Converts UserAttributes objects to and from any kotlinx.serialization format by walking a fixed
 * table of 42 optional, nullable elements keyed by hyphenated wire names. The static descriptor
 * fixes the name and index of every element, and deserialize, serialize and childSerializers all
 * address elements by those same indices, so the four lists must stay in one order. Decoding reads
 * keys in whatever order the input gives, fills local values, records which indices were seen in
 * two bit masks and hands everything to the UserAttributes constructor. Encoding writes elements
 * in index order and leaves out values equal to their default unless the encoder asks for
 * defaults. The primary-user and secondary-user elements reuse this same serializer, so user
 * attributes nest recursively.
 */
package app.user.attributes;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Holds no per-call state: every call works on its own locals plus the static descriptor, so the
 * single INSTANCE serves every caller, including its own nested elements 40 and 41.
 */
public final class UserAttributesSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because Java runs static initializers in textual
     * order; the descriptor constructor in the static block receives this reference, so moving
     * this line below that block would hand the descriptor null.
     */
    public static final UserAttributesSerializer INSTANCE = new UserAttributesSerializer();
    /**
     * Assigned exactly once, at the end of the static block after all 42 elements are added;
     * getDescriptor, deserialize and serialize all read it, so its element order is the index
     * contract for the whole class.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument is the element count and must equal the number of addElement calls
        // below (42, indices 0 to 41). The first argument is the serial name the descriptor
        // reports, which is independent of the Java class name, and INSTANCE is passed so the
        // descriptor can take its element descriptors from childSerializers.
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserAttributes", INSTANCE, 42);
        // Each element's index is its position in this sequence, starting at 0 with email. The
        // true flag marks it optional, so input lacking the key decodes without a missing-field
        // error and the local simply stays null. Inserting or reordering a line here shifts every
        // later index and must be matched in deserialize, childSerializers and serialize.
        objectDescriptor.addElement("email", true);
        objectDescriptor.addElement("first-name", true);
        objectDescriptor.addElement("gender", true);
        objectDescriptor.addElement("last-name", true);
        objectDescriptor.addElement("location", true);
        objectDescriptor.addElement("photo-url", true);
        objectDescriptor.addElement("image-url", true);
        objectDescriptor.addElement("image-id", true);
        objectDescriptor.addElement("premium", true);
        objectDescriptor.addElement("partner-code", true);
        objectDescriptor.addElement("partner-code-used", true);
        objectDescriptor.addElement("is-primary-user", true);
        // Index 12 is stored in partnerName, so wire key and property name differ here; the same
        // holds for canceled-at to cancelledAt, allow-emails-flg to allowEmailsFlags, dob to
        // dateOfBirth and unlimited-workshop-code to unlimitedWorkshopsCode.
        objectDescriptor.addElement("significant-other", true);
        // Index 13 goes through DoubleSerializer in both directions, so the wire value must be a
        // number rather than a date string.
        objectDescriptor.addElement("wedding-date", true);
        objectDescriptor.addElement("allow-emails-flg", true);
        objectDescriptor.addElement("receipt-data", true);
        objectDescriptor.addElement("has-free-subscription", true);
        objectDescriptor.addElement("organization", true);
        // Indices 18, 19, 21 and 26 go through InstantIso8601Serializer and so carry an ISO-8601
        // timestamp string on the wire.
        objectDescriptor.addElement("canceled-at", true);
        objectDescriptor.addElement("created-at", true);
        objectDescriptor.addElement("allow-partner-notifications", true);
        objectDescriptor.addElement("allow-daily-reflection-notifications-at", true);
        objectDescriptor.addElement("allow-session-comparison-notifications", true);
        objectDescriptor.addElement("allow-partner-message-notifications", true);
        objectDescriptor.addElement("stripe-token", true);
        objectDescriptor.addElement("device-platform", true);
        objectDescriptor.addElement("start-over-requested-at", true);
        objectDescriptor.addElement("sharing-code", true);
        objectDescriptor.addElement("stripe-subscription", true);
        objectDescriptor.addElement("stripe-subscription-id", true);
        objectDescriptor.addElement("subscription-info", true);
        objectDescriptor.addElement("third-party-account", true);
        objectDescriptor.addElement("unlimited-workshop-code", true);
        objectDescriptor.addElement("is-connect", true);
        objectDescriptor.addElement("is-connect-premium", true);
        // Index 35 uses LocalDateIso8601Serializer, so the wire value is an ISO-8601 calendar date
        // string without a time part.
        objectDescriptor.addElement("dob", true);
        objectDescriptor.addElement("school-name", true);
        // The wire key "address" decodes through AddressAttributesSerializer into an
        // AddressAttributes, not a string.
        objectDescriptor.addElement("address", true);
        objectDescriptor.addElement("qm-partner-code", true);
        objectDescriptor.addElement("assessment-fields", true);
        // Indices 40 and 41 are themselves UserAttributes and use this same serializer, so a
        // nested user carries all 42 elements again, including its own primary-user and
        // secondary-user.
        objectDescriptor.addElement("primary-user", true);
        objectDescriptor.addElement("secondary-user", true);
        // Publishing the field only after every addition means any code that reads it after class
        // initialization sees the complete 42-element table.
        descriptor = objectDescriptor;
    }

    /**
     * Reads one UserAttributes from a structure whose keys may arrive in any order and any subset.
     * Each index the decoder returns selects one case, which decodes that element as nullable,
     * keeps it in a local and sets that index's bit; the loop stops at the end marker,
     * endStructure is called, and the constructor receives both masks followed by the 42 values in
     * index order. Any exception from an element serializer propagates out, so no partial object
     * is returned.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor objectDescriptor = descriptor;
        // beginStructure here and endStructure after the loop must pair up; every element read in
        // between goes through this composite decoder with the same descriptor.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(objectDescriptor);
        // Local alias of INSTANCE, used as the element serializer for the nested users at indices
        // 40 and 41.
        UserAttributesSerializer userAttributesSerializer = INSTANCE;
        // Every local starts null and a key absent from the input leaves it null; only the seen
        // masks tell that case apart from a key that was present with an explicit null value.
        String email = null;
        String firstName = null;
        String gender = null;
        String lastName = null;
        String location = null;
        String photoUrl = null;
        String imageUrl = null;
        Long imageId = null;
        Boolean premium = null;
        String partnerCode = null;
        Boolean partnerCodeUsed = null;
        Boolean isPrimaryUser = null;
        String partnerName = null;
        Double weddingDate = null;
        Boolean allowEmailsFlags = null;
        String receiptData = null;
        Boolean hasFreeSubscription = null;
        String organization = null;
        Instant cancelledAt = null;
        Instant createdAt = null;
        Boolean allowPartnerNotifications = null;
        Instant allowDailyReflectionNotificationsAt = null;
        Boolean allowSessionComparisonNotifications = null;
        Boolean allowPartnerMessageNotifications = null;
        String stripeToken = null;
        String devicePlatform = null;
        Instant startOverRequestedAt = null;
        String sharingCode = null;
        String stripeSubscription = null;
        String stripeSubscriptionId = null;
        SubscriptionInfoAttributes subscriptionInfo = null;
        String thirdPartyAccount = null;
        String unlimitedWorkshopsCode = null;
        Boolean isConnect = null;
        Boolean isConnectPremium = null;
        LocalDate dateOfBirth = null;
        String schoolName = null;
        AddressAttributes address = null;
        String qmPartnerCode = null;
        AssessmentFieldAttributes assessmentFields = null;
        UserAttributes primaryUser = null;
        UserAttributes secondaryUser = null;
        // One bit per decoded element: elements 0-31 in the first mask, 32-41 in the second
        int seenMask0 = 0;
        // Example: element 32 sets bit 0 here (value 1) and element 40 sets bit 8 (40 - 32 = 8,
        // value 256).
        int seenMask1 = 0;
        // Cleared only by the -1 case; every valid index keeps the loop running, and an
        // out-of-range index leaves it by throwing.
        boolean decoding = true;
        while (decoding) {
            // Gives the index of the next element present in the input, matched from its key
            // through the descriptor's element names, or -1 when the structure ends; a key that
            // appears twice yields its index twice.
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(objectDescriptor);
            switch (elementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE: clearing the flag lets the loop exit so
                // endStructure can run.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value; for these scalar elements
                    // the newly decoded value replaces it, so with a repeated key the later value
                    // wins. The bit is set even when the decoded value is null.
                    email = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 0, StringSerializer.INSTANCE, email);
                    // Bit values follow 1 << index in the first mask: email at index 0 gives 1,
                    // firstName at 1 gives 2, lastName at 3 gives 8.
                    seenMask0 |= 1;
                    break;
                case 1:
                    firstName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 1, StringSerializer.INSTANCE, firstName);
                    seenMask0 |= 2;
                    break;
                case 2:
                    gender = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 2, StringSerializer.INSTANCE, gender);
                    seenMask0 |= 4;
                    break;
                case 3:
                    lastName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 3, StringSerializer.INSTANCE, lastName);
                    seenMask0 |= 8;
                    break;
                case 4:
                    location = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 4, StringSerializer.INSTANCE, location);
                    seenMask0 |= 16;
                    break;
                case 5:
                    photoUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 5, StringSerializer.INSTANCE, photoUrl);
                    seenMask0 |= 32;
                    break;
                case 6:
                    imageUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 6, StringSerializer.INSTANCE, imageUrl);
                    seenMask0 |= 64;
                    break;
                case 7:
                    imageId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 7, LongSerializer.INSTANCE, imageId);
                    seenMask0 |= 128;
                    break;
                case 8:
                    premium = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 8, BooleanSerializer.INSTANCE, premium);
                    seenMask0 |= 256;
                    break;
                case 9:
                    partnerCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 9, StringSerializer.INSTANCE, partnerCode);
                    seenMask0 |= 512;
                    break;
                case 10:
                    partnerCodeUsed = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 10, BooleanSerializer.INSTANCE, partnerCodeUsed);
                    seenMask0 |= 1024;
                    break;
                case 11:
                    isPrimaryUser = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 11, BooleanSerializer.INSTANCE, isPrimaryUser);
                    seenMask0 |= 2048;
                    break;
                case 12:
                    partnerName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 12, StringSerializer.INSTANCE, partnerName);
                    seenMask0 |= 4096;
                    break;
                case 13:
                    weddingDate = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 13, DoubleSerializer.INSTANCE, weddingDate);
                    // Index 13 sets 1 << 13 = 8192, matching the same 1 << index rule.
                    seenMask0 |= 8192;
                    break;
                case 14:
                    allowEmailsFlags = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 14, BooleanSerializer.INSTANCE, allowEmailsFlags);
                    seenMask0 |= 16384;
                    break;
                case 15:
                    receiptData = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 15, StringSerializer.INSTANCE, receiptData);
                    seenMask0 |= 32768;
                    break;
                case 16:
                    hasFreeSubscription = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 16, BooleanSerializer.INSTANCE, hasFreeSubscription);
                    seenMask0 |= 65536;
                    break;
                case 17:
                    organization = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 17, StringSerializer.INSTANCE, organization);
                    seenMask0 |= 131072;
                    break;
                case 18:
                    // The timestamp is parsed by InstantIso8601Serializer; a malformed string
                    // makes the decode throw, and since nothing here catches it, the whole object
                    // fails.
                    cancelledAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 18, InstantIso8601Serializer.INSTANCE, cancelledAt);
                    seenMask0 |= 262144;
                    break;
                case 19:
                    createdAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 19, InstantIso8601Serializer.INSTANCE, createdAt);
                    seenMask0 |= 524288;
                    break;
                case 20:
                    allowPartnerNotifications = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 20, BooleanSerializer.INSTANCE, allowPartnerNotifications);
                    seenMask0 |= 1048576;
                    break;
                case 21:
                    // Index 21 is an Instant despite its allow- prefix, so its wire value is a
                    // timestamp string, not a Boolean.
                    allowDailyReflectionNotificationsAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 21, InstantIso8601Serializer.INSTANCE, allowDailyReflectionNotificationsAt);
                    seenMask0 |= 2097152;
                    break;
                case 22:
                    allowSessionComparisonNotifications = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 22, BooleanSerializer.INSTANCE, allowSessionComparisonNotifications);
                    seenMask0 |= 4194304;
                    break;
                case 23:
                    allowPartnerMessageNotifications = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 23, BooleanSerializer.INSTANCE, allowPartnerMessageNotifications);
                    seenMask0 |= 8388608;
                    break;
                case 24:
                    stripeToken = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 24, StringSerializer.INSTANCE, stripeToken);
                    seenMask0 |= 16777216;
                    break;
                case 25:
                    devicePlatform = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 25, StringSerializer.INSTANCE, devicePlatform);
                    seenMask0 |= 33554432;
                    break;
                case 26:
                    startOverRequestedAt = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 26, InstantIso8601Serializer.INSTANCE, startOverRequestedAt);
                    seenMask0 |= 67108864;
                    break;
                case 27:
                    sharingCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 27, StringSerializer.INSTANCE, sharingCode);
                    seenMask0 |= 134217728;
                    break;
                case 28:
                    stripeSubscription = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 28, StringSerializer.INSTANCE, stripeSubscription);
                    seenMask0 |= 268435456;
                    break;
                case 29:
                    stripeSubscriptionId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 29, StringSerializer.INSTANCE, stripeSubscriptionId);
                    seenMask0 |= 536870912;
                    break;
                case 30:
                    // Delegates the nested object to SubscriptionInfoAttributesSerializer; an
                    // exception raised there propagates out of this method as well.
                    subscriptionInfo = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 30, SubscriptionInfoAttributesSerializer.INSTANCE, subscriptionInfo);
                    seenMask0 |= 1073741824;
                    break;
                case 31:
                    thirdPartyAccount = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 31, StringSerializer.INSTANCE, thirdPartyAccount);
                    // Integer.MIN_VALUE is 1 << 31, the sign bit, so once element 31 is seen the
                    // first mask is negative; index 31 is the last one that fits in that int.
                    seenMask0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    unlimitedWorkshopsCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 32, StringSerializer.INSTANCE, unlimitedWorkshopsCode);
                    // From index 32 on, bits go into the second mask at position index - 32: 32
                    // gives 1, 33 gives 2, and so on up to 41 giving 512.
                    seenMask1 |= 1;
                    break;
                case 33:
                    isConnect = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 33, BooleanSerializer.INSTANCE, isConnect);
                    seenMask1 |= 2;
                    break;
                case 34:
                    isConnectPremium = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 34, BooleanSerializer.INSTANCE, isConnectPremium);
                    seenMask1 |= 4;
                    break;
                case 35:
                    // Parsed as an ISO-8601 calendar date by LocalDateIso8601Serializer.
                    dateOfBirth = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 35, LocalDateIso8601Serializer.INSTANCE, dateOfBirth);
                    seenMask1 |= 8;
                    break;
                case 36:
                    schoolName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 36, StringSerializer.INSTANCE, schoolName);
                    seenMask1 |= 16;
                    break;
                case 37:
                    address = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 37, AddressAttributesSerializer.INSTANCE, address);
                    seenMask1 |= 32;
                    break;
                case 38:
                    qmPartnerCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 38, StringSerializer.INSTANCE, qmPartnerCode);
                    seenMask1 |= 64;
                    break;
                case 39:
                    // Nested object read by AssessmentFieldAttributesSerializer, with the same
                    // nullable handling as the other elements.
                    assessmentFields = compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 39, AssessmentFieldAttributesSerializer.INSTANCE, assessmentFields);
                    seenMask1 |= 128;
                    break;
                case 40:
                    // Recursive call into this same serializer for a nested user; how deep the
                    // input may nest is bounded only by the call stack.
                    primaryUser = (UserAttributes) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 40, userAttributesSerializer, primaryUser);
                    seenMask1 |= 256;
                    break;
                case 41:
                    // Each nested call runs its own deserialize with its own locals and masks, so
                    // inner and outer seen-bits never mix.
                    secondaryUser = (UserAttributes) compositeDecoderBeginStructure.decodeNullableSerializableElement(objectDescriptor, 41, userAttributesSerializer, secondaryUser);
                    seenMask1 |= 512;
                    break;
                default:
                    // Any index other than -1 and 0 to 41 lands here, including other negative
                    // codes; the exception leaves the method without calling endStructure.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Called only after -1 has been returned, so the decoder can consume the end of the
        // structure.
        compositeDecoderBeginStructure.endStructure(objectDescriptor);
        // Argument order is the two masks, then the 42 values in descriptor index order; swapping
        // two locals of the same type here would still compile but store values in the wrong
        // properties.
        return new UserAttributes(seenMask0, seenMask1, email, firstName, gender, lastName, location, photoUrl, imageUrl, imageId, premium, partnerCode, partnerCodeUsed, isPrimaryUser, partnerName, weddingDate, allowEmailsFlags, receiptData, hasFreeSubscription, organization, cancelledAt, createdAt, allowPartnerNotifications, allowDailyReflectionNotificationsAt, allowSessionComparisonNotifications, allowPartnerMessageNotifications, stripeToken, devicePlatform, startOverRequestedAt, sharingCode, stripeSubscription, stripeSubscriptionId, subscriptionInfo, thirdPartyAccount, unlimitedWorkshopsCode, isConnect, isConnectPremium, dateOfBirth, schoolName, address, qmPartnerCode, assessmentFields, primaryUser, secondaryUser);
    }

    /**
     * Returns the shared static descriptor, so every caller sees the same element names, indices
     * and optional flags that deserialize and serialize rely on.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty because this serializer takes no type-argument serializers; UserAttributes is
     * serialized the same way in every context.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Lists one serializer per element in index order, each wrapped by getNullable to match the
     * nullable properties; the descriptor created in the static block takes its element
     * descriptors from this list. Its length and order must track the descriptor, and changing an
     * element's serializer in deserialize or serialize needs the same change here.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The seven string wrappers cover indices 0 to 6 and the Long wrapper is index 7; every
        // later entry is built inline in the array below.
        KSerializer serializerNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializerNullable8 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The array holds 42 entries; the last two, getNullable(INSTANCE), are this class itself
        // for the nested users at indices 40 and 41.
        return new KSerializer[]{serializerNullable, serializerNullable2, serializerNullable3, serializerNullable4, serializerNullable5, serializerNullable6, serializerNullable7, serializerNullable8, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SubscriptionInfoAttributesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(LocalDateIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AddressAttributesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AssessmentFieldAttributesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE)};
    }

    /**
     * Writes a UserAttributes element by element in index order. Each element is written when the
     * encoder asks for defaults at that index or when the value differs from its default: null for
     * String, Long, Double, Instant, LocalDate and nested object elements, Boolean.FALSE for the
     * Boolean ones. A skipped element leaves no key in the output, which deserialize then reads
     * back as null with its seen bit clear.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException, while null passes the cast and is rejected by checkNotNullParameter
        // below.
        UserAttributes value = (UserAttributes) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor objectDescriptor = descriptor;
        // Opened once and closed by endStructure at the end; every element written between them
        // uses the same indices as deserialize.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(objectDescriptor);
        String email = value.email;
        // With encodeDefaults off, a null email is omitted entirely; when
        // shouldEncodeElementDefault returns true, the element is written even as an explicit
        // null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 0) || email != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 0, StringSerializer.INSTANCE, email);
        }
        String firstName = value.firstName;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 1) || firstName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 1, StringSerializer.INSTANCE, firstName);
        }
        String gender = value.gender;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 2) || gender != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 2, StringSerializer.INSTANCE, gender);
        }
        String lastName = value.lastName;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 3) || lastName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 3, StringSerializer.INSTANCE, lastName);
        }
        String location = value.location;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 4) || location != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 4, StringSerializer.INSTANCE, location);
        }
        String photoUrl = value.photoUrl;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 5) || photoUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 5, StringSerializer.INSTANCE, photoUrl);
        }
        String imageUrl = value.imageUrl;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 6) || imageUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 6, StringSerializer.INSTANCE, imageUrl);
        }
        Long imageId = value.imageId;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 7) || imageId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 7, LongSerializer.INSTANCE, imageId);
        }
        Boolean premium = value.premium;
        // The default compared against here is Boolean.FALSE, not null: premium = false is
        // omitted, premium = true is written, and premium = null is written as an explicit null
        // because areEqual(null, FALSE) is false. The same test applies to indices 10, 11, 14, 16,
        // 20, 22, 23, 33 and 34.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 8) || !Intrinsics.areEqual(premium, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 8, BooleanSerializer.INSTANCE, premium);
        }
        String partnerCode = value.partnerCode;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 9) || partnerCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 9, StringSerializer.INSTANCE, partnerCode);
        }
        Boolean partnerCodeUsed = value.partnerCodeUsed;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 10) || !Intrinsics.areEqual(partnerCodeUsed, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 10, BooleanSerializer.INSTANCE, partnerCodeUsed);
        }
        Boolean isPrimaryUser = value.isPrimaryUser;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 11) || !Intrinsics.areEqual(isPrimaryUser, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 11, BooleanSerializer.INSTANCE, isPrimaryUser);
        }
        String partnerName = value.partnerName;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 12) || partnerName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 12, StringSerializer.INSTANCE, partnerName);
        }
        Double weddingDate = value.weddingDate;
        // Written through DoubleSerializer, mirroring how index 13 is decoded.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 13) || weddingDate != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 13, DoubleSerializer.INSTANCE, weddingDate);
        }
        Boolean allowEmailsFlags = value.allowEmailsFlags;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 14) || !Intrinsics.areEqual(allowEmailsFlags, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 14, BooleanSerializer.INSTANCE, allowEmailsFlags);
        }
        String receiptData = value.receiptData;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 15) || receiptData != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 15, StringSerializer.INSTANCE, receiptData);
        }
        Boolean hasFreeSubscription = value.hasFreeSubscription;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 16) || !Intrinsics.areEqual(hasFreeSubscription, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 16, BooleanSerializer.INSTANCE, hasFreeSubscription);
        }
        String organization = value.organization;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 17) || organization != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 17, StringSerializer.INSTANCE, organization);
        }
        Instant cancelledAt = value.cancelledAt;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 18) || cancelledAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 18, InstantIso8601Serializer.INSTANCE, cancelledAt);
        }
        Instant createdAt = value.createdAt;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 19) || createdAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 19, InstantIso8601Serializer.INSTANCE, createdAt);
        }
        Boolean allowPartnerNotifications = value.allowPartnerNotifications;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 20) || !Intrinsics.areEqual(allowPartnerNotifications, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 20, BooleanSerializer.INSTANCE, allowPartnerNotifications);
        }
        Instant allowDailyReflectionNotificationsAt = value.allowDailyReflectionNotificationsAt;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 21) || allowDailyReflectionNotificationsAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 21, InstantIso8601Serializer.INSTANCE, allowDailyReflectionNotificationsAt);
        }
        Boolean allowSessionComparisonNotifications = value.allowSessionComparisonNotifications;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 22) || !Intrinsics.areEqual(allowSessionComparisonNotifications, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 22, BooleanSerializer.INSTANCE, allowSessionComparisonNotifications);
        }
        Boolean allowPartnerMessageNotifications = value.allowPartnerMessageNotifications;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 23) || !Intrinsics.areEqual(allowPartnerMessageNotifications, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 23, BooleanSerializer.INSTANCE, allowPartnerMessageNotifications);
        }
        String stripeToken = value.stripeToken;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 24) || stripeToken != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 24, StringSerializer.INSTANCE, stripeToken);
        }
        String devicePlatform = value.devicePlatform;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 25) || devicePlatform != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 25, StringSerializer.INSTANCE, devicePlatform);
        }
        Instant startOverRequestedAt = value.startOverRequestedAt;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 26) || startOverRequestedAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 26, InstantIso8601Serializer.INSTANCE, startOverRequestedAt);
        }
        String sharingCode = value.sharingCode;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 27) || sharingCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 27, StringSerializer.INSTANCE, sharingCode);
        }
        String stripeSubscription = value.stripeSubscription;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 28) || stripeSubscription != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 28, StringSerializer.INSTANCE, stripeSubscription);
        }
        String stripeSubscriptionId = value.stripeSubscriptionId;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 29) || stripeSubscriptionId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 29, StringSerializer.INSTANCE, stripeSubscriptionId);
        }
        SubscriptionInfoAttributes subscriptionInfo = value.subscriptionInfo;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 30) || subscriptionInfo != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 30, SubscriptionInfoAttributesSerializer.INSTANCE, subscriptionInfo);
        }
        String thirdPartyAccount = value.thirdPartyAccount;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 31) || thirdPartyAccount != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 31, StringSerializer.INSTANCE, thirdPartyAccount);
        }
        String unlimitedWorkshopsCode = value.unlimitedWorkshopsCode;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 32) || unlimitedWorkshopsCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 32, StringSerializer.INSTANCE, unlimitedWorkshopsCode);
        }
        // Same rule as the other Boolean elements, spelled as an if/else: when defaults are not
        // requested, isConnect is written only if it is not Boolean.FALSE, so true and null are
        // written and false is dropped; when they are requested, it is always written.
        if (!compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 33)) {
            Boolean defaultValue = Boolean.FALSE;
            if (!Intrinsics.areEqual(value.isConnect, defaultValue)) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 33, BooleanSerializer.INSTANCE, value.isConnect);
            }
        } else {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 33, BooleanSerializer.INSTANCE, value.isConnect);
        }
        // isConnectPremium at index 34 follows the identical rule.
        if (!compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 34)) {
            Boolean defaultValue = Boolean.FALSE;
            if (!Intrinsics.areEqual(value.isConnectPremium, defaultValue)) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 34, BooleanSerializer.INSTANCE, value.isConnectPremium);
            }
        } else {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 34, BooleanSerializer.INSTANCE, value.isConnectPremium);
        }
        // Written through LocalDateIso8601Serializer, the counterpart of the date parsing in
        // deserialize.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 35) || value.dateOfBirth != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 35, LocalDateIso8601Serializer.INSTANCE, value.dateOfBirth);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 36) || value.schoolName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 36, StringSerializer.INSTANCE, value.schoolName);
        }
        AddressAttributes address = value.address;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 37) || address != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 37, AddressAttributesSerializer.INSTANCE, address);
        }
        String qmPartnerCode = value.qmPartnerCode;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 38) || qmPartnerCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 38, StringSerializer.INSTANCE, qmPartnerCode);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 39) || value.assessmentFields != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 39, AssessmentFieldAttributesSerializer.INSTANCE, value.assessmentFields);
        }
        boolean shouldEncodePrimaryUser = compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 40);
        UserAttributesSerializer userAttributesSerializer = INSTANCE;
        UserAttributes userAttributes = value.primaryUser;
        if (shouldEncodePrimaryUser || userAttributes != null) {
            // Recurses into serialize for the nested user; the chain of primary and secondary
            // users must end in null, since each level opens a new structure before the inner one
            // returns, and an object that reaches itself again never finishes.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 40, userAttributesSerializer, userAttributes);
        }
        UserAttributes userAttributes2 = value.secondaryUser;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(objectDescriptor, 41) || userAttributes2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(objectDescriptor, 41, userAttributesSerializer, userAttributes2);
        }
        // Closes the structure opened at the start; a format such as JSON writes the end of the
        // object here, so skipping it leaves the output unterminated.
        compositeEncoderBeginStructure.endStructure(objectDescriptor);
    }
}
