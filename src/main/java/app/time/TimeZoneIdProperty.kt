/*
 * Gives get and set access to the timeZoneId property of TimeZoneSettings through the single
 * shared TIME_ZONE_ID instance, built from the owner class, name and getter signature.
 */
package app.time

import kotlin.jvm.internal.o_2

class TimeZoneIdProperty(
    owner: Class<*>?,
    name: String?,
    signature: String?
) :
    o_2(owner, name, signature) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TimeZoneSettings).timeZoneId
    }

    /**
     * A receiver that is not a TimeZoneSettings, or a non-null value that is not a String, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TimeZoneSettings).timeZoneId = value as String?
    }

    companion object {
        @JvmField
        val TIME_ZONE_ID = TimeZoneIdProperty(
            TimeZoneSettings::class.java, "timeZoneId", "getTimeZoneId()Ljava/lang/String;"
        )
    }
}
