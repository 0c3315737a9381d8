package app.request

import app.attrs.AttributeKey
import app.attrs.Attributes
import app.body.EmptyContent
import app.reflect.TypeInfo
import app.url.HeadersBuilder
import app.url.HttpMessageBuilder
import app.url.HttpMethod
import app.url.URLBuilder
import kotlinx.coroutines.Job

/**
 * Builder for an HTTP request: URL, method, headers, body and attributes.
 */
class HttpRequestBuilder : HttpMessageBuilder {
    /**
     * The request URL components
     */
    val url: URLBuilder = URLBuilder()

    /**
     * The request method
     */
    var method: HttpMethod = HttpMethod.Get

    /**
     * The request headers
     */
    override val headers: HeadersBuilder = HeadersBuilder()

    /**
     * The request body
     */
    public var body: Any = EmptyContent

    /**
     * A coroutine context execution field of [HttpRequestBuilder].
     */
    var executionContext: Job = Job()

    internal val attributes: Attributes = Attributes(true)

    /**
     * Stores the given type info in the attributes, or removes it when null.
     */
    public fun setTypeInfo(value: TypeInfo?) {
        // A null value removes any stored type info instead of storing null.
        when {
            value != null -> attributes.put(TypeInfoKey, value)
            else -> attributes.remove(TypeInfoKey)
        }
    }

    /**
     * Copies method, body, type info, URL, headers and attributes of [builder] into this one.
     * The execution context is not copied.
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        // Method and body overwrite this builder's values.
        method = builder.method
        body = builder.body
        setTypeInfo(builder.attributes.getOrNull(TypeInfoKey))
        // Headers are appended, so values already set here stay next to the copied ones.
        headers.appendAll(builder.headers)

        url.takeFrom(builder.url)
        // Reassigned on purpose: runs the setter on the copied path segments.
        url.encodedPathSegments = url.encodedPathSegments
        // Runs after setTypeInfo, so the source's type info, or its absence, carries over with the
        // other attributes.
        attributes.putAll(builder.attributes)
    }
}
