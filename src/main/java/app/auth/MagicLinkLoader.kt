/*
 * Posts the held MagicLinkRequest as JSON to magic_links and returns the reply decoded as a
 * MagicLinkResponse. It uses the same build, execute and decode steps as the other loaders in this
 * package.
 */
package app.auth

import app.auth.responses.MagicLinkResponse
import app.auth2.MagicLinkRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class MagicLinkLoader (val request: MagicLinkRequest?) {

    suspend fun load(client: HttpClient): MagicLinkResponse {
        val request1 = HttpRequestBuilder()
        request1.url("magic_links")
        request1.contentType(ContentType.Application.Json)

        request1.setBody(request)

        request1.method = HttpMethod.Post
        val call1 = HttpStatement(request1, client)
        val call = call1.execute()
        val reader = call.call
        val list = reader.bodyNullable(
            typeInfo<MagicLinkResponse>()
        )

        // bodyNullable returns Any?, so a null decoded body makes this cast throw instead of
        // returning null.
        return list as MagicLinkResponse
    }
}
