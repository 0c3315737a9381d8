/*
 * Runs a request block against the given client and turns its HTTP, network and serialization
 * failures into request errors from the core base package. Any other exception is rethrown
 * unchanged.
 */
package app.net

import io.ktor.client.HttpClient as ApiClient
import com.garvovel.core.base.RequestException
import com.garvovel.core.base.responseError
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.SerializationException
import java.io.IOException

suspend fun <T> safeRequest(client: ApiClient, block: suspend (ApiClient) -> T): T {
    return coroutineScope {
        // runCatching also catches CancellationException. It falls to the else branch and is
        // rethrown, so cancellation still propagates.
        runCatching { block(client) }.getOrElse { e ->
            when (e) {
                is ClientRequestException -> throw responseError(e.response)

                is ServerResponseException -> throw responseError(e.response)

                is IOException -> throw RequestException.NetworkException(e.message ?: "A network error occurred, please try again.")

                is SerializationException -> throw RequestException.SerializationException(e.message ?: "A serialization error occurred, please try again.")

                else -> throw e
            }
        }
    }
}
