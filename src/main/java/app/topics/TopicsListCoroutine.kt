/*
 * Sends a GET to the relative path topics through the receiving HttpClient and reads the body as a
 * TopicsListResponse, using the same request-building steps as the single-topic fetch.
 */
package app.topics

import app.topics.dto.TopicsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun HttpClient.TopicsListCoroutine(): TopicsListResponse {
  val builder = HttpRequestBuilder()
  builder.url("topics")
  builder.method = HttpMethod.Get
  val statement = HttpStatement(builder, this)
  val response = statement.execute()
  return response.body<TopicsListResponse>()
}
