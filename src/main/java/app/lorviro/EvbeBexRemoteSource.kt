package app.lorviro

import app.evbebex.EvbeBexMapper
import io.ktor.client.HttpClient
import network.callApi

class EvbeBexRemoteSource(private val client: HttpClient) {

    suspend fun fetchEvbeBex(conceptId: Long): EvbeBex {
        val response = callApi(client) { EvbeBexFetch(conceptId).fetch(it) }
        return EvbeBexMapper.toEvbeBex(response)
    }

    suspend fun fetchKeyConcepts() = EvbeBexMapper.toKeyConcepts(callApi(client) { EvbeBexListFetch().fetch(it) })

}
