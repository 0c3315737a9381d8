/*
 * Requests the full key concept list with a GET to the relative key_concepts path and reads the
 * body as EvbeBexListResponse.
 */
package app.lorviro

import app.evbebex.dto.EvbeBexListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class EvbeBexListFetch {
    suspend fun fetch(client: HttpClient): EvbeBexListResponse {
        val response = client.get("key_concepts")
       return response.body()
    }
}
