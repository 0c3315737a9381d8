/*
 * StandIn is a JUnit rule that starts BackendServer before each test and builds clients aimed at
 * its api/v1 base URL. It offers either a ktor HttpClient on JdkEngine or a Retrofit service with
 * KotlinxConverter. Both decode with appJson, so they read the same payloads with the app's JSON
 * settings. A client can only be made after before() has run, since api reads the lateinit server.
 */
package remote

import backend.BackendServer
import content.json.JsonSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.callContext
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.future.await
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.rules.ExternalResource
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** The app's JSON settings (content/json/JsonSettings), as both HTTP stacks of the app use them. */
val appJson = Json(builderAction = JsonSettings)

/** Starts the backend stand-in on a free port for a test class. */
class StandIn : ExternalResource() {
    lateinit var server: BackendServer
    // Port 0 lets the operating system pick a free port, and baseUrl then reports the address that
    // was chosen.
    override fun before() { server = BackendServer.start(0) }
    override fun after() = BackendServer.stop()
    // This is a getter, so the URL is computed from the running server on each use and never at
    // construction, when server is still unset.
    val api get() = server.baseUrl() + "/api/v1/"

    /** The ktor client as the app sets it up (its OkHttp engine needs OkHttp 5, which OkHttp 3.14.9 shadows on the test class path:
     *  a JDK engine carries the same requests): expectSuccess, JSON content, "Authorization: Bearer: <token>". */
    fun ktor(token: String? = null) = HttpClient(JdkEngine()) {
        // With expectSuccess true, non-2xx replies throw instead of being decoded; for example, a
        // 401 becomes a ClientRequestException.
        expectSuccess = true
        install(ContentNegotiation) { json(appJson) }
        defaultRequest {
            // Relative paths such as "users" resolve against api, which ends in a slash, so they
            // append after api/v1.
            url(api)
            contentType(ContentType.Application.Json)
            if (token != null) header("Authorization", "Bearer: $token")
        }
    }

    /** A Retrofit service of app/network/api2 with a kotlinx converter over the app's serializers. */
    fun <T> retrofit(service: Class<T>, token: String? = null): T = Retrofit.Builder()
        .baseUrl(api)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val r = chain.request().newBuilder()
            // The interceptor adds the same authorization header the ktor client sends, so
            // requests from both stacks authenticate alike.
            if (token != null) r.header("Authorization", "Bearer: $token")
            chain.proceed(r.build())
        }.build())
        .addConverterFactory(KotlinxConverter(appJson))
        .build().create(service)
}

/**
 * Bridges Retrofit to kotlinx.serialization. Each body's serializer is looked up by its reflection
 * Type in appJson's serializers module and used to decode response text or to encode request
 * values.
 */
private class KotlinxConverter(private val json: Json) : Converter.Factory() {
    @Suppress("UNCHECKED_CAST")
    private fun of(type: Type) = json.serializersModule.serializer(type) as KSerializer<Any?>

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val s = of(type)
        return Converter<ResponseBody, Any?> { body -> json.decodeFromString(s, body.string()) }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val s = of(type)
        return Converter<Any?, RequestBody> { value -> JsonBodies.of(json.encodeToString(s, value)) }
    }
}

/** A ktor engine over java.net.http, for the test class path where OkHttp 3.14.9 shadows the OkHttp 5 that ktor's engine needs. */
@OptIn(InternalAPI::class)
private class JdkEngine : HttpClientEngineBase("jdk") {
    override val config = HttpClientEngineConfig()
    private val http = java.net.http.HttpClient.newHttpClient()
    /**
     * java.net.http refuses to let callers set these headers and throws if they are set, so they
     * are skipped when request headers are copied.
     */
    private val restricted = setOf("connection", "content-length", "expect", "host", "upgrade")

    @OptIn(InternalAPI::class)
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val context = callContext()
        val body = data.body
        // Only byte-array and empty bodies are handled; any other kind of body stops the call with
        // an error.
        val bytes = when (body) {
            is OutgoingContent.ByteArrayContent -> body.bytes()
            is OutgoingContent.NoContent -> ByteArray(0)
            else -> error("unsupported body ${body::class}")
        }
        val request = java.net.http.HttpRequest.newBuilder(java.net.URI(data.url.toString()))
            .method(data.method.value, if (bytes.isEmpty()) java.net.http.HttpRequest.BodyPublishers.noBody() else java.net.http.HttpRequest.BodyPublishers.ofByteArray(bytes))
        // Content-Type is skipped here and set once below, from the body or else from the headers,
        // so the request never carries it twice.
        data.headers.forEach { name, values -> if (name.lowercase() !in restricted && name != "Content-Type") values.forEach { request.header(name, it) } }
        (body.contentType ?: data.headers["Content-Type"]?.let { io.ktor.http.ContentType.parse(it) })?.let { request.header("Content-Type", it.toString()) }
        val requestTime = GMTDate()
        // The future from sendAsync is awaited, so the coroutine suspends while the whole reply is
        // buffered as bytes.
        val response = http.sendAsync(request.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        // Header names beginning with a colon, HTTP/2 pseudo-headers, are left out of the ktor
        // headers.
        val headers = Headers.build { response.headers().map().forEach { (k, v) -> if (!k.startsWith(":")) appendAll(k, v) } }
        // The reply is reported as HTTP/1.1 whatever was actually negotiated, and its buffered
        // bytes are wrapped in a ByteReadChannel for ktor to read.
        return HttpResponseData(HttpStatusCode.fromValue(response.statusCode()), requestTime, headers, HttpProtocolVersion.HTTP_1_1, ByteReadChannel(response.body()), context)
    }
}
