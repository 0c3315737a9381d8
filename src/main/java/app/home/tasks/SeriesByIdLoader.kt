package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the series fetch by id on the IO dispatcher. */
suspend fun SeriesByIdLoader(id: Long, viewModel: CommonHomeViewModel) {
    // No loading state is posted first, unlike the other loaders.
    withContext(Dispatchers.IO) {
        SeriesByIdFetcher(id, viewModel)
    }
}
