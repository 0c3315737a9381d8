/*
 * Holds one user's attribute set as 42 final, nullable fields and gives it value semantics.
 * Instances are built through one constructor that takes two presence bitmasks: seen0 covers the
 * first 32 fields and seen1 the last ten. Any absent field becomes null, except the ten Boolean
 * flags, which become Boolean.FALSE. equals, hashCode and toString all visit the fields in
 * declaration order. Because primaryUser and secondaryUser are themselves UserAttributes, each of
 * those methods recurses into nested records as deep as the nesting goes.
 */
package app.user.attributes;

import kotlinx.serialization.Serializable;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

/**
 * All fields are final and assigned only in the constructor below, so their values never change
 * after construction. The declaration order here fixes each field's bit in seen0 or seen1, so
 * reordering fields shifts every later bit.
 */
@Serializable
public final class UserAttributes {

    /**
     * A single companion object, exposed as UserAttributes.Companion and created once when the
     * class loads.
     */
    public static final UserAttributesCompanion Companion = new UserAttributesCompanion();

    /**
     * Every field is nullable. The String, number, date and object fields default to null when
     * their presence bit is clear.
     */
    public final String email;
    public final String firstName;
    public final String gender;
    public final String lastName;
    public final String location;
    public final String photoUrl;
    public final String imageUrl;
    public final Long imageId;
    /**
     * This is the first of ten Boolean flags that default to Boolean.FALSE rather than null when
     * absent. If a caller sets the bit and passes null, the field is still null, so readers must
     * handle null here too.
     */
    public final Boolean premium;
    public final String partnerCode;
    public final Boolean partnerCodeUsed;
    public final Boolean isPrimaryUser;
    public final String partnerName;
    /**
     * weddingDate is held as a boxed Double, so equals compares it with Double.equals: NaN matches
     * NaN, while 0.0 and -0.0 count as different.
     */
    public final Double weddingDate;
    public final Boolean allowEmailsFlags;
    public final String receiptData;
    public final Boolean hasFreeSubscription;
    public final String organization;
    /**
     * Timestamps use kotlinx.datetime Instant, and dateOfBirth below uses LocalDate; equality,
     * hashing and text output defer to those types.
     */
    public final Instant cancelledAt;
    public final Instant createdAt;
    public final Boolean allowPartnerNotifications;
    public final Instant allowDailyReflectionNotificationsAt;
    public final Boolean allowSessionComparisonNotifications;
    public final Boolean allowPartnerMessageNotifications;
    public final String stripeToken;
    public final String devicePlatform;
    public final Instant startOverRequestedAt;
    public final String sharingCode;
    public final String stripeSubscription;
    public final String stripeSubscriptionId;
    /**
     * Nested attribute objects such as this one take part in this class's equals, hashCode and
     * toString through their own methods.
     */
    public final SubscriptionInfoAttributes subscriptionInfo;
    public final String thirdPartyAccount;
    public final String unlimitedWorkshopsCode;
    public final Boolean isConnect;
    public final Boolean isConnectPremium;
    public final LocalDate dateOfBirth;
    public final String schoolName;
    public final AddressAttributes address;
    public final String qmPartnerCode;
    public final AssessmentFieldAttributes assessmentFields;
    /**
     * primaryUser and secondaryUser nest further UserAttributes, so equals, hashCode and toString
     * each go one call level deeper for every level of nesting.
     */
    public final UserAttributes primaryUser;
    public final UserAttributes secondaryUser;

