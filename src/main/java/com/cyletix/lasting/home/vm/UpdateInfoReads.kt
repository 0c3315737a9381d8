/*
 * Extension getters that rename Play Core's AppUpdateInfo methods, a check that turns an allowed
 * update type into a nullable result, and a debug-log alias.
 */
package com.cyletix.lasting.home.vm

import app.logging.LogTree
import appupdate.UpdateType
import com.google.android.play.core.appupdate.AppUpdateInfo

// Play's AppUpdateInfo under the names UpdateViewModel reads it by.

val AppUpdateInfo.priority: Int
    get() = updatePriority()

/** Play's UpdateAvailability (2: an update is available). */
val AppUpdateInfo.availability: Int
    get() = updateAvailability()

/** Days since Play first knew of the update; null when it doesn't know. */
val AppUpdateInfo.staleDays: Int?
    get() = clientVersionStalenessDays()

/** [type] if this update may be installed that way, else null. */
fun AppUpdateInfo.findAllowed(type: UpdateType): UpdateType? =
    if (isUpdateTypeAllowed(type.options)) type else null

fun LogTree.logDebug(message: String) = debug(message)
