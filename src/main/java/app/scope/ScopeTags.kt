package app.scope

import app.logging.LogTagFactory
import kotlinx.coroutines.CoroutineScope

/** The log tag of the coroutine scope (the session result loaders set it before logging). */
val CoroutineScope.tag: String
    get() = LogTagFactory.tagOf(this)
