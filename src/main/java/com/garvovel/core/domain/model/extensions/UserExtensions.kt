/*
 * Merges a second User into the receiver in place, field by field, and returns nothing, so the
 * caller keeps using the same instance afterwards. Most fields fall back to the receiver's current
 * value when newUser's is null, while a fixed set of flags and counters is always taken from
 * newUser.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.User

fun User.mergeUsers(newUser: User) {
    // Each line of this ?: form keeps the receiver's value when newUser's is null, so a null token
    // in newUser leaves the existing token in place rather than clearing it.
    token = newUser.token ?: token
    email = newUser.email ?: email
    firstName = newUser.firstName ?: firstName
    gender = newUser.gender ?: gender
    lastName = newUser.lastName ?: lastName
    profileImageURL = newUser.profileImageURL ?: profileImageURL
    profileImageID = newUser.profileImageID ?: profileImageID
    // Lines without ?:, like this one, copy newUser's value unconditionally, so a receiver with
    // premium true ends up false if newUser holds false.
    premium = newUser.premium
    partnerCode = newUser.partnerCode ?: partnerCode
    partnerCodeUsed = newUser.partnerCodeUsed
    isPrimaryUser = newUser.isPrimaryUser
    partnerName = newUser.partnerName ?: partnerName
    weddingDate = newUser.weddingDate ?: weddingDate
    allowEmailFlags = newUser.allowEmailFlags ?: allowEmailFlags
    receiptData = newUser.receiptData ?: receiptData
    hasFreeSubscription = newUser.hasFreeSubscription
    organization = newUser.organization ?: organization
    cancelledAt = newUser.cancelledAt ?: cancelledAt
    createdAt = newUser.createdAt ?: createdAt
    allowPartnerNotifications = newUser.allowPartnerNotifications
    allowDailyReflectionNotificationsAt =
        newUser.allowDailyReflectionNotificationsAt ?: allowDailyReflectionNotificationsAt

    allowSessionComparisonNotifications = newUser.allowSessionComparisonNotifications
    allowPartnerMessageNotifications = newUser.allowPartnerMessageNotifications

    startOverRequestedAt = newUser.startOverRequestedAt ?: startOverRequestedAt
    devicePlatform = newUser.devicePlatform ?: devicePlatform
    sharingCode = newUser.sharingCode ?: sharingCode
    stripeToken = newUser.stripeToken ?: stripeToken
    stripeSubscription = newUser.stripeSubscription ?: stripeSubscription
    stripeSubscriptionId = newUser.stripeSubscriptionId ?: stripeSubscriptionId
    subscriptionInfo = newUser.subscriptionInfo ?: subscriptionInfo
    thirdPartyAccount = newUser.thirdPartyAccount ?: thirdPartyAccount
    unlimitedWorkshopsCode = newUser.unlimitedWorkshopsCode ?: unlimitedWorkshopsCode
    isConnect = newUser.isConnect ?: isConnect
    isConnectPremium = newUser.isConnectPremium ?: isConnectPremium
    dateOfBirth = newUser.dateOfBirth ?: dateOfBirth
    schoolName = newUser.schoolName ?: schoolName
    address = newUser.address ?: address
    qmPartnerCode = newUser.qmPartnerCode ?: qmPartnerCode
    relationshipStatus = newUser.relationshipStatus ?: relationshipStatus
    partner = newUser.partner ?: partner
    shouldShowPartnerPairCell = newUser.shouldShowPartnerPairCell
    userHasCompletedASession = newUser.userHasCompletedASession
    // Copied directly, so the count can drop: a receiver at 3 merged with a newUser at 0 ends at
    // 0.
    numberOfCoachSessionsComplete = newUser.numberOfCoachSessionsComplete
    currentSeriesID = newUser.currentSeriesID ?: currentSeriesID
    isCurrentlyEngagedSelected = newUser.isCurrentlyEngagedSelected
}
