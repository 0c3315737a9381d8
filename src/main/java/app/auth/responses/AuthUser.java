/*
 * Holds a user record as an immutable value, with one public final field per attribute, and
 * AuthResponse embeds one. The constructor takes two presence masks, seen1 for the first 32
 * attributes and seen2 for the other 11. It keeps each argument only where its bit is set and
 * otherwise falls back to null or false, and only id is required. equals, hashCode and toString
 * all walk the 43 attributes in declaration order, descending into the nested primaryUser and
 * secondaryUser records.
 */
package app.auth.responses;

import app.user.attributes.AddressAttributes;
import app.user.attributes.AssessmentFieldAttributes;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthUser {

    public static final AuthUserSerializerProvider Companion = new AuthUserSerializerProvider();

    public final String email;

    public final String firstName;

    public final String gender;

    /**
     * This is the one attribute the constructor requires (bit 8 of seen1). It is a primitive long,
     * so it has no null state.
     */
    public final long id;

    public final String lastName;

    public final String location;

    public final String photoUrl;

    public final String imageUrl;

    public final Long imageId;

    /**
     * This is a primitive flag, so it falls back to false rather than null when the input lacks
     * it.
     */
    public final boolean premium;

    public final String partnerCode;

    public final Boolean partnerCodeUsed;

    public final boolean isPrimaryUser;

    public final String partnerName;

    public final Double weddingDate;

    public final Boolean allowEmailsFlags;

    public final String receiptData;

    public final Boolean hasFreeSubscription;

    public final String organization;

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
     * Its presence is tracked by the top bit of seen1, the last of that mask's 32 slots.
     */
    public final SubscriptionInfoAttributes subscriptionInfo;

    /**
     * This is the first attribute whose presence is read from seen2 rather than seen1.
     */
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
     * Both primaryUser and secondaryUser are AuthUser values, so a record can embed further
     * records. Equality, hashing and toString recurse into them.
     */
    public final AuthUser primaryUser;

    public final AuthUser secondaryUser;

    /**
     * Besides one argument per attribute, the constructor takes two presence masks. Bit k of seen1
     * marks the k-th attribute (email = 1, firstName = 2, gender = 4, id = 8, lastName = 16, and
     * so on), and seen2 restarts at 1 for the last 11. An argument whose bit is clear is dropped
     * even if it is non-null, so any caller must set the bit for each value it wants kept.
     */
    public AuthUser(int seen1, int seen2, String email, String firstName, String gender, long id, String lastName, String location, String photoUrl, String imageUrl, Long imageId, boolean premium, String partnerCode, Boolean partnerCodeUsed, boolean isPrimaryUser, String partnerName, Double weddingDate, Boolean allowEmailsFlags, String receiptData, Boolean hasFreeSubscription, String organization, Instant cancelledAt, Instant createdAt, Boolean allowPartnerNotifications, Instant allowDailyReflectionNotificationsAt, Boolean allowSessionComparisonNotifications, Boolean allowPartnerMessageNotifications, String stripeToken, String devicePlatform, Instant startOverRequestedAt, String sharingCode, String stripeSubscription, String stripeSubscriptionId, SubscriptionInfoAttributes subscriptionInfo, String thirdPartyAccount, String unlimitedWorkshopsCode, Boolean isConnect, Boolean isConnectPremium, LocalDate dateOfBirth, String schoolName, AddressAttributes address, String qmPartnerCode, AssessmentFieldAttributes assessmentFields, AuthUser primaryUser, AuthUser secondaryUser) {
        // id is mandatory, and the rest are optional. Worked example: seen1 = 9 gives 9 & 8 = 8,
        // so construction proceeds, and 9 & 1 = 1 keeps email. Then 9 & 2 = 0 sets firstName to
        // null, and every later attribute takes its default in the same way.
        if ((seen1 & 8) != 0) {
            this.id = id;
            this.email = (seen1 & 1) != 0 ? email : null;
            this.firstName = (seen1 & 2) != 0 ? firstName : null;
            this.gender = (seen1 & 4) != 0 ? gender : null;
            this.lastName = (seen1 & 16) != 0 ? lastName : null;
            this.location = (seen1 & 32) != 0 ? location : null;
            this.photoUrl = (seen1 & 64) != 0 ? photoUrl : null;
            this.imageUrl = (seen1 & 128) != 0 ? imageUrl : null;
            this.imageId = (seen1 & 256) != 0 ? imageId : null;
            // premium and isPrimaryUser are primitives that cannot hold null, so absence means
            // false.
            this.premium = (seen1 & 512) != 0 ? premium : false;
            this.partnerCode = (seen1 & 1024) != 0 ? partnerCode : null;
            // partnerCodeUsed, allowEmailsFlags, hasFreeSubscription and
            // allowSessionComparisonNotifications default to Boolean.FALSE when absent. Other
            // Boolean attributes, such as allowPartnerNotifications,
            // allowPartnerMessageNotifications, isConnect and isConnectPremium, default to null,
            // so an absent value reads differently in the two groups.
            this.partnerCodeUsed = (seen1 & 2048) != 0 ? partnerCodeUsed : Boolean.FALSE;
            this.isPrimaryUser = (seen1 & 4096) != 0 ? isPrimaryUser : false;
            this.partnerName = (seen1 & 8192) != 0 ? partnerName : null;
            this.weddingDate = (seen1 & 16384) != 0 ? weddingDate : null;
            this.allowEmailsFlags = (seen1 & 32768) != 0 ? allowEmailsFlags : Boolean.FALSE;
            // The remaining attributes follow the same rule written as if/else: the field takes
            // the argument when its bit is set and is null otherwise.
            if ((seen1 & 65536) == 0) {
                this.receiptData = null;
            } else {
                this.receiptData = receiptData;
            }
            this.hasFreeSubscription = (seen1 & 131072) != 0 ? hasFreeSubscription : Boolean.FALSE;
            if ((seen1 & 262144) == 0) {
                this.organization = null;
            } else {
                this.organization = organization;
            }
            if ((seen1 & 524288) == 0) {
                this.cancelledAt = null;
            } else {
                this.cancelledAt = cancelledAt;
            }
            if ((seen1 & 1048576) == 0) {
                this.createdAt = null;
            } else {
                this.createdAt = createdAt;
            }
            if ((seen1 & 2097152) == 0) {
                this.allowPartnerNotifications = null;
            } else {
                this.allowPartnerNotifications = allowPartnerNotifications;
            }
            if ((seen1 & 4194304) == 0) {
                this.allowDailyReflectionNotificationsAt = null;
            } else {
                this.allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt;
            }
            this.allowSessionComparisonNotifications = (seen1 & 8388608) != 0 ? allowSessionComparisonNotifications : Boolean.FALSE;
            if ((seen1 & 16777216) == 0) {
                this.allowPartnerMessageNotifications = null;
            } else {
                this.allowPartnerMessageNotifications = allowPartnerMessageNotifications;
            }
            if ((seen1 & 33554432) == 0) {
                this.stripeToken = null;
            } else {
                this.stripeToken = stripeToken;
            }
            if ((seen1 & 67108864) == 0) {
                this.devicePlatform = null;
            } else {
                this.devicePlatform = devicePlatform;
            }
            if ((seen1 & 134217728) == 0) {
                this.startOverRequestedAt = null;
            } else {
                this.startOverRequestedAt = startOverRequestedAt;
            }
            if ((seen1 & 268435456) == 0) {
                this.sharingCode = null;
            } else {
                this.sharingCode = sharingCode;
            }
            if ((seen1 & 536870912) == 0) {
                this.stripeSubscription = null;
            } else {
                this.stripeSubscription = stripeSubscription;
            }
            if ((seen1 & 1073741824) == 0) {
                this.stripeSubscriptionId = null;
            } else {
                this.stripeSubscriptionId = stripeSubscriptionId;
            }
            // Integer.MIN_VALUE is the bit 1 << 31, the sign bit of seen1. Testing it with & and
            // == 0 works like the other single-bit checks.
            if ((seen1 & Integer.MIN_VALUE) == 0) {
                this.subscriptionInfo = null;
            } else {
                this.subscriptionInfo = subscriptionInfo;
            }
            // From here on presence comes from seen2, which uses bits 1 through 1024 for
            // thirdPartyAccount to secondaryUser.
            if ((seen2 & 1) == 0) {
                this.thirdPartyAccount = null;
            } else {
                this.thirdPartyAccount = thirdPartyAccount;
            }
            if ((seen2 & 2) == 0) {
                this.unlimitedWorkshopsCode = null;
            } else {
                this.unlimitedWorkshopsCode = unlimitedWorkshopsCode;
            }
            if ((seen2 & 4) == 0) {
                this.isConnect = null;
            } else {
                this.isConnect = isConnect;
            }
            if ((seen2 & 8) == 0) {
                this.isConnectPremium = null;
            } else {
                this.isConnectPremium = isConnectPremium;
            }
            if ((seen2 & 16) == 0) {
                this.dateOfBirth = null;
            } else {
                this.dateOfBirth = dateOfBirth;
            }
            if ((seen2 & 32) == 0) {
                this.schoolName = null;
            } else {
                this.schoolName = schoolName;
            }
            if ((seen2 & 64) == 0) {
                this.address = null;
            } else {
                this.address = address;
            }
            if ((seen2 & 128) == 0) {
                this.qmPartnerCode = null;
            } else {
                this.qmPartnerCode = qmPartnerCode;
            }
            if ((seen2 & 256) == 0) {
                this.assessmentFields = null;
            } else {
                this.assessmentFields = assessmentFields;
            }
            // A missing nested record is stored as null, not as an empty AuthUser.
            if ((seen2 & 512) == 0) {
                this.primaryUser = null;
            } else {
                this.primaryUser = primaryUser;
            }
            if ((seen2 & 1024) == 0) {
                this.secondaryUser = null;
            } else {
                this.secondaryUser = secondaryUser;
            }
        } else {
            // This branch runs only when bit 8 of seen1 is clear. The required masks {8, 0} mean
            // that only id in seen1, and nothing in seen2, is mandatory. The helper compares them
            // with the actual masks and throws a MissingFieldException for the absent field, using
            // the AuthUserSerializer2 descriptor. The throw null is never reached, but it ends the
            // branch so the final fields need no assignment here.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{8, 0}, AuthUserSerializer2.descriptor);
            throw null;
        }
    }

    /**
     * Two users are equal only when all 43 attributes match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUser)) {
            return false;
        }
        AuthUser other = (AuthUser) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to the left value's
        // equals. id, premium and isPrimaryUser are compared with ==. The chain stops at the first
        // mismatch, and comparing primaryUser or secondaryUser re-enters this method on the nested
        // records.
        if (!Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.firstName, other.firstName) || !Intrinsics.areEqual(this.gender, other.gender) || this.id != other.id || !Intrinsics.areEqual(this.lastName, other.lastName) || !Intrinsics.areEqual(this.location, other.location) || !Intrinsics.areEqual(this.photoUrl, other.photoUrl) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl) || !Intrinsics.areEqual(this.imageId, other.imageId) || this.premium != other.premium || !Intrinsics.areEqual(this.partnerCode, other.partnerCode) || !Intrinsics.areEqual(this.partnerCodeUsed, other.partnerCodeUsed) || this.isPrimaryUser != other.isPrimaryUser || !Intrinsics.areEqual(this.partnerName, other.partnerName) || !Intrinsics.areEqual(this.weddingDate, other.weddingDate) || !Intrinsics.areEqual(this.allowEmailsFlags, other.allowEmailsFlags) || !Intrinsics.areEqual(this.receiptData, other.receiptData) || !Intrinsics.areEqual(this.hasFreeSubscription, other.hasFreeSubscription) || !Intrinsics.areEqual(this.organization, other.organization) || !Intrinsics.areEqual(this.cancelledAt, other.cancelledAt) || !Intrinsics.areEqual(this.createdAt, other.createdAt) || !Intrinsics.areEqual(this.allowPartnerNotifications, other.allowPartnerNotifications) || !Intrinsics.areEqual(this.allowDailyReflectionNotificationsAt, other.allowDailyReflectionNotificationsAt) || !Intrinsics.areEqual(this.allowSessionComparisonNotifications, other.allowSessionComparisonNotifications) || !Intrinsics.areEqual(this.allowPartnerMessageNotifications, other.allowPartnerMessageNotifications) || !Intrinsics.areEqual(this.stripeToken, other.stripeToken) || !Intrinsics.areEqual(this.devicePlatform, other.devicePlatform) || !Intrinsics.areEqual(this.startOverRequestedAt, other.startOverRequestedAt) || !Intrinsics.areEqual(this.sharingCode, other.sharingCode) || !Intrinsics.areEqual(this.stripeSubscription, other.stripeSubscription) || !Intrinsics.areEqual(this.stripeSubscriptionId, other.stripeSubscriptionId) || !Intrinsics.areEqual(this.subscriptionInfo, other.subscriptionInfo) || !Intrinsics.areEqual(this.thirdPartyAccount, other.thirdPartyAccount) || !Intrinsics.areEqual(this.unlimitedWorkshopsCode, other.unlimitedWorkshopsCode) || !Intrinsics.areEqual(this.isConnect, other.isConnect) || !Intrinsics.areEqual(this.isConnectPremium, other.isConnectPremium) || !Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth) || !Intrinsics.areEqual(this.schoolName, other.schoolName) || !Intrinsics.areEqual(this.address, other.address) || !Intrinsics.areEqual(this.qmPartnerCode, other.qmPartnerCode) || !Intrinsics.areEqual(this.assessmentFields, other.assessmentFields) || !Intrinsics.areEqual(this.primaryUser, other.primaryUser) || !Intrinsics.areEqual(this.secondaryUser, other.secondaryUser)) {
            return false;
        }
        return true;
    }

    /**
     * Every attribute is folded into a running int with the multiply-by-31 scheme, in the same
     * order as equals, so equal users hash alike. A null attribute adds 0, and int overflow simply
     * wraps around.
     */
    @Override
    public final int hashCode() {
        // The seed is email's hash, or 0 when email is null. The seed is not multiplied, so a lone
        // email hashes to its string hash.
        int result = this.email == null ? 0 : this.email.hashCode();
        result = (result * 31) + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = (result * 31) + (this.gender == null ? 0 : this.gender.hashCode());
        // This gives the same value as Long.hashCode, XORing the high and low 32 bits. Worked
        // example: with email, firstName and gender all null, result is still 0 here, so id = 5
        // gives 0 * 31 + 5 = 5.
        result = (result * 31) + ((int) (this.id ^ (this.id >>> 32)));
        result = (result * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = (result * 31) + (this.location == null ? 0 : this.location.hashCode());
        result = (result * 31) + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
        result = (result * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = (result * 31) + (this.imageId == null ? 0 : this.imageId.hashCode());
        // This adds 1231 for true and 1237 for false, the values Boolean.hashCode uses, so the
        // primitive flag hashes like its boxed form.
        result = (result * 31) + (this.premium ? 1231 : 1237);
        result = (result * 31) + (this.partnerCode == null ? 0 : this.partnerCode.hashCode());
        result = (result * 31) + (this.partnerCodeUsed == null ? 0 : this.partnerCodeUsed.hashCode());
        result = (result * 31) + (this.isPrimaryUser ? 1231 : 1237);
        result = (result * 31) + (this.partnerName == null ? 0 : this.partnerName.hashCode());
        result = (result * 31) + (this.weddingDate == null ? 0 : this.weddingDate.hashCode());
        result = (result * 31) + (this.allowEmailsFlags == null ? 0 : this.allowEmailsFlags.hashCode());
        result = (result * 31) + (this.receiptData == null ? 0 : this.receiptData.hashCode());
        result = (result * 31) + (this.hasFreeSubscription == null ? 0 : this.hasFreeSubscription.hashCode());
        result = (result * 31) + (this.organization == null ? 0 : this.organization.hashCode());
        // Instant and LocalDate values hash as their wrapped java.time value.
        result = (result * 31) + (this.cancelledAt == null ? 0 : this.cancelledAt.hashCode());
        result = (result * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = (result * 31) + (this.allowPartnerNotifications == null ? 0 : this.allowPartnerNotifications.hashCode());
        result = (result * 31) + (this.allowDailyReflectionNotificationsAt == null ? 0 : this.allowDailyReflectionNotificationsAt.hashCode());
        result = (result * 31) + (this.allowSessionComparisonNotifications == null ? 0 : this.allowSessionComparisonNotifications.hashCode());
        result = (result * 31) + (this.allowPartnerMessageNotifications == null ? 0 : this.allowPartnerMessageNotifications.hashCode());
        result = (result * 31) + (this.stripeToken == null ? 0 : this.stripeToken.hashCode());
        result = (result * 31) + (this.devicePlatform == null ? 0 : this.devicePlatform.hashCode());
        result = (result * 31) + (this.startOverRequestedAt == null ? 0 : this.startOverRequestedAt.hashCode());
        result = (result * 31) + (this.sharingCode == null ? 0 : this.sharingCode.hashCode());
        result = (result * 31) + (this.stripeSubscription == null ? 0 : this.stripeSubscription.hashCode());
        result = (result * 31) + (this.stripeSubscriptionId == null ? 0 : this.stripeSubscriptionId.hashCode());
        result = (result * 31) + (this.subscriptionInfo == null ? 0 : this.subscriptionInfo.hashCode());
        result = (result * 31) + (this.thirdPartyAccount == null ? 0 : this.thirdPartyAccount.hashCode());
        result = (result * 31) + (this.unlimitedWorkshopsCode == null ? 0 : this.unlimitedWorkshopsCode.hashCode());
        result = (result * 31) + (this.isConnect == null ? 0 : this.isConnect.hashCode());
        result = (result * 31) + (this.isConnectPremium == null ? 0 : this.isConnectPremium.hashCode());
        result = (result * 31) + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
        result = (result * 31) + (this.schoolName == null ? 0 : this.schoolName.hashCode());
        result = (result * 31) + (this.address == null ? 0 : this.address.hashCode());
        result = (result * 31) + (this.qmPartnerCode == null ? 0 : this.qmPartnerCode.hashCode());
        result = (result * 31) + (this.assessmentFields == null ? 0 : this.assessmentFields.hashCode());
        result = (result * 31) + (this.primaryUser == null ? 0 : this.primaryUser.hashCode());
        // The last step folds in secondaryUser, whose own full hash, nested records included,
        // becomes part of this one.
        return (result * 31) + (this.secondaryUser == null ? 0 : this.secondaryUser.hashCode());
    }

    /**
     * The output has the form AuthUser(name=value, ...) for every attribute in declaration order.
     * StringBuilder.append prints null as the text null, and nested records and attribute objects
     * show through their own toString.
     */
    @Override
    public final String toString() {
        // The fields are read into locals before building. The output is the same as appending
        // them directly, because every field is final.
        long id = this.id;
        Long imageId = this.imageId;
        boolean premium = this.premium;
        String partnerCode = this.partnerCode;
        Boolean partnerCodeUsed = this.partnerCodeUsed;
        boolean isPrimaryUser = this.isPrimaryUser;
        String partnerName = this.partnerName;
        Double weddingDate = this.weddingDate;
        Boolean allowEmailsFlags = this.allowEmailsFlags;
        String receiptData = this.receiptData;
        Boolean hasFreeSubscription = this.hasFreeSubscription;
        String organization = this.organization;
        Instant cancelledAt = this.cancelledAt;
        Instant createdAt = this.createdAt;
        Boolean allowPartnerNotifications = this.allowPartnerNotifications;
        Instant allowDailyReflectionNotificationsAt = this.allowDailyReflectionNotificationsAt;
        Boolean allowSessionComparisonNotifications = this.allowSessionComparisonNotifications;
        Boolean allowPartnerMessageNotifications = this.allowPartnerMessageNotifications;
        String stripeToken = this.stripeToken;
        String devicePlatform = this.devicePlatform;
        Instant startOverRequestedAt = this.startOverRequestedAt;
        String sharingCode = this.sharingCode;
        String stripeSubscription = this.stripeSubscription;
        String stripeSubscriptionId = this.stripeSubscriptionId;
        SubscriptionInfoAttributes subscriptionInfo = this.subscriptionInfo;
        String thirdPartyAccount = this.thirdPartyAccount;
        String unlimitedWorkshopsCode = this.unlimitedWorkshopsCode;
        Boolean isConnect = this.isConnect;
        Boolean isConnectPremium = this.isConnectPremium;
        LocalDate dateOfBirth = this.dateOfBirth;
        String schoolName = this.schoolName;
        AddressAttributes address = this.address;
        String qmPartnerCode = this.qmPartnerCode;
        AssessmentFieldAttributes assessmentFields = this.assessmentFields;
        AuthUser primaryUser = this.primaryUser;
        AuthUser secondaryUser = this.secondaryUser;
        // The builder starts with the class name and the first attribute label, so each following
        // pair only needs its ", name=" prefix.
        StringBuilder sb = new StringBuilder("AuthUser(email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", id=");
        sb.append(id);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageId=");
        sb.append(imageId);
        sb.append(", premium=");
        sb.append(premium);
        sb.append(", partnerCode=");
        sb.append(partnerCode);
        sb.append(", partnerCodeUsed=");
        sb.append(partnerCodeUsed);
        sb.append(", isPrimaryUser=");
        sb.append(isPrimaryUser);
        sb.append(", partnerName=");
        sb.append(partnerName);
        sb.append(", weddingDate=");
        sb.append(weddingDate);
        sb.append(", allowEmailsFlags=");
        sb.append(allowEmailsFlags);
        sb.append(", receiptData=");
        sb.append(receiptData);
        sb.append(", hasFreeSubscription=");
        sb.append(hasFreeSubscription);
        sb.append(", organization=");
        sb.append(organization);
        sb.append(", cancelledAt=");
        sb.append(cancelledAt);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", allowPartnerNotifications=");
        sb.append(allowPartnerNotifications);
        sb.append(", allowDailyReflectionNotificationsAt=");
        sb.append(allowDailyReflectionNotificationsAt);
        sb.append(", allowSessionComparisonNotifications=");
        sb.append(allowSessionComparisonNotifications);
        sb.append(", allowPartnerMessageNotifications=");
        sb.append(allowPartnerMessageNotifications);
        sb.append(", stripeToken=");
        sb.append(stripeToken);
        sb.append(", devicePlatform=");
        sb.append(devicePlatform);
        sb.append(", startOverRequestedAt=");
        sb.append(startOverRequestedAt);
        sb.append(", sharingCode=");
        sb.append(sharingCode);
        sb.append(", stripeSubscription=");
        sb.append(stripeSubscription);
        sb.append(", stripeSubscriptionId=");
        sb.append(stripeSubscriptionId);
        sb.append(", subscriptionInfo=");
        sb.append(subscriptionInfo);
        sb.append(", thirdPartyAccount=");
        sb.append(thirdPartyAccount);
        sb.append(", unlimitedWorkshopsCode=");
        sb.append(unlimitedWorkshopsCode);
        sb.append(", isConnect=");
        sb.append(isConnect);
        sb.append(", isConnectPremium=");
        sb.append(isConnectPremium);
        sb.append(", dateOfBirth=");
        sb.append(dateOfBirth);
        sb.append(", schoolName=");
        sb.append(schoolName);
        sb.append(", address=");
        sb.append(address);
        sb.append(", qmPartnerCode=");
        sb.append(qmPartnerCode);
        sb.append(", assessmentFields=");
        sb.append(assessmentFields);
        sb.append(", primaryUser=");
        sb.append(primaryUser);
        sb.append(", secondaryUser=");
        sb.append(secondaryUser);
        sb.append(")");
        // The closing parenthesis appended just before this ends the record, and a nested user's
        // text appears whole inside its parent's.
        return sb.toString();
    }
}
