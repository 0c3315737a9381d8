/*
 * Fans analytics calls out to every registered AnalyticsTracker. One object implements all the
 * feature tracker contracts and turns each typed call into an event plus a map keyed by
 * EventProperty. It then hands that to trackEvent, which rewrites the map into string keys and
 * plain values before forwarding. setupTracker must run first, because it fills the shared tracker
 * set and initialises each tracker; until then every call only logs. Identity flows separately
 * through the two identify methods, setAlias, reset, stopUserTracking and terminate, each of which
 * forwards to every tracker in set order.
 */
package com.garvovel.core.utils.analytics

import kotlinx.datetime.DateTimeUnit
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.utils.analytics.EventProperty.*
import com.garvovel.core.utils.analytics.Events.*
import com.garvovel.core.utils.analytics.Values.PUSH_DISABLED
import com.garvovel.core.utils.analytics.Values.PUSH_ENABLED
import com.garvovel.core.utils.analytics.Values.WORKSHOP_ON_DEMAND
import com.garvovel.core.utils.analytics.contracts.ActivityTracker
import com.garvovel.core.utils.analytics.contracts.AppReferralTracker
import com.garvovel.core.utils.analytics.contracts.AppTracker
import com.garvovel.core.utils.analytics.contracts.AuthTracker
import com.garvovel.core.utils.analytics.contracts.BaseTracker
import com.garvovel.core.utils.analytics.contracts.ContentTracker
import com.garvovel.core.utils.analytics.contracts.CrossSellTracker
import com.garvovel.core.utils.analytics.contracts.HomeTracker
import com.garvovel.core.utils.analytics.contracts.MessagesTracker
import com.garvovel.core.utils.analytics.contracts.MomentsTracker
import com.garvovel.core.utils.analytics.contracts.NotesTracker
import com.garvovel.core.utils.analytics.contracts.OnboardingTracker
import com.garvovel.core.utils.analytics.contracts.OrganisationCodeTracker
import com.garvovel.core.utils.analytics.contracts.PairingTracker
import com.garvovel.core.utils.analytics.contracts.PremiumTracker
import com.garvovel.core.utils.analytics.contracts.RateAppTracker
import com.garvovel.core.utils.analytics.contracts.RemindersTracker
import com.garvovel.core.utils.analytics.contracts.SeriesTracker
import com.garvovel.core.utils.analytics.contracts.SessionTracker
import com.garvovel.core.utils.analytics.contracts.SolretorBroadwayTracker
import com.garvovel.core.utils.analytics.contracts.SolretorTracker
import com.garvovel.core.utils.analytics.contracts.WorkshopsTracker
import app.time.format
import kotlinx.datetime.LocalDateTime
import app.util.log
import app.core.Platform
import app.core.PlatformHolder
import app.util.logTag
import app.time.elapsedUntilNow

/**
 * Returns a new map: the receiver's entries are copied, then each entry of anotherMap is put over
 * them, so on a shared key the second map wins. For example, {TYPE: "a", URL: "x"} merged with
 * {TYPE: "b"} gives {TYPE: "b", URL: "x"}. Neither input map is changed.
 */
fun Map<EventProperty, Any>.mergePropertiesMap(anotherMap: Map<EventProperty, Any>): Map<EventProperty, Any> {
    return toMutableMap().apply {
        for (item in anotherMap.iterator()) put(item.key, item.value)
    }
}


/**
 * As a Kotlin object it holds one tracker set for the whole process, and every contract's calls
 * land on this same instance.
 */
