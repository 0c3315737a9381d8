/*
 * Requests one key concept by id with a GET to the relative key_concepts/{id} path and reads the
 * body as EvbeBexResponse.
 */
package app.lorviro

import app.evbebex.dto.EvbeBexResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class EvbeBexFetch(private val conceptId: Long) {
    suspend fun fetch(client: HttpClient): EvbeBexResponse {
        val response = client.get("key_concepts/$conceptId")
        return response.body()
    }
}