    // Bits of seen0 and seen1 mark which properties were present in the decoded input; missing ones take their defaults.
    public UserAttributes(int seen0, int seen1, String email, String firstName, String gender, String lastName, String location, String photoUrl, String imageUrl, Long imageId, Boolean premium, String partnerCode, Boolean partnerCodeUsed, Boolean isPrimaryUser, String partnerName, Double weddingDate, Boolean allowEmailsFlags, String receiptData, Boolean hasFreeSubscription, String organization, Instant cancelledAt, Instant createdAt, Boolean allowPartnerNotifications, Instant allowDailyReflectionNotificationsAt, Boolean allowSessionComparisonNotifications, Boolean allowPartnerMessageNotifications, String stripeToken, String devicePlatform, Instant startOverRequestedAt, String sharingCode, String stripeSubscription, String stripeSubscriptionId, SubscriptionInfoAttributes subscriptionInfo, String thirdPartyAccount, String unlimitedWorkshopsCode, Boolean isConnect, Boolean isConnectPremium, LocalDate dateOfBirth, String schoolName, AddressAttributes address, String qmPartnerCode, AssessmentFieldAttributes assessmentFields, UserAttributes primaryUser, UserAttributes secondaryUser) {
        // Worked example: with seen0 = 0x101 (bits 0 and 8) and seen1 = 0, only the email and
        // premium arguments are kept. Every other String, number, date and object field becomes
        // null, and the other nine Boolean flags become FALSE.
        this.email = (seen0 & 0x1) == 0 ? null : email;
        this.firstName = (seen0 & 0x2) == 0 ? null : firstName;
        this.gender = (seen0 & 0x4) == 0 ? null : gender;
        this.lastName = (seen0 & 0x8) == 0 ? null : lastName;
        this.location = (seen0 & 0x10) == 0 ? null : location;
        this.photoUrl = (seen0 & 0x20) == 0 ? null : photoUrl;
        this.imageUrl = (seen0 & 0x40) == 0 ? null : imageUrl;
        this.imageId = (seen0 & 0x80) == 0 ? null : imageId;
        this.premium = (seen0 & 0x100) == 0 ? Boolean.FALSE : premium;
        this.partnerCode = (seen0 & 0x200) == 0 ? null : partnerCode;
        this.partnerCodeUsed = (seen0 & 0x400) == 0 ? Boolean.FALSE : partnerCodeUsed;
        this.isPrimaryUser = (seen0 & 0x800) == 0 ? Boolean.FALSE : isPrimaryUser;
        this.partnerName = (seen0 & 0x1000) == 0 ? null : partnerName;
        this.weddingDate = (seen0 & 0x2000) == 0 ? null : weddingDate;
        this.allowEmailsFlags = (seen0 & 0x4000) == 0 ? Boolean.FALSE : allowEmailsFlags;
        this.receiptData = (seen0 & 0x8000) == 0 ? null : receiptData;
        this.hasFreeSubscription = (seen0 & 0x10000) == 0 ? Boolean.FALSE : hasFreeSubscription;
        this.organization = (seen0 & 0x20000) == 0 ? null : organization;
        this.cancelledAt = (seen0 & 0x40000) == 0 ? null : cancelledAt;
        this.createdAt = (seen0 & 0x80000) == 0 ? null : createdAt;
        this.allowPartnerNotifications = (seen0 & 0x100000) == 0 ? Boolean.FALSE : allowPartnerNotifications;
        this.allowDailyReflectionNotificationsAt = (seen0 & 0x200000) == 0 ? null : allowDailyReflectionNotificationsAt;
        this.allowSessionComparisonNotifications = (seen0 & 0x400000) == 0 ? Boolean.FALSE : allowSessionComparisonNotifications;
        this.allowPartnerMessageNotifications = (seen0 & 0x800000) == 0 ? Boolean.FALSE : allowPartnerMessageNotifications;
        this.stripeToken = (seen0 & 0x1000000) == 0 ? null : stripeToken;
        this.devicePlatform = (seen0 & 0x2000000) == 0 ? null : devicePlatform;
        this.startOverRequestedAt = (seen0 & 0x4000000) == 0 ? null : startOverRequestedAt;
        this.sharingCode = (seen0 & 0x8000000) == 0 ? null : sharingCode;
        this.stripeSubscription = (seen0 & 0x10000000) == 0 ? null : stripeSubscription;
        this.stripeSubscriptionId = (seen0 & 0x20000000) == 0 ? null : stripeSubscriptionId;
        this.subscriptionInfo = (seen0 & 0x40000000) == 0 ? null : subscriptionInfo;
        // 0x80000000 is the sign bit of an int, so the literal is negative, but the test still
        // works because the mask holds only that one bit. thirdPartyAccount is the 32nd and last
        // field held in seen0.
        this.thirdPartyAccount = (seen0 & 0x80000000) == 0 ? null : thirdPartyAccount;
        // seen1 starts again at bit 0 with the 33rd field. Field n, counting from 0, uses bit n in
        // seen0 when n < 32 and bit n - 32 in seen1 otherwise; secondaryUser, field 41, therefore
        // uses 0x200 in seen1.
        this.unlimitedWorkshopsCode = (seen1 & 0x1) == 0 ? null : unlimitedWorkshopsCode;
        this.isConnect = (seen1 & 0x2) == 0 ? Boolean.FALSE : isConnect;
        this.isConnectPremium = (seen1 & 0x4) == 0 ? Boolean.FALSE : isConnectPremium;
        this.dateOfBirth = (seen1 & 0x8) == 0 ? null : dateOfBirth;
        this.schoolName = (seen1 & 0x10) == 0 ? null : schoolName;
        this.address = (seen1 & 0x20) == 0 ? null : address;
        this.qmPartnerCode = (seen1 & 0x40) == 0 ? null : qmPartnerCode;
        this.assessmentFields = (seen1 & 0x80) == 0 ? null : assessmentFields;
        this.primaryUser = (seen1 & 0x100) == 0 ? null : primaryUser;
        // Bits of seen1 above 0x200 are never read, so extra bits there have no effect.
        this.secondaryUser = (seen1 & 0x200) == 0 ? null : secondaryUser;
    }

