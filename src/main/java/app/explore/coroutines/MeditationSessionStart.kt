package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The meditations list's session steps (ExploreMeditationsListViewModel runs them in its scope).

/** Marks the user's session [sessionId] started; the outcome goes to the view model's userSessionResult. */
suspend fun markSessionStarted(sessionId: Long, viewModel: ExploreMeditationsListViewModel) =
    withContext(Dispatchers.IO) { viewModel.recordSessionStart(sessionId) }

/**
 * Starts a meditation: loads its session ([seriesId] with [optionalId]), and on success makes it
 * the current session and marks [sessionId] started; the outcome goes to the view model's
 * sessionResult.
 */
suspend fun CoroutineScope.startSeriesSession(
    sessionId: Long,
    seriesId: Long,
    viewModel: ExploreMeditationsListViewModel,
    optionalId: Long?,
) = withContext(Dispatchers.IO) { viewModel.loadAndStartSession(sessionId, seriesId, optionalId) }
