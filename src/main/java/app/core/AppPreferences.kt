/*
 * Exposes the app's stored settings as typed properties, each delegated to a preference on one
 * SecureStore under a fixed key, so reading or assigning a property goes through that store. The
 * store wraps the constructor's PreferenceStore when one is given and otherwise comes from Koin.
 * getPreference reads any key by a requested type, putValue writes one, and clearAll empties the
 * store.
 */
package app.core

import app.prefs.PreferenceStore
import app.prefs.SecureStore
import app.prefs.SessionStore
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.datetime.LocalDateTime

class AppPreferences(private val store: PreferenceStore? = null) : SessionStore, KoinComponent {
    /**
     * Every delegate below dereferences this while the object is built, so the lazy block runs
     * during construction; with no store passed, Koin must already provide a SecureStore or
     * construction throws.
     */
    val preferences: SecureStore? by lazy {
        store?.let { SecureStore(it) } ?: get<SecureStore>()
    }

    override var authToken: String by preferences!!.stringPref("auth_token")

    /** The stored token, as the Java callers read it. */
    fun getAuthToken2(): String = authToken

    override var appUniqueId: String by preferences!!.stringPref(
        "AppUniqueIdentifier",
    )

    override var firebaseToken: String by preferences!!.stringPref(
        "FireBaseToken",
    )

    var deviceId: String by preferences!!.stringPref(
        "af_device_id",
    )

    var advertisingId: String by preferences!!.stringPref(
        "af_advertising_id",
    )

    var firstPurchasedTracked by preferences!!.booleanPref(
        "first_purchase_tracked",
    )

    var hasShownNewExploreTabFeature by preferences!!.booleanPref(
        "shown_new_explore_tab_feature",
    )

    var hasCompletedAppRating by preferences!!.booleanPref(
        "complete_rate_app_preference_key",
    )

    var draftMessage by preferences!!.stringPref(
        "draft_message",
    )

    var lastOpenedDate by preferences!!.stringPref(
        "last_opened_date",
    )

    var lastReceivedReflectionDate by preferences!!.stringPref(
        "last_received_daily_reflection_date",
    )

    var lastReceivedReflection by preferences!!.stringPref(
        "last_received_reflection",
    )

    var hasShownDailyCoachingReminderPrompt by preferences!!.booleanPref(
        "shown_daily_coaching_reminder_dialog",
    )

    /**
     * Unlike the other prefs, this one passes an explicit default of 1.
     */
    var shownDailyCoachingReminderPromptCount by preferences!!.intPref(
        defaultValue = 1,
        key = "shown_todays_refelection_dialog_count",
    )

    var lastActivityTimestamp by preferences!!.stringPref(
        "last_activity_timestamp",
    )

    var workshopsTapped by preferences!!.booleanPref(
        "tapped_workshops",
    )

    var hasDismissedPairingBanner by preferences!!.booleanPref(
        "dismissed_pairing_banner",
    )

    /**
     * This uses a safe call, so it does nothing when preferences is null instead of throwing like
     * the other members.
     */
    override fun clearAll() {
        preferences?.clear()
    }

    /**
     * Writes a raw value under any key, bypassing the typed properties and their fixed key names.
     */
    fun putValue(key: String, value: Any?) {
        preferences!!.put(key, value)
    }

    // Reads the preference stored under the key, through the delegate the requested value type picks.
    fun getPreference(key: String, typeClass: KClass<*>): Any? {
        // Each branch builds a fresh delegate only to read its current value; Int lookups hand -1
        // to intPref, and a type outside this list, such as Char, throws.
        return readValue(when (typeClass) {
            String::class -> preferences!!.stringPref(key, "")
            Int::class -> preferences!!.intPref(key, -1)
            Boolean::class -> preferences!!.booleanPref(key)
            Float::class -> preferences!!.floatPref(key)
            Long::class -> preferences!!.longPref(key)
            Double::class -> preferences!!.doublePref(key)
            LocalDateTime::class -> preferences!!.reminderTimePref(key)
            else -> throw UnsupportedOperationException("Not yet implemented")
        })
    }

    private fun readValue(pref: SecureStorePref<*>): Any? = pref.value

    // The setter forms the chat's view model calls.
    @JvmName("storeDraftMessage")
    fun setDraftMessage(value: String) {
        draftMessage = value
    }

    /**
     * JvmName is needed because the draftMessage and lastOpenedDate properties already generate
     * JVM setters with these names and signatures, so unrenamed methods would clash with them.
     */
    @JvmName("storeLastOpenedDate")
    fun setLastOpenedDate(value: String) {
        lastOpenedDate = value
    }
}
