/*
 * Turns user payloads from the auth and users responses into the domain User. It handles two input
 * shapes: the flat AuthUser, whose partner is nested as primaryUser or secondaryUser, and the
 * UserResponse resource, whose partner is looked up by id among the included items. Both paths
 * turn Instants into LocalDateTime in the system default zone, map absent flags to false, and map
 * a missing or unmapped relationship status to SINGLE. Both finally mark the user premium when
 * either the user or the partner is premium.
 */
package app.user.mapper;

import kotlinx.datetime.Instant;
import app.user.attributes.AddressAttributes;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZoneKt;

import app.enums.RelationshipStatus;
import app.enums.RelationshipStatusCompanion;

import app.user.attributes.AssessmentFieldAttributes;
import app.auth.responses.AuthResponse;
import app.auth.responses.AuthUser;
import app.auth.responses.SubscriptionInfoAttributes;

import com.garvovel.core.domain.model.Address;
import com.garvovel.core.domain.model.SubscriptionInfo;
import com.garvovel.core.domain.model.User;

import kotlin.NoWhenBranchMatchedException;

import app.user.attributes.UserAttributes;
import app.user.attributes.UserData;
import app.user.attributes.UserRelationships;
import app.user.attributes.UserResponse;

public final class UserMapper {
    public static final UserMapper INSTANCE = new UserMapper();

    /**
     * Builds a User from one AuthUser with no token and no partner; toUserResponse fills those in.
     * Nullable Boolean fields become false when they are absent.
     */
    public static User toUser(AuthUser authUser) {
        SubscriptionInfo subscriptionInfo;
        Address address;
        RelationshipStatus relationshipStatus;
        LocalDateTime createTypeOf;
        String str = authUser.email;
        String str2 = authUser.photoUrl;
        // photoUrl takes precedence, and imageUrl is used only when photoUrl is null.
        if (str2 == null) {
            str2 = authUser.imageUrl;
        }
        String str3 = str2;
        Boolean bool = authUser.partnerCodeUsed;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = authUser.hasFreeSubscription;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
        Instant clock = authUser.cancelledAt;
        // Each Instant becomes wall-clock time in the system default zone at the moment of the
        // call, so an Instant at 12:00 UTC maps to 13:00 under a UTC+1 default zone; a null
        // Instant stays null.
        LocalDateTime createTypeOf2 = clock != null ? TimeZoneKt.toLocalDateTime(clock, TimeZone.Companion.currentSystemDefault()) : null;
        Instant clock2 = authUser.createdAt;
        LocalDateTime createTypeOf3 = clock2 != null ? TimeZoneKt.toLocalDateTime(clock2, TimeZone.Companion.currentSystemDefault()) : null;
        Boolean bool3 = authUser.allowPartnerNotifications;
        boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : false;
        Instant clock3 = authUser.allowDailyReflectionNotificationsAt;
        LocalDateTime createTypeOf4 = clock3 != null ? TimeZoneKt.toLocalDateTime(clock3, TimeZone.Companion.currentSystemDefault()) : null;
        Boolean bool4 = authUser.allowSessionComparisonNotifications;
        boolean booleanValue4 = bool4 != null ? bool4.booleanValue() : false;
        Boolean bool5 = authUser.allowPartnerMessageNotifications;
        boolean booleanValue5 = bool5 != null ? bool5.booleanValue() : false;
        Instant clock4 = authUser.startOverRequestedAt;
        LocalDateTime createTypeOf5 = clock4 != null ? TimeZoneKt.toLocalDateTime(clock4, TimeZone.Companion.currentSystemDefault()) : null;
        SubscriptionInfoAttributes subscriptionInfoAttributes = authUser.subscriptionInfo;
        if (subscriptionInfoAttributes != null) {
            String str4 = subscriptionInfoAttributes.status;
            // When status is missing or fromValue yields null, OTHER is used, so a present
            // subscriptionInfo carries a status.
            SubscriptionInfo.SubscriptionStatus fromValue = str4 != null ? SubscriptionInfo.SubscriptionStatus.Companion.fromValue(str4) : null;
            if (fromValue == null) {
                fromValue = SubscriptionInfo.SubscriptionStatus.OTHER;
            }
            SubscriptionInfo.SubscriptionStatus subscriptionStatus = fromValue;
            Instant clock5 = subscriptionInfoAttributes.subscriptionEndDate;
            LocalDateTime createTypeOf6 = clock5 != null ? TimeZoneKt.toLocalDateTime(clock5, TimeZone.Companion.currentSystemDefault()) : null;
            Instant clock6 = subscriptionInfoAttributes.nextBillingDate;
            LocalDateTime createTypeOf7 = clock6 != null ? TimeZoneKt.toLocalDateTime(clock6, TimeZone.Companion.currentSystemDefault()) : null;
            Instant clock7 = subscriptionInfoAttributes.trialEndDate;
            createTypeOf = clock7 != null ? TimeZoneKt.toLocalDateTime(clock7, TimeZone.Companion.currentSystemDefault()) : null;
            subscriptionInfo = new SubscriptionInfo(subscriptionInfoAttributes.platform, subscriptionStatus, createTypeOf6, subscriptionInfoAttributes.nextBillingAmount, subscriptionInfoAttributes.billingFrequency, createTypeOf7, createTypeOf);
        } else {
            subscriptionInfo = null;
        }
        AddressAttributes addressAttributes = authUser.address;
        if (addressAttributes != null) {
            Long l = addressAttributes.id;
            // Here a present address must have an id: checkNotNull throws if it is null, whereas
            // fromData drops an address that has no id.
            Intrinsics.checkNotNull(l);
            address = new Address(l.longValue(), addressAttributes.street, addressAttributes.city, addressAttributes.zipCode, addressAttributes.country, addressAttributes.state);
        } else {
            address = null;
        }
        AssessmentFieldAttributes assessmentFields = authUser.assessmentFields;
        // Missing assessment fields, a missing status, or a value that fromValue does not map all
        // give SINGLE.
        if (assessmentFields == null || assessmentFields.relationshipStatus == null) {
            relationshipStatus = RelationshipStatus.SINGLE;
        } else {
            relationshipStatus = RelationshipStatusCompanion.fromValue(assessmentFields.relationshipStatus);
            if (relationshipStatus == null) {
                relationshipStatus = RelationshipStatus.SINGLE;
            }
        }
        String str6 = authUser.stripeSubscription;
        String str7 = authUser.stripeSubscriptionId;
        String str8 = authUser.thirdPartyAccount;
        String str9 = authUser.unlimitedWorkshopsCode;
        Boolean bool6 = authUser.isConnect;
        Boolean bool7 = authUser.isConnectPremium;
        LocalDate dateOfBirth = authUser.dateOfBirth;
        String str10 = authUser.schoolName;
        String str11 = authUser.firstName;
        String str12 = authUser.gender;
        long j2 = authUser.id;
        String str13 = authUser.lastName;
        Long l2 = authUser.imageId;
        boolean z = authUser.premium;
        String str14 = authUser.partnerCode;
        boolean z2 = authUser.isPrimaryUser;
        String str15 = authUser.partnerName;
        Double d = authUser.weddingDate;
        Boolean bool8 = authUser.allowEmailsFlags;
        String str16 = authUser.receiptData;
        String str17 = authUser.organization;
        String str18 = authUser.devicePlatform;
        String str19 = authUser.sharingCode;
        String str20 = authUser.stripeToken;
        String str21 = authUser.qmPartnerCode;
        // Kotlin default-arguments constructor: the masks mark the first and the last six parameters as defaulted
        return new User(null, str, str11, str12, j2, str13, str3, l2, z, str14, booleanValue, z2, str15, d, bool8, str16, booleanValue2, str17, createTypeOf2, createTypeOf3, booleanValue3, createTypeOf4, booleanValue4, booleanValue5, createTypeOf5, str18, str19, str20, str6, str7, subscriptionInfo, str8, str9, bool6, bool7, dateOfBirth, str10, address, str21, relationshipStatus, null, true, false, 0, null, false);
    }

