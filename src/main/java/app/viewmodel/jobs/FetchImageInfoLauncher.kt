package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ImageViewModel
import app.resource.Resource
import app.resource.Status
import app.util.currentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executa a etapa principal da função **fetchImageInfo()** do ImageViewModel.
 *
 * • Publica LOADING com o valor atual em [imageInfoResult].
 *
 * • Chama o [fetchImageInfoUseCase] passando o [imageId] e publica o
 *   resultado mapeado por [mapResultToViewResult] em [imageInfoResult].
 */
suspend fun FetchImageInfoLauncher(viewModel: ImageViewModel, imageId: Long) : Unit = withContext(Dispatchers.Main){
    // LOADING reuses the current image info as data, so the previous image stays visible until the
    // new result arrives.
    viewModel.imageInfoResult.value = Resource(
        Status.LOADING,
        viewModel.imageInfoResult.currentValue
    )

    // If the use case throws, this assignment never runs and imageInfoResult stays at LOADING.
    viewModel.imageInfoResult.value = viewModel.mapResultToViewResult(
            viewModel.fetchImageInfoUseCase(imageId)
    )

}
