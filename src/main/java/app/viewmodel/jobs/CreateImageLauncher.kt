package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ImageViewModel
import app.resource.Resource
import app.resource.Status
import app.image.CreateImageRequest
import app.image.ImagePathRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executa a etapa principal da função **createImage(imagePath)** do
 * ImageViewModel:
 *
 * • Publica LOADING em [imageInfoResult] (sem manter dados antigos).
 *
 * • Invoca o caso de uso [createImageUseCase] em uma coroutine suspensa
 *   (sem criar novo CoroutineScope).
 *
 * • Converte o resultado em um [Resource] com [mapResultToViewResult]
 *   antes de atualizar [imageInfoResult].
 */
suspend fun CreateImageLauncher(viewModel: ImageViewModel, imagePath: String) : Unit = withContext(Dispatchers.Main){
    // LOADING carries no data, so the image info from an earlier fetch is cleared before the new
    // image is created.
    viewModel.imageInfoResult.value = Resource(Status.LOADING)

    // The request is built empty and then given its path through apply; the result shares
    // imageInfoResult with FetchImageInfoLauncher.
    viewModel.imageInfoResult.value =viewModel.mapResultToViewResult(
        viewModel.createImageUseCase(CreateImageRequest().apply { this.path = ImagePathRequest(imagePath) })
    )
}
