/*
 * Lets analytics code log through app.util.log under the receiver's logTag, at debug level unless
 * priority says otherwise.
 */
package com.garvovel.core.utils.analytics

import android.util.Log
import app.util.logTag

/**
 * Logs message under the receiver's log tag (see app.util.log), at priority, an android.util.Log
 * level.
 */
internal fun Any.log(message: String, priority: Int = Log.DEBUG) {
    app.util.log(message, logTag, priority)
}