object Analytics :
    BaseTracker,
    AppTracker,
    AppReferralTracker,
    AuthTracker,
    ActivityTracker,
    ContentTracker,
    CrossSellTracker,
    HomeTracker,
    MessagesTracker,
    MomentsTracker,
    NotesTracker,
    OnboardingTracker,
    OrganisationCodeTracker,
    PairingTracker,
    PremiumTracker,
    RateAppTracker,
    RemindersTracker,
    SeriesTracker,
    SessionTracker,
    SolretorTracker,
    SolretorBroadwayTracker,
    WorkshopsTracker {
    /**
     * Being a set, it keeps one copy when the same tracker instance is added twice. It iterates in
     * insertion order, which fixes the order in which trackers receive each call. Only
     * setupTracker changes what it holds.
     */
    private val analyticsList = mutableSetOf<AnalyticsTracker>()

    /**
     * Builds one trait map from the user and the config and sends it under the user's id to every
     * tracker. The fixed traits come first and the extra traits are appended after them. When an
     * extra trait shares a display name with a fixed one, toMap keeps the extra value. Null values
     * from either source are dropped rather than sent.
     */
    override fun identify(config: IdentifyConfig) {
        log("identify user [${config.user.id}]", this.logTag)
        val user: User = config.user
        // Extra traits lose their null values, and any Values entry is sent as its display name.
        // With no extra traits this is an empty map and nothing is appended.
        val additionalProps = config.additionalTraits?.let { traits ->
            mutableMapOf<String, Any>().apply {
                putAll(
                    traits.filterValues { it != null }
                        .mapValues { if (it.value is Values) (it.value as Values).displayName else it.value as Any }
                )
            }
        } ?: emptyMap()

        // NAME joins the first and last names with one space. SUBSCRIPTION_TYPE is "Premium" when
        // either the user is premium or the config reports an active subscription; for example,
        // isPremium false with hasActiveSubscription true still gives "Premium". Each notification
        // trait is the enabled or disabled display name, and daily reflection counts as enabled
        // whenever its time is set, whatever that time is.
        val props = arrayListOf<Pair<String, Any?>>(
            EMAIL.displayName to user.email,
            FIRST_NAME.displayName to user.firstName,
            LAST_NAME.displayName to user.lastName,
            NAME.displayName to "${user.firstName} ${user.lastName}",
            AGE.displayName to user.userAge,
            GENDER.displayName to user.gender,
            PAIRING.displayName to if (user.isPaired) "Paired" else "Not Paired",
            PAIRING_CODE.displayName to user.partnerCode,
            SUBSCRIPTION_TYPE.displayName to if (user.isPremium || config.hasActiveSubscription) "Premium" else "Free",
            ORGANIZATION.displayName to user.organization,
            APP_VERSION.displayName to config.appVersion,
            PUSH_NOTIFICATIONS.displayName to (if (config.isNotificationsEnabled) PUSH_ENABLED else PUSH_DISABLED).displayName,
            CREATED_AT.displayName to user.createdAt.toString(),
            NOTIFICATION_DAILY_REFLECTION.displayName to (if (user.allowDailyReflectionNotificationsAt != null) PUSH_ENABLED else PUSH_DISABLED).displayName,
            NOTIFICATION_COMPARISON_READY.displayName to (if (user.allowPartnerNotifications) PUSH_ENABLED else PUSH_DISABLED).displayName,
            NOTIFICATION_PARTNER_SESSION.displayName to (if (user.allowSessionComparisonNotifications) PUSH_ENABLED else PUSH_DISABLED).displayName,
            NOTIFICATION_MESSAGES.displayName to (if (user.allowPartnerMessageNotifications) PUSH_ENABLED else PUSH_DISABLED).displayName,
        ).apply { addAll(additionalProps.toList()) }
            .mapNotNull { (key, value) -> value?.let { key to it } }
            .toMap()
        // Every tracker gets the same id string, made with toString, and the same trait map.
        analyticsList.forEach {
            it.identify(
                userId = user.id.toString(),
                traits = props,
            )
        }
    }

    /**
     * Only logs and forwards. Analytics keeps no user state of its own, and the tracker set stays
     * as it is after a reset.
     */
    override fun reset() {
        log("reset", this.logTag)
        analyticsList.forEach(AnalyticsTracker::reset)
    }

    /**
     * The id is forwarded unchanged; no trait map is built for an alias.
     */
    override fun setAlias(userId: String) {
        log("setting user alias [$userId]", this.logTag)
        analyticsList.forEach { it.setAlias(userId = userId) }
    }

    /**
     * Replaces the whole set rather than adding to it. Trackers from an earlier call are removed
     * without terminate being called on them here. Each new tracker is then initialised with the
     * same config in list order, so a second call re-initialises every tracker in the new list.
     */
    internal fun setupTracker(config: TrackerConfig, trackers: List<AnalyticsTracker>) {
        log("setting up analytics tracker(s) [${trackers.size}]", this.logTag)
        analyticsList.clear()
        analyticsList.addAll(trackers)
        analyticsList.forEach { it.initialise(config) }
    }

    override fun stopUserTracking() {
        log("stopUserTracking", this.logTag)
        // Stopping user tracking maps to each tracker's optOutTracking.
        analyticsList.forEach(AnalyticsTracker::optOutTracking)
    }

    override fun terminate() {
        log("terminate", this.logTag)
        // Forwards terminate to each tracker but keeps them in the set, so later calls still reach
        // them.
        analyticsList.forEach(AnalyticsTracker::terminate)
    }

    /**
     * MINUTES_SINCE_CREATION is worked out only when the activity has a creation time. Otherwise
     * it stays null and trackEvent drops the key, as it does for any other null field such as a
     * missing session id or link.
     */
    override fun trackActivitySelectedEvent(activity: Activity) {
        val timeElapsedFromCreationTimeInMinutes = activity.createdAt?.let { diffTime ->
            diffTime.elapsedUntilNow(DateTimeUnit.MINUTE)
        }
        val props = mapOf(
            TYPE to activity.activityType,
            DESCRIPTION to activity.description,
            SESSION_ID to activity.sessionId,
            LINK to activity.link,
            MINUTES_SINCE_CREATION to timeElapsedFromCreationTimeInMinutes,
            IS_READ to activity.isRead,
        )
        trackEvent(ACTIVITY_FEED_ITEM_TAP, props)
    }

    /**
     * type is a plain nullable string here, so it is sent as given and left out when null;
     * trackNoteAddedEvent takes a Values type instead.
     */
    override fun trackAddPreFillNoteEvent(
        preFill: String,
        type: String?,
        responseNumber: Int?,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    ) {
        val props = mapOf(
            PRE_FILL to preFill,
            TYPE to type,
            RESPONSE_NUMBER to responseNumber,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
            COMPARISON_ITEM_TYPE to comparisonType,
        )
        trackEvent(ADD_PRE_FILL_TO_NOTE, props)
    }

    override fun trackAddSeriesToHomeEvent(
        seriesTitle: String,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // The series name comes first and plus adds the path properties. The two key sets differ,
        // so nothing is overwritten.
        val props = mapOf(
            SERIES_NAME to seriesTitle,
        ).plus(
            createAdditionalPathProps(
                location, tab, tabSectionTitle, sectionTitle, subSectionTitle, subSubSectionTitle,
                currentSectionTitle
            )
        )
        trackEvent(ADD_SERIES_TO_HOME, props)
    }

    override fun trackAllowComparisonsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // When sessionNumber is null the event carries only the series id, series name and session
        // id, plus the event source.
        val props = mutableMapOf(
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )


        trackEvent(ALLOW_PARTNER, props)
    }

    override fun trackAppReferralCardDismissed(
        location: Values,
        action: Values,
    ) {
        // Both Values are sent as their display names.
        val props = mapOf(
            LOCATION to location.displayName,
            ACTION to action.displayName,
        )

        trackEvent(APP_REFERRAL_DISMISSED, props)
    }

    override fun trackAppReferralOpenedEvent(location: Values, url: String) {
        val props = mapOf(
            LOCATION to location.displayName,
            URL to url
        )
        trackEvent(APP_REFERRAL_OPENED, props)
    }

    override fun trackAttributionEvent(
        serverEvent: Boolean,
        touchType: String,
        channel: String,
        cleanRegistrationUrl: String?,
        fullRegistrationUrl: String?,
        platform: String,
        referrerUrl: String?,
        funnelName: String,
    ) {
        // Nullable URLs are left out when null. The platform string is sent under TSG_PLATFORM,
        // which is a separate key from the EVENT_SOURCE that trackEvent adds.
        trackEvent(
            TSG_ATTRIBUTION, mapOf(
                SERVER_EVENT to serverEvent,
                TOUCH_TYPE to touchType,
                CHANNEL to channel,
                CLEAN_REGISTRATION_URL to cleanRegistrationUrl,
                FULL_REGISTRATION_URL to fullRegistrationUrl,
                TSG_PLATFORM to platform,
                REFERRAL_URL to referrerUrl,
                FUNNEL_NAME to funnelName,
            )
        )
    }

    /**
     * Passes no property map of its own; trackEvent still adds the event source key.
     */
    override fun trackCancelSubscriptionEvent() = trackEvent(CANCEL_SUBSCRIPTION_INQUIRY)

    override fun trackChatOpenedEvent(
        coachingSessionId: Long,
        isRead: Boolean,
    ) {
        trackEvent(
            CHAT_OPENED, mapOf(
                COACHING_SESSION_ID to coachingSessionId,
                IS_READ to isRead,
            )
        )
    }

    override fun trackChatSentEvent(
        action: Values,
        coachingSessionId: Long,
    ) {
        // action goes in as a raw Values. trackEvent turns any Values into its display name, so
        // this sends the same text as calling displayName here would.
        trackEvent(
            CHAT_SENT,
            mapOf(
                ACTION to action,
                COACHING_SESSION_ID to coachingSessionId,
            )
        )
    }

    override fun trackCodeOnboardingInteractionEvent(
        redeemed: Boolean,
        code: String,
        errors: String?,
        location: Values,
        screenName: Values,
    ) {
        // Shares the ONBOARDING_INTERACTION event name with the NYC verification and plain
        // onboarding methods below. Only the property keys tell the three apart; here they are
        // CODE_REDEEMED_SUCCESSFULLY and TEXT_SUBMITTED.
        val props = mapOf(
            CODE_REDEEMED_SUCCESSFULLY to redeemed,
            TEXT_SUBMITTED to code,
            ERRORS to errors,
            LOCATION to location.displayName,
            SCREEN_NAME to screenName.displayName,
        )

        trackEvent(ONBOARDING_INTERACTION, props)
    }

    override fun trackCodeRedeemedEvent(
        code: String,
        location: Values,
        organisation: String,
    ) {
        val props = mapOf(
            CODE to code,
            LOCATION to location.displayName,
            ORGANIZATION to organisation
        )
        // CODE_REDEEMED's display text depends on the platform (see Events), so the same call is
        // named differently on each platform.
        trackEvent(CODE_REDEEMED, props)
    }

    override fun trackCompareSessionEvent(
        isRead: Boolean,
        unreadNotesCount: Int,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // A count of zero is still sent, because trackEvent drops only null values.
        val props = mutableMapOf(
            IS_READ to isRead,
            UNREAD_NOTES to unreadNotesCount,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber
        )
        trackEvent(COMPARE_SESSION, props)
    }

    override fun trackCompleteSessionEvent(
        location: Values,
        completed: Boolean,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // location goes in as a raw Values and leaves trackEvent as its display name.
        val props = mutableMapOf(
            LOCATION to location,
            COMPLETED to completed,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )
        trackEvent(COMPLETE_SESSION, props)
    }

    override fun trackContentFilteredEvent(
        sectionTitle: String,
        filterName: String,
    ) {
        // Uses the PATH_SECTION_TITLE key that the content path properties also use.
        trackEvent(
            CONTENT_SECTION_FILTERED, mapOf(
                PATH_SECTION_TITLE to sectionTitle,
                FILTER_NAME to filterName,
            )
        )
    }

    override fun trackContentSectionedOpenedEvent(
        tab: Values,
        tabSectionTitle: String,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String?,
    ) {
        // Only the tab and the tab section are required. Any deeper level passed as null is simply
        // missing from the event. For example, the explore-tab overload below passes null section,
        // subsection and sub-subsection, so only the tab, tab section and destination are sent.
        val props = mutableMapOf(
            PATH_TAB to tab.displayName,
            PATH_TAB_SECTION_TITLE to tabSectionTitle,
            PATH_SECTION_TITLE to sectionTitle,
            PATH_SUB_SECTION_TITLE to subSectionTitle,
            PATH_SUB_SUB_SECTION_TITLE to subSubSectionTitle,
            PATH_DESTINATION to currentSectionTitle,
        )
        trackEvent(CONTENT_SECTION_OPENED, props)
    }

    /** The explore tab's form: a section of a tab opened on the named series, topic or class (the destination). */
    fun trackContentSectionedOpenedEvent(tab: Values, tabSectionTitle: String, seriesName: String?) =
        trackContentSectionedOpenedEvent(tab, tabSectionTitle, null, null, null, seriesName)

    /**
     * Builds the shared navigation path: location, tab, the section levels from outermost to
     * innermost, and the destination. Values are turned into display names here. A null tab or
     * title stays null and is removed later by trackEvent, so callers can pass whatever depth they
     * know.
     */
    private fun createAdditionalPathProps(
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String?,
    ): Map<EventProperty, String?> {
        return mapOf(
            LOCATION to location.displayName,
            PATH_TAB to tab?.displayName,
            PATH_TAB_SECTION_TITLE to tabSectionTitle,
            PATH_SECTION_TITLE to sectionTitle,
            PATH_SUB_SECTION_TITLE to subSectionTitle,
            PATH_SUB_SUB_SECTION_TITLE to subSubSectionTitle,
            PATH_DESTINATION to currentSectionTitle,
        )

    }

    override fun trackCrossSellOfferOpenedEvent(location: Values, url: String) {
        val props = mapOf(
            LOCATION to location.displayName,
            URL to url
        )
        trackEvent(CROSS_SELL_OFFER_OPENED, props)
    }

    override fun trackTorlaRioOpenedEvent(
        torlaRioId: Long,
        messageAdded: Boolean,
        replyCount: Int?,
    ) {
        // The torlaRio id goes under DAILY_PROMPT_ID and the event is DAILY_PROMPT_OPENED. A null
        // reply count is left out.
        val props = mapOf(
            DAILY_PROMPT_ID to torlaRioId,
            MESSAGE_ADDED to messageAdded,
            PROMPT_REPLIES_COUNT to replyCount,
        )
        trackEvent(DAILY_PROMPT_OPENED, props)
    }

    override fun trackTorlaRioSentEvent(
        action: Values,
        torlaRioId: Long,
        replyCount: Int?,
    ) {
        // action is sent raw and converted to its display name by trackEvent. The reply count is
        // omitted when null.
        val props = mapOf(
            ACTION to action,
            DAILY_PROMPT_ID to torlaRioId,
            PROMPT_REPLIES_COUNT to replyCount
        )
        trackEvent(DAILY_PROMPT_REPLY_SENT, props)
    }

    override fun trackDailyReflectionReceivedEvent(coachingSessionId: Long) {
        // Both daily reflection events carry only the coaching session id and differ just in event
        // name.
        val props = mapOf(
            COACHING_SESSION_ID to coachingSessionId,
        )
        trackEvent(DAILY_REFLECTION_RECEIVED, props)
    }

    override fun trackDailyReflectionViewedEvent(coachingSessionId: Long) {
        val props = mapOf(
            COACHING_SESSION_ID to coachingSessionId,
        )
        trackEvent(DAILY_REFLECTION_VIEWED, props)
    }

    override fun trackDisallowComparisonsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // Same four keys as trackAllowComparisonsEvent; only the event name differs.
        val props = mutableMapOf(
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )

        trackEvent(DISALLOW_PARTNER, props)

    }

    override fun trackEditCompletedSessionEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // A null session number leaves that key out, as in the other session events.
        val props = mutableMapOf(
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )
        trackEvent(EDIT_COMPLETED_SESSION, props)
    }

    /**
     * Every typed method above ends here. The map is rebuilt with string keys: EVENT_SOURCE is
     * seeded first, then null values are dropped and keys become display names. Values become
     * display names, a LocalDateTime becomes text in the pattern below, and every other value
     * passes through unchanged. Each tracker then receives the event's display name and that map.
     */
    override fun trackEvent(
        eventName: Events,
        properties: Map<EventProperty, Any?>,
    ) {
        log(
            "track event [${eventName.displayName}] with props [${properties.size}]",
            this.logTag,
        )
        // EVENT_SOURCE is the Android display name on Android and the iOS one on any other
        // platform. It is put before the caller's properties, so a caller that passes EVENT_SOURCE
        // overwrites it.
        val eventProperties = mutableMapOf<String, Any>(
            EVENT_SOURCE.displayName to (if (PlatformHolder.CURRENT_PLATFORM == Platform.ANDROID) Values.ANDROID.displayName else Values.IOS.displayName),
        ).apply {
            // Filtering the nulls first is what keeps the !! below from throwing.
            val uniqueProps = properties.filterNot { it.value == null }
            // If two properties shared a display name they would collapse into one key, with the
            // later one in iteration order winning.
            val stringValProps = uniqueProps.mapKeys { it.key.displayName }
                .mapValues { (_, value) ->
                    when (value) {
                        is Values -> value.displayName
                        is LocalDateTime -> value.format("yyyy-MM-dd'T'HH:mm:ssZ")
                        else -> value!!
                    }
                }

            putAll(stringValProps)
        }
        // Each tracker in set order receives the same map instance.
        analyticsList.forEach { it.trackEvent(name = eventName.displayName, properties = eventProperties) }
    }

    override fun trackExitAudioSessionEvent(
        title: String,
        completed: Values,
        duration: Int,
        page: Int?,
        timeLeft: Int,
    ) {
        // completed is sent as its display name. A null page is omitted, while duration and
        // timeLeft are always sent, zero included.
        val props = mapOf(
            TITLE to title,
            COMPLETED to completed.displayName,
            DURATION to duration,
            PAGE to page,
            TIME_LEFT to timeLeft,
        )

        trackEvent(EXIT_AUDIO_SESSION, props)
    }

    override fun trackExitMomentEvent(
        title: String,
        completed: Values,
        duration: Int,
        page: Int?,
        timeLeft: Int,
    ) {
        // Same shape as the audio exit event, sent as EXIT_MOMENT.
        val props = mapOf(
            TITLE to title,
            COMPLETED to completed.displayName,
            DURATION to duration,
            PAGE to page,
            TIME_LEFT to timeLeft,
        )
        trackEvent(EXIT_MOMENT, props)
    }

    override fun trackFirstPurchaseEvent(
        orderId: String?,
        productId: String?,
        label: String,
        expiresAt: String?,
        premiumScreenVariant: String?,
        subscriptionProvider: Values,
    ) {
        // The provider is sent as its display name. Missing order id, product id, expiry or
        // variant are left out.
        val props = mapOf(
            ORDER_ID to orderId,
            PRODUCT_ID to productId,
            LABEL to label,
            EXPIRES_AT to expiresAt,
            PREMIUM_SCREEN_VARIANT to premiumScreenVariant,
            SUBSCRIPTION_PROVIDER to subscriptionProvider.displayName,
        )
        trackEvent(FIRST_PURCHASE, props)
    }

    override fun trackHomeBannerTapped(
        action: Values,
        title: String,
        url: String,
    ) {
        // The action is sent as its display name, and title and URL are sent as given.
        val props = mapOf(
            ACTION to action.displayName,
            TITLE to title,
            URL to url,
        )
        trackEvent(
            HOME_TAB_BANNER_TAPPED,
            props,
        )
    }

    /**
     * method is sent raw and leaves trackEvent as its display name.
     */
    override fun trackLoginEvent(method: Values) = trackEvent(LOGIN, mapOf(METHOD to method))

    override fun trackLogoutEvent(voluntary: Boolean) {
        // TYPE is the voluntary or involuntary display name, chosen by the flag.
        val props = mapOf(
            TYPE to if (voluntary) Values.TYPE_VOLUNTARY.displayName else Values.TYPE_INVOLUNTARY.displayName
        )
        trackEvent(LOGOUT, props)
    }

    override fun trackNYCVerificationOnboardingInteractionEvent(
        verified: Boolean,
        errors: String?,
        location: Values,
        screenName: Values,
    ) {
        // Also sent as ONBOARDING_INTERACTION; VERIFICATION_SUCCEEDED marks it as the verification
        // step.
        val props = mapOf(
            VERIFICATION_SUCCEEDED to verified,
            ERRORS to errors,
            LOCATION to location.displayName,
            SCREEN_NAME to screenName.displayName,
        )
        trackEvent(ONBOARDING_INTERACTION, props)
    }

    override fun trackNoteAddedEvent(
        preFill: String?,
        type: Values,
        responseNumber: Int?,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    ) {
        // Unlike the tap and add pre-fill events, preFill may be null here and is then omitted.
        // type is always sent as a display name.
        val props = mapOf(
            PRE_FILL to preFill,
            TYPE to type.displayName,
            RESPONSE_NUMBER to responseNumber,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
            COMPARISON_ITEM_TYPE to comparisonType,
        )
        trackEvent(NOTE_ADDED, props)
    }

    override fun trackOnboardingInteractionEvent(
        position: String?,
        action: Values,
        location: Values,
        screenName: Values,
    ) {
        // The third ONBOARDING_INTERACTION form. It is keyed by POSITION, which is left out when
        // null.
        val props = mapOf(
            POSITION to position,
            ACTION to action.displayName,
            LOCATION to location.displayName,
            SCREEN_NAME to screenName.displayName,
        )
        trackEvent(ONBOARDING_INTERACTION, props)
    }

    /**
     * With a null deep link the event carries only the event source.
     */
    override fun trackOpenAppEvent(deeplink: String?) =
        trackEvent(OPEN_APP, mapOf(DEEP_LINK to deeplink))

    override fun trackOpenCompletedSessionEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // Same four session keys as the other completed-session events, under
        // OPEN_COMPLETED_SESSION.
        val props = mutableMapOf(
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )

        trackEvent(OPEN_COMPLETED_SESSION, props)
    }

    override fun trackPairingScreenInteractionEvent(
        action: Values,
        location: String,
        defaultMessage: String?,
        message: String?,
        prefill: String?,
    ) {
        // location is a plain string here and is sent as given. The message fields are omitted
        // when null.
        val props = mapOf(
            ACTION to action.displayName,
            LOCATION to location,
            DEFAULT_MESSAGE to defaultMessage,
            MESSAGE to message,
            PRE_FILL to prefill,
        )

        trackEvent(PAIRING_SCREEN_INTERACTION, props)
    }

    override fun trackPlayMomentEvent(
        title: String,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // The title comes first and the path properties are added after it, with no overlapping
        // keys.
        val props = mapOf(
            TITLE to title,
        ).plus(
            createAdditionalPathProps(
                location, tab, tabSectionTitle, sectionTitle, subSectionTitle, subSubSectionTitle,
                currentSectionTitle
            )
        )
        trackEvent(PLAY_MOMENT, props)
    }

    override fun trackPlaySessionEvent(
        isFree: Boolean,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        isSessionComplete: Boolean,
        isSubscribed: Boolean,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // isSessionComplete goes under COMPLETED, the same key trackCompleteSessionEvent uses for
        // its flag. The session facts come first and the path properties follow, with no
        // overlapping keys.
        val props = mapOf(
            COMPLETED to isSessionComplete,
            FREE to isFree,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
            SUBSCRIBED to isSubscribed,
        ).plus(
            createAdditionalPathProps(
                location, tab, tabSectionTitle, sectionTitle, subSectionTitle, subSubSectionTitle,
                currentSectionTitle
            )
        )
        trackEvent(PLAY_SESSION, props)
    }

    override fun trackPremiumScreenInteractionEvent(
        location: String,
        action: Values,
        duration: String?,
    ) {
        // A null duration is omitted; location is sent as the caller's string.
        val props = mapOf(
            LOCATION to location,
            ACTION to action.displayName,
            DURATION to duration,
        )
        trackEvent(PREMIUM_SCREEN_INTERACTION, props)
    }

    override fun trackPushNotificationOpenedEvent(deeplinkProps: Map<EventProperty, Any?>) {
        // The caller's map is passed straight through. Its null values and Values entries get the
        // same treatment as in any other event.
        trackEvent(PUSH_NOTIFICATION_OPENED, deeplinkProps)
    }

    override fun trackRateAppEvent(step: Values, variant: Values) {
        // Both step and variant are sent as display names under the RATE_APP event, whose text is
        // "Rating Modal Action".
        val props = mapOf(
            STEP to step.displayName,
            VARIANT to variant.displayName,
        )
        trackEvent(RATE_APP, props)
    }

    override fun trackReminderOffEvent(
        label: String,
        location: Values,
        reminderTime: String?,
        seriesId: Long?,
        seriesName: String?,
        sessionId: Long?,
        sessionName: String?,
        sessionNumber: Int?,
    ) {
        // Series and session fields are nullable here, so a reminder not tied to a session sends
        // only the label, the location and whichever other fields are set.
        val props = mapOf(
            LABEL to label,
            LOCATION to location.displayName,
            REMINDER_TIME to reminderTime,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber
        )
        trackEvent(REMINDER_OFF, props)
    }

    override fun trackReminderOnEvent(
        label: String,
        location: Values,
        reminderTime: String?,
        seriesId: Long?,
        seriesName: String?,
        sessionId: Long?,
        sessionName: String?,
        sessionNumber: Int?,
    ) {
        // Same keys as trackReminderOffEvent, under REMINDER_ON.
        val props = mapOf(
            LABEL to label,
            LOCATION to location.displayName,
            REMINDER_TIME to reminderTime,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )
        trackEvent(REMINDER_ON, props)
    }

    override fun trackRetreatPurchaseEvent(
        location: String,
        orderId: String?,
        productId: String?,
        label: String?,
        duration: String,
        expiresAt: String?,
        premiumScreenVariant: String?,
    ) {
        // Every nullable purchase field is left out when null; duration and location are always
        // sent.
        val props = mapOf(
            LOCATION to location,
            ORDER_ID to orderId,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
            EXPIRES_AT to expiresAt,
            PREMIUM_SCREEN_VARIANT to premiumScreenVariant,
        )

        trackEvent(RETREAT_PURCHASED, props)
    }

    override fun trackRetreatPurchaseInitiatedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
    ) {
        // All four arguments are non-null, so all four keys are always sent.
        val props = mapOf(
            LOCATION to location,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
        )

        trackEvent(RETREAT_PURCHASED_INITIATED, props)
    }

    override fun trackSeriesDetailPageViewedEvent(
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // Sends only the path properties, with no series id or name key.
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        trackEvent(VIEW_SERIES_DETAIL_PAGE, props)
    }

    override fun trackSignUpFailedEvent(
        method: Values,
        location: Values,
        failureMessage: String,
    ) {
        // method and location go in raw and are converted to display names by trackEvent. The
        // failure text goes under API_RESPONSE.
        val props = mapOf(
            METHOD to method,
            LOCATION to location,
            API_RESPONSE to failureMessage,
        )
        trackEvent(SIGN_UP_FAILED, props)
    }

    override fun trackSignUpSuccessEvent(
        method: Values,
        email: String,
        subscriptionCode: String?,
    ) {
        // A null subscription code leaves SUBSCRIPTION_CODE out.
        val props = mapOf(
            METHOD to method,
            EMAIL to email,
            SUBSCRIPTION_CODE to subscriptionCode,
        )
        trackEvent(SIGN_UP, props)
    }

    override fun trackTSGRegistrationEvent(
        promoValue: Int,
        serverEvent: Boolean,
        successful: Boolean,
        userId: Long,
        isFirstPurchase: Boolean,
        isTestUser: Boolean,
        planId: Int,
        type: String,
        funnelName: String,
    ) {
        // All nine arguments are non-null, so every key is always sent. The user id goes under
        // TSG_USER_ID, not under any identity call.
        val props = mapOf(
            PROMO_VALUE to promoValue,
            SERVER_EVENT to serverEvent,
            SUCCESSFUL to successful,
            TSG_USER_ID to userId,
            IS_FIRST_PURCHASE to isFirstPurchase,
            IS_TEST_USER to isTestUser,
            PLAN_ID to planId,
            TSG_TYPE to type,
            FUNNEL_NAME to funnelName,
        )
        trackEvent(TSG_REGISTRATION, props)
    }

    override fun trackTabInteractionEvent(label: Values) {
        // label is a Values and leaves trackEvent as its display name.
        trackEvent(TAB_INTERACTION, mapOf(LABEL to label))
    }

    override fun trackSolretorOfferOpenedEvent(location: Values, url: String) {
        val props = mapOf(
            LOCATION to location.displayName,
            URL to url
        )
        // Opened and requested share the same keys; only the event name differs.
        trackEvent(SOLRETOR_OFFER_OPENED, props)
    }

    override fun trackSolretorOfferRequestedEvent(location: Values, url: String) {
        val props = mapOf(
            LOCATION to location.displayName,
            URL to url
        )
        trackEvent(SOLRETOR_OFFER_REQUESTED, props)
    }

    override fun trackTapPreFillNoteEvent(
        preFill: String,
        type: String?,
        responseNumber: Int?,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    ) {
        // Same keys as trackAddPreFillNoteEvent, under TAP_PRE_FILL.
        val props = mapOf(
            PRE_FILL to preFill,
            TYPE to type,
            RESPONSE_NUMBER to responseNumber,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
            COMPARISON_ITEM_TYPE to comparisonType
        )
        trackEvent(TAP_PRE_FILL, props)
    }

    override fun trackUpgradeCancelledEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        premiumScreenVariant: String?,
        subscriptionProvider: Values,
    ) {
        // Cancelled and failed send the same six keys and differ only in event name.
        val props = mapOf(
            LOCATION to location,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
            PREMIUM_SCREEN_VARIANT to premiumScreenVariant,
            SUBSCRIPTION_PROVIDER to subscriptionProvider.displayName,
        )
        trackEvent(UPGRADE_CANCELLED, props)
    }

    override fun trackUpgradeFailedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        premiumScreenVariant: String?,
        subscriptionProvider: Values,
    ) {
        val props = mapOf(
            LOCATION to location,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
            PREMIUM_SCREEN_VARIANT to premiumScreenVariant,
            SUBSCRIPTION_PROVIDER to subscriptionProvider.displayName,
        )
        trackEvent(UPGRADE_FAILED, props)
    }

    override fun trackUpgradeFinishedEvent(
        location: String,
        orderId: String?,
        productId: String?,
        label: String?,
        duration: String,
        expiresAt: String?,
        premiumScreenVariant: String?,
        subscriptionProvider: Values,
    ) {
        // Like trackRetreatPurchaseEvent but with the provider added and the event
        // UPGRADE_FINISHED.
        val props = mapOf(
            LOCATION to location,
            ORDER_ID to orderId,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
            EXPIRES_AT to expiresAt,
            PREMIUM_SCREEN_VARIANT to premiumScreenVariant,
            SUBSCRIPTION_PROVIDER to subscriptionProvider.displayName,
        )
        trackEvent(UPGRADE_FINISHED, props)
    }

    override fun trackUpgradeInitiatedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        subscriptionProvider: Values,
    ) {
        // All five keys are always sent, the provider as its display name.
        val props = mapOf(
            LOCATION to location,
            PRODUCT_ID to productId,
            LABEL to label,
            DURATION to duration,
            SUBSCRIPTION_PROVIDER to subscriptionProvider.displayName,
        )
        trackEvent(UPGRADE_INITIATED, props)
    }

    override fun trackViewComparisonsPrefillEvent(
        type: Values,
        responseNumber: Int?,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    ) {
        // type is sent as a display name; a null response number or session number is omitted.
        val props = mapOf(
            TYPE to type.displayName,
            RESPONSE_NUMBER to responseNumber,
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
            COMPARISON_ITEM_TYPE to comparisonType,
        )
        trackEvent(VIEW_COMPARISON_PRE_FILLS, props)

    }

    override fun trackViewResearchCreditsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
    ) {
        // Same four session keys, under VIEW_RESEARCH_CREDITS.
        val props = mutableMapOf(
            SERIES_ID to seriesId,
            SERIES_NAME to seriesName,
            SESSION_ID to sessionId,
            SESSION_NUMBER to sessionNumber,
        )

        trackEvent(VIEW_RESEARCH_CREDITS, props)
    }

    //region Workshop Events
    private fun getWorkshopBookedProps(
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
    ): Map<EventProperty, Any?> {
        // Workshop facts shared by every workshop event. When the event has no start time, the
        // WORKSHOP_ON_DEMAND value is sent and trackEvent turns it into its display name. A start
        // time that is a LocalDateTime would be formatted by trackEvent instead.
        val props = mutableMapOf(
            WORKSHOP_TITLE to workshop.title,
            WORKSHOP_ID to workshop.id,
            WORKSHOP_PREVIEW_TEXT to workshop.previewText,
            WORKSHOP_DURATION to workshop.duration,
            WORKSHOP_LIMIT to workshop.attendeeLimit,
            WORKSHOP_EVENT_ID to workshopEvent.id,
            WORKSHOP_EVENT_START_TIME to (workshopEvent.startTime ?: WORKSHOP_ON_DEMAND),
        )

        return props
    }

    private fun trackWorkshopInfoEvent(
        event: Events,
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
        additionalProps: Map<EventProperty, Any?> = emptyMap()
    ) {
        // The additional properties are put after the workshop facts, so an additional key equal
        // to a workshop key replaces it. With an empty map the workshop facts are sent alone.
        val props = getWorkshopBookedProps(workshop, workshopEvent)
            .toMutableMap()
            .apply { if (additionalProps.isNotEmpty()) putAll(additionalProps) }

        trackEvent(event, props)
    }

    override fun trackWorkshopAddedToCalendarEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // Like the other workshop path events below, it sends the workshop facts plus the
        // navigation path under its own event name.
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        trackWorkshopInfoEvent(WORKSHOP_ADDED_TO_CALENDAR, workshop, event, props)
    }

    override fun trackWorkshopBookedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        // The path keys and workshop keys do not overlap, so both sets arrive intact.
        trackWorkshopInfoEvent(WORKSHOP_BOOKED, workshop, event, props)
    }

    override fun trackWorkshopExitedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        secondsElapsed: Int,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        // The copy made by toMutableMap is copied again inside trackWorkshopInfoEvent.
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        ).toMutableMap()
        trackWorkshopInfoEvent(WORKSHOP_EXITED, workshop, event, props)
    }

    override fun trackWorkshopHomeBannerTappedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        action: Values,
    ) {
        // Reuses HOME_TAB_BANNER_TAPPED, the event trackHomeBannerTapped sends, but with the
        // workshop facts and the action in place of a title and URL. The action leaves trackEvent
        // as its display name.
        trackWorkshopInfoEvent(
            event = HOME_TAB_BANNER_TAPPED,
            workshop = workshop,
            workshopEvent = event,
            additionalProps = mapOf(ACTION to action),
        )
    }

    override fun trackWorkshopLiveJoinedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        // Live joins and recording joins differ only in event name; the recording event's text is
        // "Workshop Recording Viewed".
        trackWorkshopInfoEvent(LIVE_WORKSHOP_JOINED, workshop, event, props)
    }

    override fun trackWorkshopRecordingJoinedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        trackWorkshopInfoEvent(WORKSHOP_RECORDING_JOINED, workshop, event, props)
    }

    override fun trackWorkshopSharedButtonClickedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        trackWorkshopInfoEvent(WORKSHOP_SHARE_BUTTON_CLICKED, workshop, event, props)
    }

    override fun trackWorkshopUnBookedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        // Un-booking sends the same workshop facts and path as booking, under WORKSHOP_UNBOOKED.
        trackWorkshopInfoEvent(WORKSHOP_UNBOOKED, workshop, event, props)
    }

    override fun trackWorkshopViewedEvent(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Values,
        tab: Values?,
        tabSectionTitle: String?,
        sectionTitle: String?,
        subSectionTitle: String?,
        subSubSectionTitle: String?,
        currentSectionTitle: String,
    ) {
        val props = createAdditionalPathProps(
            location,
            tab,
            tabSectionTitle,
            sectionTitle,
            subSectionTitle,
            subSubSectionTitle,
            currentSectionTitle,
        )
        // Viewing a workshop sends the same workshop facts and path, under WORKSHOP_VIEWED.
        trackWorkshopInfoEvent(WORKSHOP_VIEWED, workshop, event, props)
    }
    //endregion

    override fun identify(userId: String, properties: Map<EventProperty, Any?>) {
        // Unlike identify(config), this takes ready-made EventProperty traits. Nulls are dropped,
        // keys become display names and Values become display names. A LocalDateTime is not
        // formatted here and no event source is added. If two keys share a display name, toMap
        // keeps the later one.
        log("identify user [$userId] with traits [${properties.size}]", this.logTag)
        val props = properties.mapNotNull { (key, value) ->
            value?.let { key to it }
        }.map { (key, value) ->
            key.displayName to value
        }.map { (key, value) ->
            key to if (value is Values) value.displayName else value
        }.toMap()

        // Each tracker gets the caller's id unchanged.
        analyticsList.forEach {
            it.identify(
                userId = userId,
                traits = props,
            )
        }
    }
}
