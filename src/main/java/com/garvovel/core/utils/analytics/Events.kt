/*
 * Lists every analytics event the app can send, each with the display name that trackers receive;
 * Analytics.trackEvent sends displayName, not the constant's name. Several texts differ from their
 * constants: EXIT_AUDIO_SESSION sends "Exit Audio Page", RATE_APP sends "Rating Modal Action" and
 * TSG_ATTRIBUTION sends "Attribution". Renaming a constant therefore leaves what trackers receive
 * unchanged, while editing a string changes it.
 */
package com.garvovel.core.utils.analytics

import app.core.Platform
import app.core.PlatformHolder
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization encodes these entries by constant name, not by displayName.
 */
@Serializable
enum class Events(val displayName: String) {
    OPEN_APP("Open App"),
    TAB_INTERACTION("Tab Interaction"),
    SIGN_UP("Sign Up"),
    SIGN_UP_FAILED("Sign Up Failed"),
    LOGIN("Login"),
    LOGOUT("Logout"),
    /**
     * This text is picked once, when the enum is first loaded: "Code Redeemed" on Android and
     * "Code Submitted" on any other platform. PlatformHolder.CURRENT_PLATFORM must already hold
     * the right value at that moment, because a later change is not seen.
     */
    CODE_REDEEMED(displayName = if (PlatformHolder.CURRENT_PLATFORM == Platform.ANDROID) "Code Redeemed" else "Code Submitted"),
    ONBOARDING_INTERACTION("Onboarding Interaction"),
    PLAY_SESSION("Play Session"),
    COMPLETE_SESSION("Complete Session"),
    COMPARE_SESSION("Compare Session"),
    OPEN_COMPLETED_SESSION("Open Completed Session"),
    ALLOW_PARTNER("Allow Partner"),
    DISALLOW_PARTNER("Disallow Partner"),
    EDIT_COMPLETED_SESSION("Edit Completed Session"),
    EXIT_AUDIO_SESSION("Exit Audio Page"),
    VIEW_RESEARCH_CREDITS("View Research Credits"),
    VIEW_SERIES_DETAIL_PAGE("View Series Detail Page"),
    EXIT_MOMENT("Exit Moment"),
    VIEW_MOMENT_DETAIL_PAGE("View Moment Detail Page"),
    ADD_SERIES_TO_HOME("Add Series To Home"),
    PLAY_MOMENT("Play Moment"),
    PAIRING_SCREEN_INTERACTION("Pairing Screen Interaction"),
    REMINDER_ON("Reminder On"),
    REMINDER_OFF("Reminder Off"),
    PREMIUM_SCREEN_INTERACTION("Premium Screen Interaction"),
    UPGRADE_INITIATED("Upgrade Initiated"),
    UPGRADE_FINISHED("Upgrade Finished"),
    UPGRADE_CANCELLED("Upgrade Cancelled"),
    UPGRADE_FAILED("Upgrade Failed"),
    CANCEL_SUBSCRIPTION_INQUIRY("Cancel Subscription Inquiry"),
    FIRST_PURCHASE("First Purchase"),
    CHAT_OPENED("Chat Opened"),
    DAILY_PROMPT_OPENED("Daily Prompt Opened"),
    CHAT_SENT("Chat Sent"),
    DAILY_PROMPT_REPLY_SENT("Daily Prompt Reply Sent"),
    DAILY_REFLECTION_RECEIVED("Daily Reflection Received"),
    DAILY_REFLECTION_VIEWED("Daily Reflection Viewed"),
    ACTIVITY_FEED_ITEM_TAP("Activity Feed Item Tap"),
    CONTENT_SECTION_OPENED("Content Section Opened"),
    CONTENT_SECTION_FILTERED("Content Section Filtered"),
    TAP_PRE_FILL("Tap Pre-fill"),
    ADD_PRE_FILL_TO_NOTE("Add Pre-fill to note"),
    VIEW_COMPARISON_PRE_FILLS("View Comparison Pre-fills"),
    NOTE_ADDED("Note Added"),
    /**
     * The constant and its text diverge here, so search by the text when matching sent events.
     */
    RATE_APP("Rating Modal Action"),
    PUSH_NOTIFICATION_OPENED("Push Notification Opened"),
    SHARE_LASTING_INTERACTION("Share Lasting Interaction"),
    KEY_CONCEPT_VIEWED("Key Concept Viewed"),
    WORKSHOP_LIST_VIEWED("Workshop List Viewed"),
    WORKSHOP_RESERVATIONS_LIST_VIEWED("Workshop Reservation List Viewed"),
    WORKSHOP_VIEWED("Workshop Viewed"),
    WORKSHOP_UNBOOKED("Workshop Un-Booked"),
    WORKSHOP_BOOKED("Workshop Booked"),
    LIVE_WORKSHOP_JOINED("Live Workshop Joined"),
    /**
     * Sends "Workshop Recording Viewed", though the constant says joined.
     */
    WORKSHOP_RECORDING_JOINED("Workshop Recording Viewed"),
    WORKSHOP_EXITED("Workshop Exited"),
    WORKSHOP_SECTION_OPENED("Workshop Section Opened"),
    WORKSHOP_ADDED_TO_CALENDAR("Workshop Added to Calendar"),
    WORKSHOP_REMOVED_FROM_CALENDAR("Workshop Removed From Calendar"),
    WORKSHOP_CALENDAR_ERROR("Workshop Calendar Error"),
    WORKSHOP_SHARE_BUTTON_CLICKED("Workshop Share Button Clicked"),
    HOME_TAB_BANNER_TAPPED("Home Tab Banner Tapped"),
    CROSS_SELL_OFFER_OPENED("Cross-sell Offer Opened"),
    SOLRETOR_OFFER_OPENED("Solretor Offer Opened"),
    SOLRETOR_OFFER_REQUESTED("Solretor Offer Code Requested"),
    TSG_REGISTRATION("TSG Registration"),
    TSG_ATTRIBUTION("Attribution"),
    RETREAT_OFFER_OPENED("Retreat Offer Opened"),
    RETREAT_PURCHASED_INITIATED("Retreat Purchase Initiated"),
    RETREAT_PURCHASED("Retreat Purchased"),
    APP_REFERRAL_OPENED("App Referral Opened"),
    APP_REFERRAL_DISMISSED("App Referral Dismissed"),
    SCREENSHOT("Screenshot"),
    FIRST_APP_OPEN("First App open"),
    VIEW_PREMIUM_PITCH("View Premium Pitch"),
    SUBSCRIPTION_RESCUE("Subscription Rescue"),
    /**
     * The only camel-case text; trackers receive it exactly as written, so its casing matters.
     */
    SIGNUP_INITIATED("signupInitiated"),
    PAGE_CTA_INTERACTION("Page CTA Interaction"),
    WORKSHOP_SHARE_MESSAGE_SENT("Workshop Share Message Sent"),
    WORKSHOP_DATE_SELECTED("Workshop Date Selected"),
    WORKSHOP_DATE_VIEWED("Workshop Dates Viewed"),
    TEXT_MESSAGE_SENT("Text Message Sent");
}
