/*
 * Wraps an image data string in a create request and returns the server's record of the image.
 */
package image

import app.image.remote.ImageInfoRepository
import app.resource.Success
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.data.source.remote.image.dto.responses.ImageInfoResponse
import remote.image.request.CreateImageInfoRequest
import remote.image.request.ImageData

/** Uploads an image's data (POST images, {"image":{"image_data":...}}); the server's record of it back. */
class CreateImageUseCase(private val repository: ImageInfoRepository) : SuspendUseCase<String, ImageInfoResponse>() {
    /**
     * The result must be a Success holding an ImageInfoResponse; any other result makes one of the
     * casts throw ClassCastException instead of returning.
     */
    override suspend fun run(params: String): ImageInfoResponse =
        (repository.loadImageInfo(CreateImageInfoRequest().apply { image = ImageData(params) }) as Success).data as ImageInfoResponse
}
