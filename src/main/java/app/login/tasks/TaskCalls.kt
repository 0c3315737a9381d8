package app.login.tasks

import app.logging.LogTagFactory
import app.resource.Resource
import app.resource.Result
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.utils.analytics.Values

/*
 * The forms the sign-in tasks call the use cases and view models in: the input named `inFrom`,
 * the view model's tracking location as a property, and the log tag of the view model a task runs
 * for.
 */

/** Runs the use case with [inFrom] as its input; the outcome as a [Result]. */
internal suspend fun <P, R> SuspendUseCase<P, R>.execute(inFrom: P): Result = execute(inFrom)

/** The view model's mapping of a core [Result] to view state, with the result named `inFrom`. */
internal fun <T> BaseViewModelNew.mapCoreResultToViewResult(inFrom: Result): Resource<T> =
    mapCoreResultToViewResult<T>(inFrom)

/** The screen the sign-in happens on, for the analytics events. */
internal val BaseAuthViewModel.trackingLocation: Values
    get() = getTrackingLocation()

/** The log tag of the object a task runs in (its class's simple name). */
internal fun Any.create(): String = LogTagFactory.tagOf(this)

/** A time as the server takes it (ISO-8601, as the user's reminder time is read back). */
internal fun kotlinx.datetime.LocalDateTime.formatTime(): String = toString()

/** Keeps [user] as the signed-in user (merged into the one already kept). */
internal fun app.notes.DataController.update(user: com.garvovel.core.domain.model.User) = updateUser(user)

/** A view state from its parts, written with the parts named. */
internal fun <T> Resource(status: app.resource.Status, data: T?, message: app.resource.ErrorDetail?): Resource<T> =
    app.resource.Resource<T>(status, data, message)

/** [date] in [pattern] (java.time letters); null when there is no date. */
internal fun formatDate(pattern: String, date: kotlinx.datetime.LocalDateTime?): String? =
    date?.let { app.time.formatDate(pattern, it) }

/** The device registration the sign-in sends, with the device's model named `deviceModel`. */
internal fun StartupRequest(deviceModel: String?, osVersion: String?, appVersion: app.startup.AppVersion?): app.startup.StartupRequest =
    app.startup.StartupRequest(deviceModel, osVersion, appVersion)
