package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.CoachingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Função suspensa: executa o trabalho do coaching para [coachingId] com a
 * lista [items] no dispatcher principal.
 */
suspend fun CoachingFetch(
    viewModel: CoachingViewModel,
    coachingId: Long,
    items: List<Long>?
): Unit = withContext(Dispatchers.Main) {
  // The call runs on the main dispatcher, and any
  // exception it throws propagates to the caller.
  viewModel.saveCoachingAnswersCoroutine(coachingId, items)
}
