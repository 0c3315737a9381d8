/*
 * Names the reminder categories, each carrying a display label that toString and value return.
 * fromValue maps a label back to its constant.
 */
package com.cyletix.lasting.legacy.model

enum class ReminderType(private val value: String) {
    APPRECIATION("Appreciation"),
    EMOTIONAL_CONNECTION("Emotional Connection"),
    COMMUNICATION("Communication"),
    FAMILY_CULTURE("Family Culture"),
    SEX("Sex"),
    CONFLICT("Conflict"),
    MONEY("Money"),
    EMOTIONAL_CONNECTION_PLUS("Emotional Connection Plus+");

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        /**
         * An exact, case-sensitive label match: "Emotional Connection Plus+" gives
         * EMOTIONAL_CONNECTION_PLUS. Any other string, including a constant's name, throws
         * IllegalArgumentException.
         */
        fun fromValue(v: String): ReminderType {
            for (r in values()) {
                if (r.value == v) {
                    return r
                }
            }
            throw IllegalArgumentException(v)
        }
    }
}
