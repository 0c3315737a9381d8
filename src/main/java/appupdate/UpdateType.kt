/*
 * Wraps a raw update type number without checking it. of is the only way to create one, and
 * options builds fresh default AppUpdateOptions on every read.
 */
package appupdate

import com.google.android.play.core.appupdate.AppUpdateOptions

/** An in-app update type (Play's AppUpdateType: 0 flexible, 1 immediate) with its default options. */
class UpdateType private constructor(val type: Int) {
    val options: AppUpdateOptions
        get() = AppUpdateOptions.defaultOptions(type)

    companion object {
        fun of(type: Int): UpdateType = UpdateType(type)
    }
}
