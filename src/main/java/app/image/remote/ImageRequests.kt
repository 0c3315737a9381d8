package app.image.remote

import app.net.safeRequest
import io.ktor.client.HttpClient

/** Runs [block] with this client, a failed response turned into the app's request errors (safeRequest). */
suspend fun <T> HttpClient.go(block: suspend (HttpClient) -> T): T = safeRequest(this, block)
