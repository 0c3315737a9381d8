package app.settings.actions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant
import app.resource.Resource

/*
 * The forms the settings tasks call in that the classes they call don't have.
 */

/** The instant as text in [pattern] (the device's time zone), e.g. "yyyy-MM-dd" for today's date. */
internal fun Instant.format(pattern: String): String? =
    SimpleDateFormat(pattern, Locale.US).format(Date(toEpochMilliseconds()))

/**
 * The data of a view state kept in a holder typed `Any` (the settings view models' result
 * holders): null unless it holds a [Resource].
 */
internal val Any.data: Any?
    get() = (this as? Resource<*>)?.data
