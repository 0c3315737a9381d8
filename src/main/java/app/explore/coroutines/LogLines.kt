package app.explore.coroutines

import app.logging.LogTagFactory
import kotlinx.coroutines.CoroutineScope

/** A fresh builder for one log line (the session starters append their parts to it). */
internal fun newBuilderWithSource(): StringBuilder = StringBuilder()

/** The log tag of the coroutine the loaders run in. */
internal fun CoroutineScope.getLogTag(): String = LogTagFactory.tagOf(this)
