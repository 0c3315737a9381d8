/*
 * Loads one image record by its id through the repository.
 */
package image

import app.image.remote.ImageInfoRepository
import app.resource.Success
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.data.source.remote.image.dto.responses.ImageInfoResponse

/** An image's record on the server (GET images/{id}). */
class FetchImageInfoUseCase(private val repository: ImageInfoRepository) : SuspendUseCase<Long, ImageInfoResponse>() {
    /**
     * A result that is not a Success holding an ImageInfoResponse makes a cast throw.
     */
    override suspend fun run(params: Long): ImageInfoResponse =
        (repository.loadImageInfoById(params) as Success).data as ImageInfoResponse
}
