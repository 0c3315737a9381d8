/*
 * Renames remote-config fields of the home banner, its targeting and the referral card to the
 * names the home view model reads, and builds the banner's PageState. Every getter forwards one
 * field, except periodLimitInDays, which uses whole-number division by 24: 36 hours give 1 day and
 * 23 hours give 0.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.ui.banner.PageState
import kotlinx.datetime.LocalDateTime
import remoteConfig.data.AppReferralHome
import remoteConfig.data.HomeTabBanner
import remoteConfig.data.HomeTabBannerEvent
import remoteConfig.data.TargettingLogic

// The remote-config models under the names CommonPartnerHomeViewModel reads them by.

/** The home tab banner's event timer: when the event starts, when the banner shows and when it goes. */
val HomeTabBanner.timer: HomeTabBannerEvent
    get() = event

/**
 * The banner's audience rules: pairing, premium and account age.
 */
val HomeTabBanner.targetingLogic: TargettingLogic
    get() = targeting

/** The event's start (the banner counts down to it). */
val HomeTabBannerEvent.startMillis: Long
    get() = eventStartTime

/** The day the banner shows. */
val HomeTabBannerEvent.endMillis: Long
    get() = bannerShowAt

/**
 * When the banner goes away, read from bannerDismissAt.
 */
val HomeTabBannerEvent.dismissMillis: Long
    get() = bannerDismissAt

/**
 * The event's title as the config names it.
 */
val HomeTabBannerEvent.title: String
    get() = eventTitle

/** Null: paired and unpaired users alike. */
val TargettingLogic.paired: Boolean?
    get() = isPaired

/** Null: premium and free users alike. */
val TargettingLogic.premium: Boolean?
    get() = isPremium

/**
 * The fewest days since signup a user needs, read from minDaysSinceSignup.
 */
val TargettingLogic.accountAgeInDayMin: Int
    get() = minDaysSinceSignup

/** The home referral card's switch. */
val AppReferralHome.isEnabled: Boolean
    get() = enabled

/** How long a dismissed referral card stays away, in whole days (the config gives hours). */
val AppReferralHome.periodLimitInDays: Long
    get() = dismissalHourDelay / 24L

/**
 * The home banner timer's state: [title] over [subtitle] (the banner's second line, which it
 * opens as its link when tapped), shown when [shouldTarget], counting from [startDate] to [endDate].
 */
fun pageStateOf(
    title: String,
    subtitle: String,
    shouldTarget: Boolean,
    startDate: LocalDateTime,
    endDate: LocalDateTime,
): PageState = PageState(title, subtitle, shouldTarget, startDate, endDate)