    @Override
    public final boolean equals(Object obj) {
        // The reference check skips all 42 field comparisons when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make this
        // comparison asymmetric.
        if (!(obj instanceof UserAttributes)) {
            return false;
        }
        UserAttributes userAttributes = (UserAttributes) obj;
        // Each pair is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals on the first value. The chain stops at the first mismatch, and
        // nested primaryUser and secondaryUser records compare recursively.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.email, userAttributes.email) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, userAttributes.firstName) && kotlin.jvm.internal.Intrinsics.areEqual(this.gender, userAttributes.gender) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, userAttributes.lastName) && kotlin.jvm.internal.Intrinsics.areEqual(this.location, userAttributes.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.photoUrl, userAttributes.photoUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, userAttributes.imageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageId, userAttributes.imageId) && kotlin.jvm.internal.Intrinsics.areEqual(this.premium, userAttributes.premium) && kotlin.jvm.internal.Intrinsics.areEqual(this.partnerCode, userAttributes.partnerCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.partnerCodeUsed, userAttributes.partnerCodeUsed) && kotlin.jvm.internal.Intrinsics.areEqual(this.isPrimaryUser, userAttributes.isPrimaryUser) && kotlin.jvm.internal.Intrinsics.areEqual(this.partnerName, userAttributes.partnerName) && kotlin.jvm.internal.Intrinsics.areEqual(this.weddingDate, userAttributes.weddingDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowEmailsFlags, userAttributes.allowEmailsFlags) && kotlin.jvm.internal.Intrinsics.areEqual(this.receiptData, userAttributes.receiptData) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasFreeSubscription, userAttributes.hasFreeSubscription) && kotlin.jvm.internal.Intrinsics.areEqual(this.organization, userAttributes.organization) && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelledAt, userAttributes.cancelledAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, userAttributes.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowPartnerNotifications, userAttributes.allowPartnerNotifications) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowDailyReflectionNotificationsAt, userAttributes.allowDailyReflectionNotificationsAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowSessionComparisonNotifications, userAttributes.allowSessionComparisonNotifications) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowPartnerMessageNotifications, userAttributes.allowPartnerMessageNotifications) && kotlin.jvm.internal.Intrinsics.areEqual(this.stripeToken, userAttributes.stripeToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.devicePlatform, userAttributes.devicePlatform) && kotlin.jvm.internal.Intrinsics.areEqual(this.startOverRequestedAt, userAttributes.startOverRequestedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.sharingCode, userAttributes.sharingCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.stripeSubscription, userAttributes.stripeSubscription) && kotlin.jvm.internal.Intrinsics.areEqual(this.stripeSubscriptionId, userAttributes.stripeSubscriptionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionInfo, userAttributes.subscriptionInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.thirdPartyAccount, userAttributes.thirdPartyAccount) && kotlin.jvm.internal.Intrinsics.areEqual(this.unlimitedWorkshopsCode, userAttributes.unlimitedWorkshopsCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.isConnect, userAttributes.isConnect) && kotlin.jvm.internal.Intrinsics.areEqual(this.isConnectPremium, userAttributes.isConnectPremium) && kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, userAttributes.dateOfBirth) && kotlin.jvm.internal.Intrinsics.areEqual(this.schoolName, userAttributes.schoolName) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, userAttributes.address) && kotlin.jvm.internal.Intrinsics.areEqual(this.qmPartnerCode, userAttributes.qmPartnerCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.assessmentFields, userAttributes.assessmentFields) && kotlin.jvm.internal.Intrinsics.areEqual(this.primaryUser, userAttributes.primaryUser) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryUser, userAttributes.secondaryUser)) {
            return true;
        }
        return false;
    }

    /**
     * hashCode uses the same fields as equals, so equal objects hash alike. Each step adds a
     * field's hash (0 for null) and multiplies by 31, so field i of the 42 is weighted by 31 to
     * the power 41 minus i, with int overflow wrapping silently.
     */
    @Override
    public final int hashCode() {
        String email = this.email;
        // Worked example: if every field is null except secondaryUser, the hash is exactly
        // secondaryUser.hashCode(), because every earlier term is 0 and the last term is added
        // without a final multiplication.
        int result = (email == null ? 0 : email.hashCode()) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        result = (result + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long imageId = this.imageId;
        result = (result + (imageId == null ? 0 : imageId.hashCode())) * 31;
        Boolean premium = this.premium;
        // Boolean.hashCode() is 1231 for TRUE and 1237 for FALSE. An object built with seen0 and
        // seen1 both 0 has its ten flags set to FALSE, so its hash is not 0 even though every
        // other field is null.
        result = (result + (premium == null ? 0 : premium.hashCode())) * 31;
        String partnerCode = this.partnerCode;
        result = (result + (partnerCode == null ? 0 : partnerCode.hashCode())) * 31;
        Boolean partnerCodeUsed = this.partnerCodeUsed;
        result = (result + (partnerCodeUsed == null ? 0 : partnerCodeUsed.hashCode())) * 31;
        Boolean isPrimaryUser = this.isPrimaryUser;
        result = (result + (isPrimaryUser == null ? 0 : isPrimaryUser.hashCode())) * 31;
        String partnerName = this.partnerName;
        result = (result + (partnerName == null ? 0 : partnerName.hashCode())) * 31;
        Double weddingDate = this.weddingDate;
        // Double.hashCode folds the value's bit pattern, so it agrees with Double.equals for NaN
        // and -0.0.
        result = (result + (weddingDate == null ? 0 : weddingDate.hashCode())) * 31;
        Boolean allowEmailsFlags = this.allowEmailsFlags;
        result = (result + (allowEmailsFlags == null ? 0 : allowEmailsFlags.hashCode())) * 31;
        String receiptData = this.receiptData;
        result = (result + (receiptData == null ? 0 : receiptData.hashCode())) * 31;
        Boolean hasFreeSubscription = this.hasFreeSubscription;
        result = (result + (hasFreeSubscription == null ? 0 : hasFreeSubscription.hashCode())) * 31;
        String organization = this.organization;
        result = (result + (organization == null ? 0 : organization.hashCode())) * 31;
        Instant cancelledAt = this.cancelledAt;
        result = (result + (cancelledAt == null ? 0 : cancelledAt.hashCode())) * 31;
        Instant createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Boolean allowPartnerNotifications = this.allowPartnerNotifications;
        result = (result + (allowPartnerNotifications == null ? 0 : allowPartnerNotifications.hashCode())) * 31;
        Instant allowDailyReflectionNotificationsAt = this.allowDailyReflectionNotificationsAt;
        result = (result + (allowDailyReflectionNotificationsAt == null ? 0 : allowDailyReflectionNotificationsAt.hashCode())) * 31;
        Boolean allowSessionComparisonNotifications = this.allowSessionComparisonNotifications;
        result = (result + (allowSessionComparisonNotifications == null ? 0 : allowSessionComparisonNotifications.hashCode())) * 31;
        Boolean allowPartnerMessageNotifications = this.allowPartnerMessageNotifications;
        result = (result + (allowPartnerMessageNotifications == null ? 0 : allowPartnerMessageNotifications.hashCode())) * 31;
        String stripeToken = this.stripeToken;
        result = (result + (stripeToken == null ? 0 : stripeToken.hashCode())) * 31;
        String devicePlatform = this.devicePlatform;
        result = (result + (devicePlatform == null ? 0 : devicePlatform.hashCode())) * 31;
        Instant startOverRequestedAt = this.startOverRequestedAt;
        result = (result + (startOverRequestedAt == null ? 0 : startOverRequestedAt.hashCode())) * 31;
        String sharingCode = this.sharingCode;
        result = (result + (sharingCode == null ? 0 : sharingCode.hashCode())) * 31;
        String stripeSubscription = this.stripeSubscription;
        result = (result + (stripeSubscription == null ? 0 : stripeSubscription.hashCode())) * 31;
        String stripeSubscriptionId = this.stripeSubscriptionId;
        result = (result + (stripeSubscriptionId == null ? 0 : stripeSubscriptionId.hashCode())) * 31;
        SubscriptionInfoAttributes subscriptionInfo = this.subscriptionInfo;
        result = (result + (subscriptionInfo == null ? 0 : subscriptionInfo.hashCode())) * 31;
        String thirdPartyAccount = this.thirdPartyAccount;
        result = (result + (thirdPartyAccount == null ? 0 : thirdPartyAccount.hashCode())) * 31;
        String unlimitedWorkshopsCode = this.unlimitedWorkshopsCode;
        result = (result + (unlimitedWorkshopsCode == null ? 0 : unlimitedWorkshopsCode.hashCode())) * 31;
        Boolean isConnect = this.isConnect;
        result = (result + (isConnect == null ? 0 : isConnect.hashCode())) * 31;
        Boolean isConnectPremium = this.isConnectPremium;
        result = (result + (isConnectPremium == null ? 0 : isConnectPremium.hashCode())) * 31;
        LocalDate dateOfBirth = this.dateOfBirth;
        result = (result + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
        String schoolName = this.schoolName;
        result = (result + (schoolName == null ? 0 : schoolName.hashCode())) * 31;
        AddressAttributes address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        String qmPartnerCode = this.qmPartnerCode;
        result = (result + (qmPartnerCode == null ? 0 : qmPartnerCode.hashCode())) * 31;
        AssessmentFieldAttributes assessmentFields = this.assessmentFields;
        result = (result + (assessmentFields == null ? 0 : assessmentFields.hashCode())) * 31;
        UserAttributes primaryUser = this.primaryUser;
        result = (result + (primaryUser == null ? 0 : primaryUser.hashCode())) * 31;
        UserAttributes secondaryUser = this.secondaryUser;
        // The last field is added without the trailing multiplication by 31 that every earlier
        // step applies.
        return result + (secondaryUser != null ? secondaryUser.hashCode() : 0);
    }

    /**
     * Builds the text from every field in declaration order, printing null for absent values.
     * Nested objects are printed through their own toString, so nested primaryUser or
     * secondaryUser records appear inline in full.
     */
    @Override
    public final String toString() {
        return "UserAttributes(email=" + this.email + ", firstName=" + this.firstName + ", gender=" + this.gender + ", lastName=" + this.lastName + ", location=" + this.location + ", photoUrl=" + this.photoUrl + ", imageUrl=" + this.imageUrl + ", imageId=" + this.imageId + ", premium=" + this.premium + ", partnerCode=" + this.partnerCode + ", partnerCodeUsed=" + this.partnerCodeUsed + ", isPrimaryUser=" + this.isPrimaryUser + ", partnerName=" + this.partnerName + ", weddingDate=" + this.weddingDate + ", allowEmailsFlags=" + this.allowEmailsFlags + ", receiptData=" + this.receiptData + ", hasFreeSubscription=" + this.hasFreeSubscription + ", organization=" + this.organization + ", cancelledAt=" + this.cancelledAt + ", createdAt=" + this.createdAt + ", allowPartnerNotifications=" + this.allowPartnerNotifications + ", allowDailyReflectionNotificationsAt=" + this.allowDailyReflectionNotificationsAt + ", allowSessionComparisonNotifications=" + this.allowSessionComparisonNotifications + ", allowPartnerMessageNotifications=" + this.allowPartnerMessageNotifications + ", stripeToken=" + this.stripeToken + ", devicePlatform=" + this.devicePlatform + ", startOverRequestedAt=" + this.startOverRequestedAt + ", sharingCode=" + this.sharingCode + ", stripeSubscription=" + this.stripeSubscription + ", stripeSubscriptionId=" + this.stripeSubscriptionId + ", subscriptionInfo=" + this.subscriptionInfo + ", thirdPartyAccount=" + this.thirdPartyAccount + ", unlimitedWorkshopsCode=" + this.unlimitedWorkshopsCode + ", isConnect=" + this.isConnect + ", isConnectPremium=" + this.isConnectPremium + ", dateOfBirth=" + this.dateOfBirth + ", schoolName=" + this.schoolName + ", address=" + this.address + ", qmPartnerCode=" + this.qmPartnerCode + ", assessmentFields=" + this.assessmentFields + ", primaryUser=" + this.primaryUser + ", secondaryUser=" + this.secondaryUser + ")";
    }
}
