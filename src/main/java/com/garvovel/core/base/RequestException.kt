/*
 * Defines the three request failures that the use cases tell apart, and builds the server failure
 * from an error response's body.
 */
package com.garvovel.core.base

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * What the request layer (app.net.safeRequest, ApiCallback) throws; the use cases turn each kind
 * into its Result (ServerError, NetworkError, SerializationError).
 */
sealed class RequestException(override val message: String) : Exception(message) {
    /** The server answered 4xx/5xx; message is the one its error body carries. */
    class ServerException(val code: Int, message: String) : RequestException(message)

    /**
     * Carries only a message; SuspendUseCase.execute turns it into a NetworkError, and the
     * serialization kind below into a SerializationError.
     */
    class NetworkException(message: String) : RequestException(message)

    class SerializationException(message: String) : RequestException(message)
}

/**
 * The ServerException for an error response: the message is errors[0].detail, error or message of
 * the JSON body (the server's three error shapes), else the HTTP status description.
 */
suspend fun responseError(response: HttpResponse): RequestException.ServerException {
    // A body that can't be read counts as empty, so the status description is still used.
    val body = runCatching { response.bodyAsText() }.getOrDefault("")
    // A body that is not JSON, or JSON that is not an object, gives null.
    val json = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull()
    val detail = ((json?.get("errors") as? JsonArray)?.firstOrNull() as? JsonObject)?.get("detail")
    // Only string values count, taken in this order: {"error": 5, "message": "Bad"} gives "Bad",
    // and a JSON null is skipped.
    val message = listOf(detail, json?.get("error"), json?.get("message"))
        .firstNotNullOfOrNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
    // A 404 with no usable message gives code 404 and the status description.
    return RequestException.ServerException(response.status.value, message ?: response.status.description)
}
