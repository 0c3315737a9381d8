/*
 * Builds a GET request for the relative path topics/{topicId}, runs it on the receiving HttpClient
 * and reads the body as a TopicResponse, with no status check before deserializing.
 */
package app.topics

import app.topics.dto.TopicResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun HttpClient.TopicDetailCoroutine(topicId: Long): TopicResponse {
  val builder = HttpRequestBuilder()
  builder.url("topics/$topicId")
  builder.method = HttpMethod.Get
  val statement = HttpStatement(builder, this)
  val response = statement.execute()
  return response.body<TopicResponse>()
}
