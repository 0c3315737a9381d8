/*
 * Checks one instance against each sign check in source.signFields: the result is true only if at
 * least one check reports negative and, for every other check, the instance's hours, minutes and
 * seconds are each null or zero.
 */
package app.adapters2

import app.offset.OffsetFields

/**
 * True when at least one signed field is negative and every other one is zero or unset.
 */
class AllNegativeChecker(@JvmField val source: CoachPageBindingBase) : (Any?) -> Boolean {

    override fun invoke(instance: Any?): Boolean {
        var sawNegative = false
        for (check in source.signFields) {
            if (check.isNegative.property.get(instance) == true) {
                sawNegative = true
                continue
            }
            val fields = instance as OffsetFields
            val hours = fields.hours
            if (hours == null || hours == 0) {
                val minutes = fields.minutes
                if (minutes == null || minutes == 0) {
                    val seconds = fields.seconds
                    if (seconds == null || seconds == 0) {
                        continue
                    }
                }
            }
            return false
        }
        // An empty signFields list, or no negative check, gives false.
        return sawNegative
    }
}
