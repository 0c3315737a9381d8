/*
 * Calendar and duration helpers that read the clock through Clock.System and the zone through
 * TimeZone.currentSystemDefault on every call, so results follow changes to either. unitsUntil is
 * the core: difference, isRecent and formatWithPrefix build on it. unitsBetween and daysBetween
 * instead measure between two given times. formatTime and parseTime round-trip ISO-8601 instant
 * text taken in UTC.
 */
package dates

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

/**
 * Calendar checks on date-times in the system time zone (the callers' dates.DateUtils):
 * today/tomorrow and whole units from now until a date-time.
 */
object DateUtils {

    /**
     * Only the date part is compared with today's date in the system zone, so 23:59 yesterday is
     * not today.
     */
    @JvmStatic
    fun isToday(time: LocalDateTime): Boolean = time.date == today()

    /** A reminder time as the daily-reflection request carries it (as the settings view model writes it). */
    @JvmStatic
    fun formatReminderTime(time: LocalDateTime): String? = time.toString()

    /**
     * Tomorrow is today plus one calendar day, so month and year ends roll over: 31 Dec gives 1
     * Jan.
     */
    @JvmStatic
    fun isTomorrow(time: LocalDateTime): Boolean = time.date == today().plus(1, DateTimeUnit.DAY)

    /** Whole units from now until [time]; negative when it lies in the past. */
    @JvmStatic
    fun unitsUntil(time: LocalDateTime, unit: DateTimeUnit): Long {
        // The zone is read once, so the conversion and the unit counting both use the same zone.
        val zone = TimeZone.currentSystemDefault()
        // until counts whole units and rounds toward zero: 90 minutes ahead gives 1 hour, and 90
        // minutes ago gives -1.
        return Clock.System.now().until(time.toInstant(zone), unit, zone)
    }

    /** The current instant (the chat stamps its dates from it). */
    @JvmStatic
    fun now(): kotlinx.datetime.Instant = Clock.System.now()

    /** The current instant (the time a workshop was joined is taken from it). */
    @JvmStatic
    fun clock(): kotlinx.datetime.Instant = Clock.System.now()

    /** Whole units between now and [time], either way (how far a start is off, how long ago an end was). */
    @JvmStatic
    fun difference(time: LocalDateTime, unit: DateTimeUnit): Long = kotlin.math.abs(unitsUntil(time, unit))

    /**
     * [time] lies within the last seven days (not in the future): such a time is told as hours or
     * days ago, an older one by its calendar day.
     */
    @JvmStatic
    fun isRecent(time: LocalDateTime): Boolean = unitsUntil(time, DateTimeUnit.SECOND) in -7L * 24 * 3600..0L

    /** [first] lies before [second]. */
    @JvmStatic
    fun isBefore(first: LocalDateTime, second: LocalDateTime): Boolean = first < second

    /**
     * Two times on the same calendar date match whatever their clock times, and no zone conversion
     * is applied.
     */
    @JvmStatic
    fun isSameDay(first: LocalDateTime, second: LocalDateTime): Boolean = first.date == second.date

    /**
     * [prefix] and the time left until [time] in its largest units ("2d 3h", "3h 20m", "20m");
     * "0m" once it has come.
     */
    @JvmStatic
    fun formatWithPrefix(prefix: String, time: LocalDateTime): String {
        // A time that has already come clamps to 0, so no part goes negative.
        val minutes = unitsUntil(time, DateTimeUnit.MINUTE).coerceAtLeast(0)
        val days = minutes / (24 * 60)
        val hours = minutes / 60 % 24
        val rest = minutes % 60
        // Only the two largest parts are shown. 3020 minutes gives days 2, hours 50 % 24 = 2 and
        // rest 20, printed "2d 2h" with the minutes dropped.
        val text = when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> "${hours}h ${rest}m"
            else -> "${rest}m"
        }
        return prefix + text
    }

    /**
     * Whole units that have passed from [then] until [now] (both in the system time zone): how long
     * ago [then] was, as the next-up and journey cells tell it (positive for a past [then]).
     */
    @JvmStatic
    fun unitsBetween(now: LocalDateTime, then: LocalDateTime, unit: DateTimeUnit): Long {
        // The zone is read once, and then is the starting point, so a then earlier than now gives
        // a positive count.
        val zone = TimeZone.currentSystemDefault()
        return then.toInstant(zone).until(now.toInstant(zone), unit, zone)
    }

    /** Whole units from [then] until [now] (the session page: how long ago a session was completed). */
    @JvmStatic
    fun daysBetween(now: LocalDateTime, then: LocalDateTime, unit: DateTimeUnit): Long = unitsBetween(now, then, unit)

    /** [time] moved on by [amount] of [unit] in the system time zone. */
    @JvmStatic
    fun addDays(time: LocalDateTime, unit: DateTimeUnit, amount: Int): LocalDateTime {
        // Adding through an instant in the zone keeps time-based units exact, while date-based
        // units follow that zone's calendar.
        val zone = TimeZone.currentSystemDefault()
        return time.toInstant(zone).plus(amount, unit, zone).toLocalDateTime(zone)
    }

    /** A reminder's default time (given in UTC) as an ISO-8601 instant text; [parseTime] reads it back. */
    @JvmStatic
    fun formatTime(time: LocalDateTime): String? = time.toInstant(TimeZone.UTC).toString()

    /** An ISO-8601 instant text as an instant; null when it isn't one. */
    @JvmStatic
    fun parseTime(text: String): kotlinx.datetime.Instant? =
        try { kotlinx.datetime.Instant.parse(text) } catch (e: IllegalArgumentException) { null }

    /**
     * Today's date in the system zone, read fresh on each call.
     */
    private fun today() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}
