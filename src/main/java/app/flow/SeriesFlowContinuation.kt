/*
 * Exposes a suspend function that awaits a source's pending result and returns its value.
 */
package app.flow

import app.awaiting.awaitResult

val seriesFlow: suspend (ResultSource) -> Any? = { it.pendingResult().awaitResult().value() }
