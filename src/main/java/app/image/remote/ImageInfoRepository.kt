/*
 * Fetches image metadata over HTTP, either by posting a creation request as JSON or by reading it
 * by id, and wraps each decoded ImageInfoResponse with ResultFactory.fulfilled.
 */
package app.image.remote

import com.garvovel.core.data.source.remote.image.dto.responses.ImageInfoResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.image.remote.go
import remote.image.request.CreateImageInfoRequest as ImageSource
import result.ResultFactory

class ImageInfoRepository(private val scope: HttpClient) {
    suspend fun loadImageInfo(request: ImageSource?) = ResultFactory.fulfilled(
        scope.go { client ->
            client.post("images") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<ImageInfoResponse>()
        }
    )
    suspend fun loadImageInfoById(id: Long) = ResultFactory.fulfilled(
        scope.go { client -> client.get("images/$id").body<ImageInfoResponse>() }
    )
}