    /**
     * Maps the logged-in user and stores the token, then attaches the partner from whichever
     * nested user the role points to: for a primary user that is secondaryUser, otherwise
     * primaryUser. The partner is mapped with toUser, so it has no token or partner of its own.
     * Premium then becomes the OR of both, so a non-premium user with a premium partner comes out
     * premium, while the partner object keeps its own value.
     */
    public static User toUserResponse(AuthResponse response) {
        User user;
        Intrinsics.checkNotNullParameter(response, "response");
        AuthUser authUser = response.user;
        User user2 = toUser(authUser);
        user2.setToken(response.token);
        boolean z = authUser.isPrimaryUser;
        if (z) {
            AuthUser authUser2 = authUser.secondaryUser;
            user = authUser2 != null ? toUser(authUser2) : null;
        } else {
            if (z) {
                throw new NoWhenBranchMatchedException();
            }
            AuthUser authUser3 = authUser.primaryUser;
            user = authUser3 != null ? toUser(authUser3) : null;
        }
        user2.setPartner(user);
        User partner = user2.getPartner();
        user2.setPremium((partner != null && partner.getPremium()) || user2.getPremium());
        return user2;
    }

    /** The same mapping under the name the session-completed handler calls it by. */
    public static User toUser(UserResponse response) {
        return map(response);
    }

