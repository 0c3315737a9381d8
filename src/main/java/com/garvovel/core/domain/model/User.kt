/*
 * A serializable account record holding profile, partner, subscription and notification fields,
 * plus derived checks for display names, age, premium access and coach sessions. The partner is
 * another User, so several getters fall back to the partner's fields when this user's own value is
 * null. The date-time fields are serialized as ISO-8601 text. The age-based getters read the
 * system clock and default time zone on every call, so their results change over time.
 */
package com.garvovel.core.domain.model

import app.time.elapsedUntilNow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.datetime.toLocalDateTime
import app.enums.RelationshipStatus
import com.garvovel.core.domain.model.base.BaseModel
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable

/**
 * Equality and hashCode of a data class cover every constructor property, so comparing two users
 * also compares their nested partner objects.
 */
@Serializable
data class User(
    var token: String? = null,
    var email: String?,
    var firstName: String?,
    var gender: String?,
    override val id: Long,
    var lastName: String?,
    var profileImageURL: String?,
    var profileImageID: Long?,
    var premium: Boolean,
    var partnerCode: String?,
    var partnerCodeUsed: Boolean,
    var isPrimaryUser: Boolean,
    var partnerName: String?,
    var weddingDate: Double?,
    var allowEmailFlags: Boolean?,
    var receiptData: String?,
    var hasFreeSubscription: Boolean,
    var organization: String?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var cancelledAt: LocalDateTime?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var createdAt: LocalDateTime?,
    var allowPartnerNotifications: Boolean,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var allowDailyReflectionNotificationsAt: LocalDateTime?,
    var allowSessionComparisonNotifications: Boolean,
    var allowPartnerMessageNotifications: Boolean,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var startOverRequestedAt: LocalDateTime?,
    var devicePlatform: String?,
    var sharingCode: String?,
    var stripeToken: String?,
    var stripeSubscription: String?,
    var stripeSubscriptionId: String?,
    var subscriptionInfo: SubscriptionInfo?,
    var thirdPartyAccount: String?,
    var unlimitedWorkshopsCode: String?,
    var isConnect: Boolean?,
    var isConnectPremium: Boolean?,
    var dateOfBirth: LocalDate?,
    var schoolName: String?,
    var address: Address?,
    var qmPartnerCode: String?,
    var relationshipStatus: RelationshipStatus?,


    var partner: User? = null,

    var shouldShowPartnerPairCell: Boolean = true,
    var userHasCompletedASession: Boolean = false,
    var numberOfCoachSessionsComplete: Int = 0,
    var currentSeriesID: Int? = null,
    var isCurrentlyEngagedSelected: Boolean = false,
) : BaseModel( ) {

    // Only checks that a partner object is loaded, whatever relationshipStatus says.
    val isPaired: Boolean
        get() = partner != null

    fun hasOrCanHavePartner(): Boolean {
        // Equivalent to hasPartner() || isPaired: a linked partner object counts even if
        // relationshipStatus is not PARTNERED.
        return (hasPartner() && !isPaired) || isPaired
    }

    // A null relationshipStatus counts as no partner.
    fun hasPartner(): Boolean {
        return relationshipStatus == RelationshipStatus.PARTNERED
    }

    // Both this user's first name and the stored partnerName must be non-blank; the linked
    // partner's own firstName is not consulted.
    fun hasNames(): Boolean {
        return !firstName.isNullOrBlank() && !partnerName.isNullOrBlank()
    }

    fun hasUnlimitedWorkshops(): Boolean {
        // A non-blank code on either this user or the linked partner grants unlimited workshops to
        // both.
        return unlimitedWorkshopsCode?.isNotBlank() == true || partner?.unlimitedWorkshopsCode?.isNotBlank() == true
    }

    val userFullName: String
        get() {
            val first = firstName
            val last = lastName
            // Traces: "Ann" and "Lee" give "Ann Lee"; "Ann" with a null last name gives "Ann"; a
            // null or blank first name gives "" even when a last name exists.
            return if (first.isNullOrBlank().not() && last.isNullOrBlank().not()) "$first $last" else if (first == null || first.isBlank()) "" else first
        }
    val userDisplayName: String
        get() {
            // A null or blank first name both fall back to "You".
            return firstName?.let { if (it.isBlank()) "You" else it } ?: "You"
        }
    val partnerDisplayName: String
        get() {
            return partnerName?.let { if (it.isBlank()) "Partner" else it } ?: "Partner"
        }
    val userPartnerName: String
        get() {
            // The elvis operator only skips null, so a blank partnerName such as "" is returned
            // instead of the partner's firstName.
            return partnerName ?: partner?.firstName ?: ""
        }
    val partnerEmail: String
        get() {
            return partner?.email ?: ""
        }
    val accountAgeByDays: Int
        get() {
            // A null createdAt reports an account age of 0 days.
            return createdAt?.elapsedUntilNow(DateTimeUnit.DAY)?.toInt() ?: 0
        }
    val userAge: Int?
        get() {
            val dateOfBirth = this.dateOfBirth
            if (dateOfBirth != null) {
                val birthday = dateOfBirth.toJavaLocalDate()
                // "Today" is the calendar date in the device's default time zone, so the result
                // can differ across zones near midnight.
                val clock = java.time.Clock.systemDefaultZone().instant().toKotlinInstant()
                val now = clock.toLocalDateTime(TimeZone.currentSystemDefault())
                val today = now.date

                return when (DateTimeUnit.YEAR as DateTimeUnit) {
                    DateTimeUnit.DAY -> {
                        (birthday.until(today.toJavaLocalDate(), ChronoUnit.DAYS)).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                    }

                    DateTimeUnit.MONTH -> {
                        (birthday.until(today.toJavaLocalDate(), ChronoUnit.MONTHS)).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                    }

                    // YEARS counts complete years only, so the age goes up on the birthday itself
                    // and not the day before. The long value is clamped into Int range before
                    // conversion, and a birth date in the future gives a negative age.
                    DateTimeUnit.YEAR -> {
                        (birthday.until(today.toJavaLocalDate(), ChronoUnit.YEARS)).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                    }

                    else -> {
                        (birthday.until(today.toJavaLocalDate(), ChronoUnit.MONTHS) / DateTimeUnit.YEAR.months).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                    }
                }
            } else {
                // Without a date of birth the age is unknown rather than zero.
                return null
            }
        }

    fun isTestEmail(): Boolean {
        return this.email?.let { email ->
            val testEmails = listOf("@Mailinator.com", "@Test", "@vendor.example")
            val regex = Regex("@(Mailinator\\.com|Test[.a-zA-Z]+|vendor\\.example)")
            // The first regex match must exactly equal one of the listed entries, and matching is
            // case-sensitive. A null email yields false.
            val matchResult = regex.find(email)
            matchResult != null && testEmails.contains(matchResult.value)
        } ?: false
    }

    val isTeenager: Boolean
        get() = if (dateOfBirth != null) {
            // Ages 13 through 17 inclusive count as teenage.
            userAge in 13..17
        } else {
            false
        }

    fun isLoggedIn(): Boolean {
        // A null or blank token both mean logged out.
        return token?.isNotBlank() ?: false
    }

    val isPremium: Boolean
        get() = this.premium || this.hasFreeSubscription || this.hasActiveStripeSubscriptions()

    fun hasActiveStripeSubscriptions(): Boolean {
        val subscriptionInfo = this.subscriptionInfo
        // When subscriptionInfo is present it decides alone and stripeSubscriptionId is ignored.
        // Status PREMIUM counts on any platform, while IN_TRIAL counts only when the platform
        // equals "web", ignoring case.
        return if (subscriptionInfo != null) {
            (subscriptionInfo.platform.equals(
                "web",
                true
            ) && subscriptionInfo.status == SubscriptionInfo.SubscriptionStatus.IN_TRIAL) || subscriptionInfo.status == SubscriptionInfo.SubscriptionStatus.PREMIUM
        } else {
            this.stripeSubscriptionId != null && this.stripeSubscriptionId?.isNotBlank() == true
        }
    }

    fun isAllowedToViewCoachSession(): Boolean {
        // Non-premium users can open sessions while fewer than five are complete: with 4 done they
        // may view one more, and at 5 they are blocked.
        return this.isPremium || this.numberOfCoachSessionsComplete < 5
    }

    fun shouldShowCoachIntro(): Boolean {
        // The intro shows only before the first coach session is completed.
        return this.numberOfCoachSessionsComplete == 0
    }

}
