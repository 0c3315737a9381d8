/*
 * Each invocation casts its receiver and captured object to what the chosen branch needs, so a
 * mismatched kind and captured pair fails with a ClassCastException. The pipeline branches read
 * and change the request builder held in the pipeline's context. Branch 2 and the filter branch
 * hand a new subject onward with proceedWith, while branch 1 only edits the builder in place.
 */
package app.update

import app.attrs.AttributeKey
import app.content.OutgoingContent
import app.convert.RequestConverter
import app.defaultrequest.DefaultRequest
import app.defaultrequest.DefaultRequestBuilder
import app.defaultrequest.defaultRequestLogger
import events.ToastEvent
import app.filter.RequestFilter
import app.filter.SkippedRequestKey
import app.pipeline.PipelineContext
import app.request.HttpRequestBuilder
import app.url.ParametersBuilder
import app.url.URLBuilder
import app.url.URLProtocol
import com.cyletix.lasting.home.vm.InstallViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending step chosen by [kind]: 0 reports a failed install progress flow,
 * 1 applies the default request, 2 converts the request subject, any other value runs the request filters.
 */
class SuspendStep(
    private val kind: Int,
    private val captured: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any, value: Any?) {
        when (kind) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val viewModel = captured as InstallViewModel
                // The toast is emitted before the Failed status, so the view model's events see
                // the failure before the flow's collector does.
                viewModel._events.emit(ToastEvent("Something went wrong. No install progress will be reported."))
                collector.emit(InstallStatus.Failed)
            }
            1 -> {
                val pipeline = receiver as PipelineContext<Any, HttpRequestBuilder>
                // Captured before any change so the trace message can show the URL as it was.
                val originalUrlString = pipeline.context.url.toString()
                val defaultRequest = DefaultRequestBuilder()
                val plugin = captured as DefaultRequest
                val context = pipeline.context
                // Seeding with the request's headers lets the block see them and lets the final
                // copy below keep them.
                defaultRequest.headers.appendAll(context.headers)
                plugin.block.invoke(defaultRequest)
                val defaultUrl = defaultRequest.url.build()

                val requestUrl = context.url
                // Plain HTTP is treated as unset here and takes the default's protocol, while an
                // explicit HTTPS is kept.
                if (requestUrl.protocol == URLProtocol.HTTP) {
                    requestUrl.protocol = defaultUrl.protocol
                }
                // Only a request without a host is merged into the default URL.
                if (requestUrl.host.isEmpty()) {
                    val resultUrl = URLBuilder()
                    resultUrl.takeFrom(defaultUrl)
                    resultUrl.protocol = requestUrl.protocol
                    // Port 0 means no explicit port, so the default URL's port stays.
                    if (requestUrl.port != 0) {
                        resultUrl.port = requestUrl.port
                    }

                    val basePath = resultUrl.encodedPathSegments
                    val requestPath = requestUrl.encodedPathSegments
                    // Example: base [api, v1] with request [users] gives [api, users]. A request
                    // whose first segment is empty replaces the base path outright.
                    val path = when {
                        requestPath.isEmpty() -> basePath
                        basePath.isEmpty() || requestPath.first().isEmpty() -> requestPath
                        // Drops the last base segment and appends the request path.
                        else -> buildList(basePath.size + requestPath.size - 1) {
                            for (i in 0 until basePath.size - 1) {
                                add(basePath[i])
                            }
                            addAll(requestPath)
                        }
                    }
                    resultUrl.encodedPathSegments = path

                    if (requestUrl.encodedFragment.isNotEmpty()) {
                        resultUrl.encodedFragment = requestUrl.encodedFragment
                    }

                    // Request parameters win per key: default a=1&b=2 with request b=3 yields b=3
                    // followed by a=1.
                    val defaultParameters = ParametersBuilder()
                    defaultParameters.appendAll(resultUrl.encodedParameters)
                    resultUrl.encodedParameters = requestUrl.encodedParameters
                    for ((key, values) in defaultParameters.entries()) {
                        if (!resultUrl.encodedParameters.contains(key)) {
                            resultUrl.encodedParameters.appendAll(key, values)
                        }
                    }
                    requestUrl.takeFrom(resultUrl)
                }

                // Default attributes fill only keys the request lacks and never overwrite its own.
                for (key in defaultRequest.attributes.allKeys) {
                    if (!context.attributes.contains(key)) {
                        context.attributes.put(key as AttributeKey<Any>, defaultRequest.attributes[key])
                    }
                }
                // Headers are replaced wholesale by the default builder's, which began as a copy
                // of the request's and then took the block's changes.
                context.headers.clear()
                context.headers.appendAll(defaultRequest.headers.build())
                defaultRequestLogger.trace("Applied DefaultRequest to $originalUrlString. New url: ${context.url}")
            }
            2 -> {
                val pipeline = receiver as PipelineContext<Any, HttpRequestBuilder>
                val plugin = captured as RequestConverter
                // A null conversion returns without proceeding and leaves the current subject in
                // place.
                val result = plugin.convert(pipeline.context, pipeline.subject) ?: return
                pipeline.proceedWith(result)
            }
            else -> {
                val pipeline = receiver as PipelineContext<Any, HttpRequestBuilder>
                val plugin = captured as RequestFilter
                val context = pipeline.context
                val filters = plugin.filters
                // An empty filter list lets every request through. Otherwise at least one filter
                // must accept, or the request is marked skipped and not proceeded.
                if (filters.isNotEmpty() && filters.none { it(context) }) {
                    context.attributes.put(SkippedRequestKey, Unit)
                    return
                }
                try {
                    // A failure while preparing the content falls back to the current subject.
                    val content = try {
                        plugin.prepareContent(context) as OutgoingContent?
                    } catch (cause: Throwable) {
                        null
                    }
                    // When preparation fails or yields null, the current subject is passed on
                    // unchanged.
                    pipeline.proceedWith(content ?: pipeline.subject)
                } catch (cause: Throwable) {
                    // Failures from later pipeline stages are reported to the plugin and then
                    // rethrown.
                    plugin.onFailure(context, cause)
                    throw cause
                }
            }
        }
    }
}
