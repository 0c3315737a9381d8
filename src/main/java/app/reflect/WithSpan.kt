package app.reflect

import app.net.safeRequest
import io.ktor.client.HttpClient

/**
 * Runs a request on this client through safeRequest, so its HTTP, I/O and decoding failures come
 * back as RequestException.
 */
suspend fun <T> HttpClient.withSpan(block: suspend HttpClient.() -> T): T = safeRequest(this) { it.block() }
