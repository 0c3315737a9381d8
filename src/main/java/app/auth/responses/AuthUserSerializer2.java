/*
 * Converts AuthUser objects to and from any kotlinx.serialization format using a 43-element
 * descriptor keyed by snake_case names such as first_name and is_primary_user. Four places address
 * elements by the same index: the static descriptor, the array from childSerializers, the switch
 * in deserialize and the run of checks in serialize. An element added or moved must therefore
 * change in all four together. deserialize reads elements in whatever order the decoder yields
 * them, records each in two bit masks, and hands the values and masks to the AuthUser constructor.
 * serialize always writes id and writes each other element only when it differs from what its
 * check treats as the default, or when the format asks for defaults. The primary_user and
 * secondary_user elements hold nested AuthUser values and reuse this same singleton, so nesting
 * recurses through both methods.
 */
package app.auth.responses;

import app.user.attributes.AddressAttributes;
import app.user.attributes.AssessmentFieldAttributes;
import app.user.attributes.AssessmentFieldAttributesSerializer;
import app.user.attributes.AddressAttributesSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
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
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A stateless serializer whose shared instance is INSTANCE. Implementing GeneratedSerializer lets
 * a format ask for the per-element serializers through childSerializers as well as encode and
 * decode whole values.
 */
public final class AuthUserSerializer2 implements GeneratedSerializer {
    /**
     * Declared before descriptor so that Java's textual static initialisation order sets it first.
     * The static block below passes it to the descriptor constructor; swapping the two
     * declarations would hand that constructor a null serializer.
     */
    public static final AuthUserSerializer2 INSTANCE = new AuthUserSerializer2();
    /**
     * Shared by all calls: deserialize and serialize copy it into a local of the same name, and
     * getDescriptor returns it directly.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument, 43, is the element count and must equal the number of addElement
        // calls that follow. Each call's position fixes that element's index, starting at 0 for
        // email and ending at 42 for secondary_user.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.AuthResponse.AuthUser", INSTANCE, 43);
        // The boolean passed with each name marks the element optional. Every element here passes
        // true except id, so id is the single element this descriptor treats as required.
        generatedDescriptor.addElement("email", true);
        generatedDescriptor.addElement("first_name", true);
        generatedDescriptor.addElement("gender", true);
        // Index 3. In line with its false flag, serialize writes id with no default check and
        // childSerializers gives it a bare, non-nullable LongSerializer.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("last_name", true);
        generatedDescriptor.addElement("location", true);
        generatedDescriptor.addElement("photo_url", true);
        generatedDescriptor.addElement("image_url", true);
        generatedDescriptor.addElement("image_id", true);
        // Index 9. Together with is_primary_user at index 12, it is the only element carried as a
        // primitive boolean rather than a nullable Boolean, in childSerializers, deserialize and
        // serialize alike.
        generatedDescriptor.addElement("premium", true);
        generatedDescriptor.addElement("partner_code", true);
        generatedDescriptor.addElement("partner_code_used", true);
        generatedDescriptor.addElement("is_primary_user", true);
        // Index 13. The significant_other element is stored in the partnerName local and the
        // partnerName field of AuthUser; the element and field names differ, so trace it by index.
        generatedDescriptor.addElement("significant_other", true);
        generatedDescriptor.addElement("wedding_date", true);
        generatedDescriptor.addElement("allow_emails_flg", true);
        generatedDescriptor.addElement("receipt_data", true);
        generatedDescriptor.addElement("has_free_subscription", true);
        generatedDescriptor.addElement("organization", true);
        // Indices 19 and 20, together with 22 and 27 further down, are the four elements read and
        // written as ISO-8601 instants.
        generatedDescriptor.addElement("canceled_at", true);
        generatedDescriptor.addElement("created_at", true);
        generatedDescriptor.addElement("allow_partner_notifications", true);
        generatedDescriptor.addElement("allow_daily_reflection_notifications_at", true);
        generatedDescriptor.addElement("allow_session_comparison_notifications", true);
        generatedDescriptor.addElement("allow_partner_message_notifications", true);
        generatedDescriptor.addElement("stripe_token", true);
        generatedDescriptor.addElement("device_platform", true);
        generatedDescriptor.addElement("start_over_requested_at", true);
        generatedDescriptor.addElement("sharing_code", true);
        generatedDescriptor.addElement("stripe_subscription", true);
        generatedDescriptor.addElement("stripe_subscription_id", true);
        generatedDescriptor.addElement("subscription_info", true);
        generatedDescriptor.addElement("third_party_account", true);
        generatedDescriptor.addElement("unlimited_workshop_code", true);
        generatedDescriptor.addElement("is_connect", true);
        generatedDescriptor.addElement("is_connect_premium", true);
        generatedDescriptor.addElement("dob", true);
        generatedDescriptor.addElement("school_name", true);
        // Index 38. Like subscription_info at 31 and assessment_fields at 40, it is a nested
        // object with its own serializer rather than a scalar.
        generatedDescriptor.addElement("address", true);
        generatedDescriptor.addElement("qm_partner_code", true);
        generatedDescriptor.addElement("assessment_fields", true);
        generatedDescriptor.addElement("primary_user", true);
        generatedDescriptor.addElement("secondary_user", true);
        // The static field is assigned only once all 43 elements have been added, so code reading
        // descriptor after class initialisation sees the full element list.
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single StringSerializer instance backs every String element in the array,
        // nullable-wrapped each time.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer firstNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer genderSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Used twice in the array: bare at index 3 for id, and wrapped by getNullable at index 8
        // for image_id.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer lastNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer locationSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer photoUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer imageUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer imageIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        // Used bare at indices 9 and 12 and wrapped as nullable for the Boolean? elements such as
        // 11, 15, 17, 21, 23, 24, 34 and 35.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer partnerCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer partnerCodeUsedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        // This variable fills index 12 of the returned array, which is is_primary_user, with the
        // bare non-nullable boolean serializer.
        KSerializer primaryUserSerializer = booleanSerializer;
        // Fills index 13, significant_other.
        KSerializer partnerNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // wedding_date is carried as a Double, not as an Instant like the other time fields.
        KSerializer weddingDateSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer allowEmailsFlgSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer receiptDataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer hasFreeSubscriptionSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer organizationSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // One shared ISO-8601 instant serializer, wrapped separately for indices 19, 20, 22 and
        // 27.
        InstantIso8601Serializer clockSerializer = InstantIso8601Serializer.INSTANCE;
        KSerializer cancelledAtSerializer = BuiltinSerializersKt.getNullable(clockSerializer);
        KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(clockSerializer);
        KSerializer allowPartnerNotificationsSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer allowDailyReflectionNotificationsAtSerializer = BuiltinSerializersKt.getNullable(clockSerializer);
        KSerializer allowSessionComparisonNotificationsSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer allowPartnerMessageNotificationsSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer stripeTokenSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer devicePlatformSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer startOverRequestedAtSerializer = BuiltinSerializersKt.getNullable(clockSerializer);
        KSerializer sharingCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stripeSubscriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stripeSubscriptionIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // SubscriptionInfoAttributesSerializer has no import, so Java resolves it in this package,
        // app.auth.responses, as it does SubscriptionInfoAttributes and AuthUser.
        KSerializer subscriptionInfoAttributesSerializer = BuiltinSerializersKt.getNullable(SubscriptionInfoAttributesSerializer.INSTANCE);
        KSerializer thirdPartyAccountSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer unlimitedWorkshopsCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer isConnectSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer isConnectPremiumSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        // dob uses LocalDateIso8601Serializer and decodes to LocalDate.
        KSerializer dateOfBirthSerializer = BuiltinSerializersKt.getNullable(LocalDateIso8601Serializer.INSTANCE);
        KSerializer schoolNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The "address" element at index 38 is read with AddressAttributesSerializer.
        KSerializer userAttributesSerializer = BuiltinSerializersKt.getNullable(AddressAttributesSerializer.INSTANCE);
        KSerializer qmPartnerCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer assessmentFieldsSerializer = BuiltinSerializersKt.getNullable(AssessmentFieldAttributesSerializer.INSTANCE);
        // Indices 41 and 42 wrap this same singleton as nullable, so a nested user is described by
        // the same 43-element descriptor. A null value at either index stops the recursion.
        AuthUserSerializer2 authSerializer = INSTANCE;
        KSerializer primaryUserSerializer2 = BuiltinSerializersKt.getNullable(authSerializer);
        KSerializer secondaryUserSerializer = BuiltinSerializersKt.getNullable(authSerializer);
        // Array order is descriptor index order: 43 entries, one per addElement call, with no gaps
        // or repeats.
        return new KSerializer[]{emailSerializer, firstNameSerializer, genderSerializer, longSerializer, lastNameSerializer, locationSerializer, photoUrlSerializer, imageUrlSerializer, imageIdSerializer, booleanSerializer, partnerCodeSerializer, partnerCodeUsedSerializer, primaryUserSerializer, partnerNameSerializer, weddingDateSerializer, allowEmailsFlgSerializer, receiptDataSerializer, hasFreeSubscriptionSerializer, organizationSerializer, cancelledAtSerializer, createdAtSerializer, allowPartnerNotificationsSerializer, allowDailyReflectionNotificationsAtSerializer, allowSessionComparisonNotificationsSerializer, allowPartnerMessageNotificationsSerializer, stripeTokenSerializer, devicePlatformSerializer, startOverRequestedAtSerializer, sharingCodeSerializer, stripeSubscriptionSerializer, stripeSubscriptionIdSerializer, subscriptionInfoAttributesSerializer, thirdPartyAccountSerializer, unlimitedWorkshopsCodeSerializer, isConnectSerializer, isConnectPremiumSerializer, dateOfBirthSerializer, schoolNameSerializer, userAttributesSerializer, qmPartnerCodeSerializer, assessmentFieldsSerializer, primaryUserSerializer2, secondaryUserSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Fails fast with an exception naming the decoder parameter when decoder is null, before
        // any structure is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AuthUserSerializer2.descriptor;
        // Every element is read through the returned CompositeDecoder, not through decoder itself.
        // This call is matched by endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String email = null;
        String firstName = null;
        String gender = null;
        String lastName = null;
        String location = null;
        String photoUrl = null;
        String imageUrl = null;
        Long imageId = null;
        String partnerCode = null;
        Boolean partnerCodeUsed = null;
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
        AuthUser primaryUser = null;
        AuthUser secondaryUser = null;
        // id starts at 0 and stays 0 when the input has no id element; bit 8 of readMask then
        // stays clear.
        long id = 0;
        // Bits of the elements read so far: indices 0-31 in readMask, 32-42 in readMask2
        int readMask = 0;
        // readMask holds indices 0 to 31 and readMask2 holds indices 32 to 42, so only the low 11
        // bits of readMask2 are ever set.
        int readMask2 = 0;
        // premium and isPrimaryUser start at false and keep that value unless indices 9 or 12 are
        // decoded.
        boolean premium = false;
        boolean isPrimaryUser = false;
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order, so elements may arrive in any sequence, and a
            // repeated key can yield the same index twice.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, the signal that the structure has no more
                // elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each nullable read passes the current local as the previous value. For a
                    // repeated key the later read replaces the earlier one, and setting the same
                    // bit again leaves the mask unchanged.
                    email = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, email);
                    readMask |= 1;
                    break;
                case 1:
                    firstName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                    readMask |= 2;
                    break;
                case 2:
                    gender = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, gender);
                    readMask |= 4;
                    break;
                case 3:
                    // id goes through decodeLongElement rather than the nullable path, so the
                    // local always receives a primitive long.
                    id = beginStructure.decodeLongElement(descriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    lastName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lastName);
                    readMask |= 16;
                    break;
                case 5:
                    location = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, location);
                    readMask |= 32;
                    break;
                case 6:
                    photoUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photoUrl);
                    readMask |= 64;
                    break;
                case 7:
                    imageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, imageUrl);
                    readMask |= 128;
                    break;
                case 8:
                    imageId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, imageId);
                    readMask |= 256;
                    break;
                case 9:
                    // premium is read with decodeBooleanElement, matching the bare
                    // BooleanSerializer at index 9 in childSerializers.
                    premium = beginStructure.decodeBooleanElement(descriptor, 9);
                    readMask |= 512;
                    break;
                case 10:
                    partnerCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, partnerCode);
                    readMask |= 1024;
                    break;
                case 11:
                    partnerCodeUsed = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, partnerCodeUsed);
                    readMask |= 2048;
                    break;
                case 12:
                    // Index 12 is the second primitive boolean element; its bit is 4096, which is
                    // 1 << 12.
                    isPrimaryUser = beginStructure.decodeBooleanElement(descriptor, 12);
                    readMask |= 4096;
                    break;
                case 13:
                    partnerName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, partnerName);
                    readMask |= 8192;
                    break;
                case 14:
                    weddingDate = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, weddingDate);
                    readMask |= 16384;
                    break;
                case 15:
                    allowEmailsFlags = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer.INSTANCE, allowEmailsFlags);
                    readMask |= 32768;
                    break;
                case 16:
                    receiptData = (String) beginStructure.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, receiptData);
                    readMask |= 65536;
                    break;
                case 17:
                    hasFreeSubscription = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, hasFreeSubscription);
                    readMask |= 131072;
                    break;
                case 18:
                    organization = (String) beginStructure.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, organization);
                    readMask |= 262144;
                    break;
                case 19:
                    cancelledAt = beginStructure.decodeNullableSerializableElement(descriptor, 19, InstantIso8601Serializer.INSTANCE, cancelledAt);
                    readMask |= 524288;
                    break;
                case 20:
                    createdAt = beginStructure.decodeNullableSerializableElement(descriptor, 20, InstantIso8601Serializer.INSTANCE, createdAt);
                    readMask |= 1048576;
                    break;
                case 21:
                    allowPartnerNotifications = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, allowPartnerNotifications);
                    readMask |= 2097152;
                    break;
                case 22:
                    // The element name ends in _at and, like 19, 20 and 27, decodes to an Instant
                    // rather than a Boolean.
                    allowDailyReflectionNotificationsAt = beginStructure.decodeNullableSerializableElement(descriptor, 22, InstantIso8601Serializer.INSTANCE, allowDailyReflectionNotificationsAt);
                    readMask |= 4194304;
                    break;
                case 23:
                    allowSessionComparisonNotifications = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, allowSessionComparisonNotifications);
                    readMask |= 8388608;
                    break;
                case 24:
                    allowPartnerMessageNotifications = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, allowPartnerMessageNotifications);
                    readMask |= 16777216;
                    break;
                case 25:
                    stripeToken = (String) beginStructure.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, stripeToken);
                    readMask |= 33554432;
                    break;
                case 26:
                    devicePlatform = (String) beginStructure.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, devicePlatform);
                    readMask |= 67108864;
                    break;
                case 27:
                    startOverRequestedAt = beginStructure.decodeNullableSerializableElement(descriptor, 27, InstantIso8601Serializer.INSTANCE, startOverRequestedAt);
                    readMask |= 134217728;
                    break;
                case 28:
                    sharingCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, sharingCode);
                    readMask |= 268435456;
                    break;
                case 29:
                    stripeSubscription = (String) beginStructure.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, stripeSubscription);
                    readMask |= 536870912;
                    break;
                case 30:
                    stripeSubscriptionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, stripeSubscriptionId);
                    // Bit 30: 1073741824 is 1 << 30.
                    readMask |= 1073741824;
                    break;
                case 31:
                    subscriptionInfo = (SubscriptionInfoAttributes) beginStructure.decodeNullableSerializableElement(descriptor, 31, SubscriptionInfoAttributesSerializer.INSTANCE, subscriptionInfo);
                    // Integer.MIN_VALUE is 1 << 31, the last of the 32 bits in readMask, so index
                    // 32 must start over in readMask2.
                    readMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    thirdPartyAccount = (String) beginStructure.decodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, thirdPartyAccount);
                    // From index 32 on, the bit is 1 << (index - 32) in readMask2. For example,
                    // index 35 gives 1 << 3 = 8 and index 42 gives 1 << 10 = 1024.
                    readMask2 |= 1;
                    break;
                case 33:
                    unlimitedWorkshopsCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, unlimitedWorkshopsCode);
                    readMask2 |= 2;
                    break;
                case 34:
                    isConnect = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 34, BooleanSerializer.INSTANCE, isConnect);
                    readMask2 |= 4;
                    break;
                case 35:
                    isConnectPremium = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, isConnectPremium);
                    readMask2 |= 8;
                    break;
                case 36:
                    // dob arrives as a LocalDate. It carries no time of day, unlike the Instant
                    // elements.
                    dateOfBirth = beginStructure.decodeNullableSerializableElement(descriptor, 36, LocalDateIso8601Serializer.INSTANCE, dateOfBirth);
                    readMask2 |= 16;
                    break;
                case 37:
                    schoolName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, schoolName);
                    readMask2 |= 32;
                    break;
                case 38:
                    // address is decoded by AddressAttributesSerializer, which reads the whole
                    // nested object before the loop asks for the next index.
                    address = beginStructure.decodeNullableSerializableElement(descriptor, 38, AddressAttributesSerializer.INSTANCE, address);
                    readMask2 |= 64;
                    break;
                case 39:
                    qmPartnerCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 39, StringSerializer.INSTANCE, qmPartnerCode);
                    readMask2 |= 128;
                    break;
                case 40:
                    assessmentFields = beginStructure.decodeNullableSerializableElement(descriptor, 40, AssessmentFieldAttributesSerializer.INSTANCE, assessmentFields);
                    readMask2 |= 256;
                    break;
                case 41:
                    // A nested user is read by this same serializer, which opens its own structure
                    // and returns a separate AuthUser with its own pair of masks.
                    primaryUser = (AuthUser) beginStructure.decodeNullableSerializableElement(descriptor, 41, INSTANCE, primaryUser);
                    readMask2 |= 512;
                    break;
                case 42:
                    secondaryUser = (AuthUser) beginStructure.decodeNullableSerializableElement(descriptor, 42, INSTANCE, secondaryUser);
                    readMask2 |= 1024;
                    break;
                default:
                    // Any index other than -1 and 0 to 42 stops decoding with
                    // UnknownFieldException carrying that index. endStructure below is then not
                    // reached.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened above. It runs only once the loop has ended through index
        // -1.
        beginStructure.endStructure(descriptor);
        // The two masks come first, then every local in descriptor order. An element never seen
        // has its bit clear and its local still at its starting value.
        return new AuthUser(readMask, readMask2, email, firstName, gender, id, lastName, location, photoUrl, imageUrl, imageId, premium, partnerCode, partnerCodeUsed, isPrimaryUser, partnerName, weddingDate, allowEmailsFlags, receiptData, hasFreeSubscription, organization, cancelledAt, createdAt, allowPartnerNotifications, allowDailyReflectionNotificationsAt, allowSessionComparisonNotifications, allowPartnerMessageNotifications, stripeToken, devicePlatform, startOverRequestedAt, sharingCode, stripeSubscription, stripeSubscriptionId, subscriptionInfo, thirdPartyAccount, unlimitedWorkshopsCode, isConnect, isConnectPremium, dateOfBirth, schoolName, address, qmPartnerCode, assessmentFields, primaryUser, secondaryUser);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the one static descriptor object on every call.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks. An obj of another type fails with
        // ClassCastException first, while a null obj casts without error and is then caught by the
        // check on value.
        AuthUser authUser = (AuthUser) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authUser, "value");
        PluginGeneratedSerialDescriptor descriptor = AuthUserSerializer2.descriptor;
        // The returned CompositeEncoder receives every element write, and endStructure at the end
        // of the method closes it.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Example for a nullable String: with email null and defaults not requested, both tests
        // are false and nothing is written for index 0. With email set, it is written even when
        // defaults are off.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || authUser.email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authUser.email);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || authUser.firstName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, authUser.firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || authUser.gender != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, authUser.gender);
        }
        // The cast is needed because encodeLongElement and encodeBooleanElement are called on
        // AbstractEncoder here. This assumes every CompositeEncoder passed in is an AbstractEncoder.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        // id is written with no condition, matching its required flag in the descriptor.
        elementEncoder.encodeLongElement(descriptor, 3, authUser.id);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || authUser.lastName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, authUser.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || authUser.location != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, authUser.location);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || authUser.photoUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, authUser.photoUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || authUser.imageUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, authUser.imageUrl);
        }
        // image_id uses the nullable Long serializer, unlike id at index 3, so its null is simply
        // omitted when defaults are off.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || authUser.imageId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, authUser.imageId);
        }
        // When defaults are not requested, premium is written only when true, so a false premium
        // leaves no entry in the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || authUser.premium) {
            elementEncoder.encodeBooleanElement(descriptor, 9, authUser.premium);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || authUser.partnerCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, authUser.partnerCode);
        }
        // This test skips only Boolean.FALSE, not null. partnerCodeUsed = null gives
        // areEqual(null, FALSE) false, negated to true, so an explicit null is written. FALSE is
        // left out and TRUE is written. Indices 15, 17 and 23 use the same test.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || !kotlin.jvm.internal.Intrinsics.areEqual(authUser.partnerCodeUsed, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, authUser.partnerCodeUsed);
        }
        // is_primary_user follows the same true-only rule as premium at index 9.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || authUser.isPrimaryUser) {
            elementEncoder.encodeBooleanElement(descriptor, 12, authUser.isPrimaryUser);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || authUser.partnerName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, authUser.partnerName);
        }
        // wedding_date is written as a Double through DoubleSerializer, the same serializer
        // deserialize reads it back with.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || authUser.weddingDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, authUser.weddingDate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || !kotlin.jvm.internal.Intrinsics.areEqual(authUser.allowEmailsFlags, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer.INSTANCE, authUser.allowEmailsFlags);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || authUser.receiptData != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, authUser.receiptData);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || !kotlin.jvm.internal.Intrinsics.areEqual(authUser.hasFreeSubscription, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, authUser.hasFreeSubscription);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || authUser.organization != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, authUser.organization);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || authUser.cancelledAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 19, InstantIso8601Serializer.INSTANCE, authUser.cancelledAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || authUser.createdAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 20, InstantIso8601Serializer.INSTANCE, authUser.createdAt);
        }
        // Unlike index 23 nearby, indices 21 and 24 use the plain null check, so a null is omitted
        // and FALSE is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || authUser.allowPartnerNotifications != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, authUser.allowPartnerNotifications);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || authUser.allowDailyReflectionNotificationsAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 22, InstantIso8601Serializer.INSTANCE, authUser.allowDailyReflectionNotificationsAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 23) || !kotlin.jvm.internal.Intrinsics.areEqual(authUser.allowSessionComparisonNotifications, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, authUser.allowSessionComparisonNotifications);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || authUser.allowPartnerMessageNotifications != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, authUser.allowPartnerMessageNotifications);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || authUser.stripeToken != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, authUser.stripeToken);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 26) || authUser.devicePlatform != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, authUser.devicePlatform);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 27) || authUser.startOverRequestedAt != null) {
            // The Instant elements 19, 20, 22 and 27 all go through InstantIso8601Serializer,
            // matching how deserialize reads them.
            beginStructure.encodeNullableSerializableElement(descriptor, 27, InstantIso8601Serializer.INSTANCE, authUser.startOverRequestedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 28) || authUser.sharingCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, authUser.sharingCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 29) || authUser.stripeSubscription != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, authUser.stripeSubscription);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 30) || authUser.stripeSubscriptionId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, authUser.stripeSubscriptionId);
        }
        // A non-null subscriptionInfo is written as a nested structure by
        // SubscriptionInfoAttributesSerializer.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 31) || authUser.subscriptionInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 31, SubscriptionInfoAttributesSerializer.INSTANCE, authUser.subscriptionInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 32) || authUser.thirdPartyAccount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, authUser.thirdPartyAccount);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 33) || authUser.unlimitedWorkshopsCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, authUser.unlimitedWorkshopsCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 34) || authUser.isConnect != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 34, BooleanSerializer.INSTANCE, authUser.isConnect);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 35) || authUser.isConnectPremium != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, authUser.isConnectPremium);
        }
        // dateOfBirth is written by LocalDateIso8601Serializer, the same serializer used to read
        // index 36.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 36) || authUser.dateOfBirth != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 36, LocalDateIso8601Serializer.INSTANCE, authUser.dateOfBirth);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 37) || authUser.schoolName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, authUser.schoolName);
        }
        // A non-null address is written by AddressAttributesSerializer as a nested object at index
        // 38.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 38) || authUser.address != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 38, AddressAttributesSerializer.INSTANCE, authUser.address);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 39) || authUser.qmPartnerCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 39, StringSerializer.INSTANCE, authUser.qmPartnerCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 40) || authUser.assessmentFields != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 40, AssessmentFieldAttributesSerializer.INSTANCE, authUser.assessmentFields);
        }
        // Nested users are written with INSTANCE, so each one runs this whole method again,
        // writing its own id and its own nested users.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 41) || authUser.primaryUser != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 41, INSTANCE, authUser.primaryUser);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 42) || authUser.secondaryUser != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 42, INSTANCE, authUser.secondaryUser);
        }
        // Must follow the last element write, closing the structure opened at the start of the
        // method.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
