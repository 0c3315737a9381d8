/*
 * Runs the single-concept and list requests through callApi with the held client and turns their
 * responses into domain values through EvbeBexMapper. The get-prefixed methods do nothing but
 * forward to the matching fetch methods.
 */
package app.lorviro

import app.evbebex.EvbeBexMapper
import io.ktor.client.HttpClient
import app.net.safeRequest as callApi
import com.garvovel.core.domain.model.EvbeBex

class EvbeBexRemoteSource(private val client: HttpClient) {

    suspend fun fetchEvbeBex(conceptId: Long): EvbeBex {
        val response = callApi(client) { EvbeBexFetch(conceptId).fetch(it) }
        return EvbeBexMapper.toEvbeBex(response)
    }

    suspend fun fetchKeyConcepts() = EvbeBexMapper.toKeyConcepts(callApi(client) { EvbeBexListFetch().fetch(it) })

    /** The names EvbeBexRepository calls. */
    suspend fun getEvbeBexById(conceptId: Long): EvbeBex = fetchEvbeBex(conceptId)

    suspend fun getKeyConcepts() = fetchKeyConcepts()

}
