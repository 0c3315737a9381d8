/*
 * Declares the app's remotely configurable values as delegated properties on one singleton, each
 * with a remote key and a default. While the object is built, each delegate's provideDelegate
 * stores its default in the inherited overrides map, and the init block then passes that map to
 * Firebase. Reading a property always calls its reader, so it shows Firebase's current value
 * rather than a cached copy. JSON flags decode through kotlinx.serialization and fall back to
 * their default when reading or decoding fails.
 */
package remoteconfig

import remoteConfig.data.AppReferralAssessment
import remoteConfig.data.AppReferralHome
import remoteConfig.data.CardContent
import remoteConfig.data.StatusEntry
import remoteConfig.data.HomeTabBanner
import remoteConfig.data.RetreatDetails
import remoteConfig.data.RetreatFullPriceDetails
import remoteConfig.data.SafetyCalloutBanner
import kotlinx.serialization.json.Json

/**
 * As a Kotlin object, it creates the delegates below and registers their defaults on first access
 * to AppRemoteConfig.
 */
object AppRemoteConfig : RemoteConfigManager() {

    val accessibilityLink: String by stringFlag("https://couplesapp.example/accessibilitystatement", "accessibility_link")
    val appLink: String by stringFlag("", "app_link")
    /** The same link under the name the partner-invite text reads it by. */
    val appLink2: String
        get() = appLink
    /**
     * Nullable JSON flags default to null, so callers get null whenever the stored JSON cannot be
     * decoded.
     */
    val appReferralHome: AppReferralHome? by
        jsonFlag<AppReferralHome?>(null, "app_referral_home")
    val appReferralAssessment: AppReferralAssessment? by
        jsonFlag<AppReferralAssessment?>(null, "app_referral_assessment")
    val crossSellBanner: CardContent? by
        jsonFlag<CardContent?>(null, "cross_sell_banner")
    val crossSellSettingsBanner: StatusEntry? by
        jsonFlag<StatusEntry?>(null, "cross_sell_settings_banner")
    val customerSupportEmail: String by stringFlag("go-support@therapyco.example", "customer_support_email")
    val exploreMessageOptions: List<String> by
        jsonFlag(RemoteConfigDefaults.exploreMessageOptions, "explore_message_options")
    val explorePopularTopics: List<Long> by
        jsonFlag(RemoteConfigDefaults.explorePopularTopics, "explore_popular_topics")
    val faqLink: String by stringFlag("https://couplesapp.example/help", "faq_link")
    val fullPriceRetreatDetails: RetreatFullPriceDetails? by
        jsonFlag<RetreatFullPriceDetails?>(null, "full_price_retreat_details")
    val homeTabBanner: HomeTabBanner? by
        jsonFlag<HomeTabBanner?>(null, "home_tab_banner")
    val introductoryBiannualSubscription: String by stringFlag(
        "com.garvovel.plus.subscription.6months.89.99.introductory.59.99",
        "introductory_biannual_subscription"
    )
    val privacyPolicyLink: String by stringFlag("http://www.couplesapp.example/privacy-policy", "privacy_policy_link")
    val retreatDetails: RetreatDetails? by
        jsonFlag<RetreatDetails?>(null, "retreat_details")
    val safetyCalloutBanner: SafetyCalloutBanner? by
        jsonFlag<SafetyCalloutBanner?>(null, "safety_callout_banner")
    val solretorOfferCode: String by stringFlag("PARTNER01", "solretor_offer_code")
    val solretorOfferDiscount: String by stringFlag("30%", "solretor_offer_discount_amount")
    /**
     * booleanFlag takes the key first and the default second, the reverse of stringFlag and
     * jsonFlag.
     */
    val useSegment: Boolean by booleanFlag("use_segment", false)
    val solretorOfferUrl: String by stringFlag(
        "https://www.therapyco.example/online-therapy/couples-therapy/?utm_medium=partner",
        "solretor_offer_url"
    )
    val termsLink: String by stringFlag("http://www.couplesapp.example/terms", "terms_link")
    val baltimoreOrganization: String by stringFlag("Example Organization", "baltimore_organization")
    val baltimoreReferralUrlQmPartnerCode: String by
        stringFlag("https://match.therapyco.example/flow/138/step/1", "baltimore_referral_url_qmpartnercode")
    val baltimoreReferralUrlNoQmPartnerCode: String by
        stringFlag("https://match.therapyco.example/flow/90/step/1", "baltimore_referral_url_no_qmpartnercode")
    val nycReferralUrl: String by stringFlag("https://match.therapyco.example/flow/128/step/1", "nyc_referral_url")
    val nycOrgCode: String by stringFlag("partner_youth", "nyc_org_code")
    val schools: Map<String, String> by jsonFlag(RemoteConfigDefaults.schools, "schools")
    val appleReceiptKey: String by stringFlag("", "apple_receipt_key")
    val appFlyerLogging: Boolean by booleanFlag("appsflyer_logging", false)
    val attPrompt: String by stringFlag("", "att_prompt")
    val hideOrgCodeScreen: Boolean by booleanFlag("hide_org_code_screen", false)
    val minLogLevel: String by stringFlag("", "min_log_level")
    val productIds: List<String> by jsonFlag(RemoteConfigDefaults.productIds, "product_ids")
    val purchaseCta: String by stringFlag("", "purchase_cta")
    val showOrgCodeButton: Boolean by booleanFlag("purchase_show_orgButton", false)
    val showRetreatScreen: Boolean by booleanFlag("show_retreat_screen", false)

    /**
     * Built directly with its own reader: Firebase's Long is narrowed with toInt, so a value
     * outside Int range wraps instead of failing.
     */
    val retryCount: Int by RemoteConfigProperty(3, "api_retry_count") { getConfig().getLong(it).toInt() }
    val useRetryLogic: Boolean by booleanFlag("use_api_retry_logic", true)

    // Decodes the JSON value stored under the key, falling back to the default value
    private inline fun <reified T> jsonFlag(defaultValue: T, key: String): RemoteConfigProperty<T> {
        // The reader ignores its key argument and reads the captured key. Both are equal here
        // because this helper always passes a non-null key.
        return RemoteConfigProperty(defaultValue, key) {
            try {
                // typeOf<T>() keeps the full reified type, including nullability and generic
                // arguments, so List<Long> or Map<String, String> get matching serializers.
                Json.decodeFromString(kotlinx.serialization.serializer(kotlin.reflect.typeOf<T>()), getConfig().getString(key)) as T
            } catch (exception: Exception) {
                // A failure in either the read or the decoding returns the default instead of
                // throwing to the caller.
                defaultValue
            }
        }
    }

    init {
        // Runs after every flag above has registered its default in overrides: Firebase answers with
        // these defaults until a fetched value is activated.
        getConfig().setDefaultsAsync(overrides)
    }
}