    /**
     * Maps a users resource ({data, included}) into the domain User. The partner is the included
     * user that the relationships name (secondary-user for a primary user, primary-user otherwise);
     * premium is shared with the partner as in toUserResponse.
     */
    public static User map(UserResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UserData data = response.data;
        User user = fromData(data);
        UserRelationships relationships = data.relationships;
        // partnerId stays null when relationships, the relevant relationship, or its data is
        // absent, and then no partner is searched for.
        Long partnerId = null;
        if (relationships != null) {
            if (user.isPrimaryUser()) {
                partnerId = relationships.secondaryUser != null && relationships.secondaryUser.data != null ? relationships.secondaryUser.data.id : null;
            } else {
                partnerId = relationships.primaryUser != null && relationships.primaryUser.data != null ? relationships.primaryUser.data.id : null;
            }
        }
        User partner = null;
        // The search is skipped when the partner id equals the user's own id, so a user never
        // becomes its own partner; otherwise the first UserData in included with an equal id wins,
        // and items of other types are ignored. For example, primary user 7 with secondary-user id
        // 9 and included [UserData 9] gets partner 9, and if included lacks 9 the partner stays
        // null.
        if (partnerId != null && partnerId.longValue() != user.getId() && response.included != null) {
            for (Object item : response.included) {
                if (item instanceof UserData && partnerId.equals(((UserData) item).id)) {
                    partner = fromData((UserData) item);
                    break;
                }
            }
        }
        user.setPartner(partner);
        // Only the user's premium flag changes; the partner object keeps the value it was mapped
        // with.
        user.setPremium((partner != null && partner.getPremium()) || user.getPremium());
        return user;
    }

    /**
     * Used by fromData for every timestamp: null passes through, and any other value becomes local
     * time in the system default zone at the moment of the call.
     */
    private static LocalDateTime localTime(Instant instant) {
        return instant != null ? TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault()) : null;
    }

    /**
     * null counts as false, so an absent flag in the attributes behaves like an explicit false.
     */
    private static boolean flag(Boolean value) {
        return value != null && value.booleanValue();
    }

    /** One users resource (attributes in kebab-case keys) as a User without partner. */
    private static User fromData(UserData data) {
        // Precondition: attributes and id must be present; a missing id throws from checkNotNull.
        UserAttributes a = data.attributes;
        Long id = data.id;
        Intrinsics.checkNotNull(id);
        // Same precedence as the auth path: photoUrl first, then imageUrl.
        String imageUrl = a.photoUrl != null ? a.photoUrl : a.imageUrl;
        SubscriptionInfo subscriptionInfo = null;
        app.user.attributes.SubscriptionInfoAttributes info = a.subscriptionInfo;
        if (info != null) {
            SubscriptionInfo.SubscriptionStatus status = info.status != null ? SubscriptionInfo.SubscriptionStatus.Companion.fromValue(info.status) : null;
            if (status == null) {
                status = SubscriptionInfo.SubscriptionStatus.OTHER;
            }
            // This attributes class names the trial field trialEnd, where the auth path reads
            // trialEndDate; both fill the same last SubscriptionInfo argument.
            subscriptionInfo = new SubscriptionInfo(info.platform, status, localTime(info.subscriptionEndDate), info.nextBillingAmount, info.billingFrequency, localTime(info.nextBillingDate), localTime(info.trialEnd));
        }
        Address address = null;
        // An address without an id becomes null instead of failing.
        if (a.address != null && a.address.id != null) {
            address = new Address(a.address.id.longValue(), a.address.street, a.address.city, a.address.zipCode, a.address.country, a.address.state);
        }
        RelationshipStatus relationshipStatus = null;
        if (a.assessmentFields != null && a.assessmentFields.relationshipStatus != null) {
            relationshipStatus = RelationshipStatusCompanion.fromValue(a.assessmentFields.relationshipStatus);
        }
        if (relationshipStatus == null) {
            relationshipStatus = RelationshipStatus.SINGLE;
        }
        // The arguments follow the same order as in toUser(AuthUser); here premium and
        // isPrimaryUser also go through flag, and the trailing constant arguments are the same.
        return new User(null, a.email, a.firstName, a.gender, id.longValue(), a.lastName, imageUrl, a.imageId, flag(a.premium), a.partnerCode, flag(a.partnerCodeUsed), flag(a.isPrimaryUser), a.partnerName, a.weddingDate, a.allowEmailsFlags, a.receiptData, flag(a.hasFreeSubscription), a.organization, localTime(a.cancelledAt), localTime(a.createdAt), flag(a.allowPartnerNotifications), localTime(a.allowDailyReflectionNotificationsAt), flag(a.allowSessionComparisonNotifications), flag(a.allowPartnerMessageNotifications), localTime(a.startOverRequestedAt), a.devicePlatform, a.sharingCode, a.stripeToken, a.stripeSubscription, a.stripeSubscriptionId, subscriptionInfo, a.thirdPartyAccount, a.unlimitedWorkshopsCode, a.isConnect, a.isConnectPremium, a.dateOfBirth, a.schoolName, address, a.qmPartnerCode, relationshipStatus, null, true, false, 0, null, false);
    }
}
