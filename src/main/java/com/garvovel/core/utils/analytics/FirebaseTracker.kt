/*
 * Forwards tracker calls to Firebase Analytics. initialise stores the Firebase.analytics instance
 * once. identify, trackEvent, optOutTracking, reset and terminate all return without acting until
 * it is set, while setAlias reaches Firebase either way. Event names and user property names pass
 * through makeKey, and event properties are copied into a Bundle by value type before logEvent.
 */
package com.garvovel.core.utils.analytics

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.logging.TAG
import app.util.logDebug
import app.util.logVerbose
import java.io.Serializable

// Firebase event tracking
internal class FirebaseTracker : AnalyticsTracker {

    /**
     * Null until initialise runs; the null checks below use it as the initialised flag.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Turns each dot, space, hyphen and colon into an underscore. For example, "Sign Up Failed"
     * becomes "Sign_Up_Failed" and "Tap Pre-fill" becomes "Tap_Pre_fill". Other characters and the
     * length are left as they are.
     */
    private fun makeKey(key: String) : String = key.replace(Regex("[. \\-:]"), "_")

    /**
     * Before initialise it goes to Firebase.analytics directly, and after it to the stored
     * instance. Both branches set the same user id.
     */
    override fun setAlias(userId: String) {
        if (firebaseAnalytics == null) {
            logVerbose("setting user alias (userId)", TAG)
            Firebase.analytics
                .setUserId(userId)
        } else {
            logVerbose("setting user alias (userId)", TAG)
            firebaseAnalytics?.setUserId(userId)
        }
    }

    /**
     * Sets the user id, then writes each trait as a user property. The key goes through makeKey
     * and the value through toString, so a number 34 is stored as "34".
     */
    override fun identify(userId: String, traits: Map<String, Any>) {
        if (firebaseAnalytics==null) { return }
        logDebug("identifying user [$userId] with properties: [${traits.size}]", TAG)
        firebaseAnalytics?.setUserId(userId)
        for ((key, value) in traits.entries) {
            val firebaseKey = makeKey(key)
            val firebaseValue = value.toString()
            firebaseAnalytics?.setUserProperty(firebaseKey, firebaseValue)
        }
    }

    /**
     * Chooses the Bundle setter by the value's runtime type, and the first matching branch wins,
     * so order matters. Kotlin strings land in CharSequence, boxed numbers in their own branch,
     * and an object that is both Parcelable and Serializable goes in as Parcelable. A type with no
     * branch is logged and stored as its toString text.
     */
    private fun convertToBundle(properties: Map<String, Any>):Bundle {
        val bundle = Bundle()
        for ((key, value) in properties.entries) {
            when (value) {
                null -> {
                    bundle.putString(key, null)
                }
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // For object arrays the element class picks the setter, tried in order:
                    // Parcelable, then String, then other CharSequence. Arrays of Serializable
                    // elements are stored whole as one Serializable value, and any other element
                    // type falls back to the array's toString text.
                    @Suppress("UNCHECKED_CAST")
                    val arrayType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(arrayType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(arrayType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(arrayType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else if (Serializable::class.java.isAssignableFrom(arrayType)) {
                        bundle.putSerializable(key, value as Serializable)
                    } else {
                        val valueType = arrayType.canonicalName
                        logDebug("Illegal value array type $valueType for key \"$key\"", bundle.TAG)
                        bundle.putString(key, value.toString())
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is Comparable<*> -> bundle.putString(
                    key,
                    value.toString()
                )
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)

                else -> {
                    val valueType = value.javaClass.canonicalName
                    logDebug("Illegal value type $valueType for key \"$key\"", bundle.TAG)
                    bundle.putString(key, value.toString())
                }
            }
        }
        return bundle
    }

    /**
     * Returns early before initialise, so events sent earlier are not queued. The name goes
     * through makeKey, so "Open App" is logged as "Open_App".
     */
    override fun trackEvent(name: String, properties: Map<String, Any>) {
        if (firebaseAnalytics==null) { return }
        logDebug("tracking event (Pair<*,*>): [$name] with properties: [${properties.size}]", TAG)
        val firebaseName = makeKey(name)
        val bundle = convertToBundle(properties)
        firebaseAnalytics?.logEvent(firebaseName, bundle)
    }

    /**
     * A second call keeps the stored instance and ignores the config.
     */
    override fun initialise(config: TrackerConfig) {
        if (firebaseAnalytics==null) {
            logVerbose("initialise tracker", TAG)
            firebaseAnalytics = Firebase.analytics
        }
    }

    override fun optOutTracking() {
        if (firebaseAnalytics==null) { return }
        logDebug("opting out of user tracker", TAG)
        // Turns Firebase collection off; nothing in this class turns it back on.
        firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
    }

    override fun reset() {
        if (firebaseAnalytics==null) { return }
        logDebug("resetting tracker", TAG)
        firebaseAnalytics?.resetAnalyticsData()
    }

    override fun terminate() {
        if (firebaseAnalytics==null) { return }
        logDebug("terminating tracker", TAG)
        // reset and terminate both clear the collected analytics data. terminate keeps the stored
        // instance, so later calls still reach Firebase.
        firebaseAnalytics?.resetAnalyticsData()
    }

}
