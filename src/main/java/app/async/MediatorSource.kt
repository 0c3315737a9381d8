/*
 * Bundles several unrelated callbacks in one callable, with kind choosing the branch and first,
 * second and third holding that branch's inputs. invoke(Any?) is the entry point: kinds 1 to 5
 * compute a result directly, while kind 0, kind 6 and every unlisted kind pass the argument on as
 * a Throwable to invoke(Throwable?). That second method handles closing or undelivered-element
 * work for message queues. The cast applied to first, second and third differs per kind, so a
 * field set for one kind cannot be reused by another.
 */
package app.async

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import app.actor.MessageActor
import app.channels.BufferedQueue
import app.channels.ClosedResult
import app.channels.MessageQueue
import app.channels.QueueMarkers
import app.checks.Checks
import app.client.RequestData
import app.client.ResponseData
import app.coroutines.DetachedScope
import app.errors.TimeoutErrors
import app.http.ProtocolVersion
import app.http.ResponseHeaders
import app.http.StatusCode
import app.jobs.ChannelJobs
import app.lambdas.StringResources
import app.navigation.BackStackEntryFactory
import app.platform.PlatformFlags
import app.pools.BufferPools
import app.scopes.ScopeUtils
import app.stream.ByteSource
import app.time.Timestamp
import app.transfer.ChannelCopyTask
import app.util.functional.AllEqualPredicate
import app.util.functional.CombinedLiveData
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.UndeliveredElementException

// Several callbacks share this class; kind selects which one runs.
class MediatorSource(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind 3 instance with first = combiner, second = sources and third = target, which
     * is the order the kind 3 branch casts them in.
     */
    constructor(
        target: CombinedLiveData?,
        sources: List<*>?,
        combiner: AllEqualPredicate?
    ) : this(3, combiner, sources, target)

    /**
     * Kinds 0 and 6, and any value outside 0 to 6, fall through to invoke(Throwable?), so the
     * argument must be a Throwable or null for them.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(arg as Throwable?)
                Unit
            }
            1 -> {
                val entry = arg as androidx.navigation.j_2
                val destination = entry.z as? androidx.navigation.E_2
                var result: androidx.navigation.j_2? = null
                // If the entry's destination is not an E_2, nothing is navigated and the result
                // stays null.
                if (destination != null) {
                    val navigator = first as androidx.navigation.X_2
                    val arguments: Bundle? = entry.a()
                    val navOptions = second as androidx.navigation.L_2?
                    StringResources.assertNullObject(third)
                    val navigated = navigator.c(destination, arguments, navOptions)
                    // A null from the navigator gives a null result. Returning the same
                    // destination reuses the original entry. A different destination gets a fresh
                    // back stack entry built with arguments recomputed from the new destination.
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            val state = navigator.b()
                            val newArguments = navigated.k(entry.a())
                            androidx.navigation.j_2.J
                            val controller = state.h
                            BackStackEntryFactory.create(
                                controller.a,
                                navigated,
                                newArguments,
                                controller.k(),
                                controller.o
                            )
                        }
                    }
                }
                result
            }
            2 -> {
                val owner = arg as androidx.lifecycle.H_2?
                val navigator = first as FragmentNavigator
                val fragment = second as androidx.fragment.app.E_2
                // Skips registration while navigator.g still holds a pair whose first item equals
                // this fragment's X.
                val pending = navigator.g.any { (it as Pair<*, *>).first == fragment.X }
                if (owner != null && !pending) {
                    val viewOwner = fragment.E()
                    viewOwner.b()
                    val registry = viewOwner.B
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED, and it is taken from navigator.i for the given entry.
                    if (registry.d.isAtLeast(androidx.lifecycle.x_2.CREATED)) {
                        val entry = third as androidx.navigation.j_2
                        registry.a(navigator.i.invoke(entry) as androidx.lifecycle.G_2)
                    }
                }
                Unit
            }
            3 -> {
                val sources = second as List<StateSource>
                // Reads each source's current value in list order, passes the whole list to the
                // combiner, and pushes the combiner's result into the target.
                val values = sources.map { (it as ResultLiveData).holder.current() }
                (third as CombinedLiveData).update((first as (List<*>) -> Any?).invoke(values))
                Unit
            }
            4 -> {
                val connection = arg as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // A non-null message is used as it stands. Otherwise the code is looked up in
                // StatusCode.byValue, and an unregistered code such as 599 gets the text "Unknown
                // Status Code".
                val status = if (responseMessage != null) {
                    StatusCode(responseCode, responseMessage)
                } else {
                    StatusCode.byValue[responseCode] as StatusCode?
                        ?: StatusCode(responseCode, "Unknown Status Code")
                }
                val callContext = first as CoroutineContext
                val request = second as RequestData
                // HttpURLConnection throws from getInputStream for error responses, so the error
                // stream is read instead. When both are absent the stream is null.
                val stream: BufferedInputStream? = try {
                    connection.inputStream?.buffered()
                } catch (e: IOException) {
                    connection.errorStream?.buffered()
                }
                // Without a stream, or when the writer job exposes no channel, the body falls back
                // to the value held by t_2.b.
                val body: io.ktor.utils.io.u_2 = if (stream != null) {
                    val pool = BufferPools.shared
                    var channel: io.ktor.utils.io.q_2? = ChannelJobs.startWriter(
                        DetachedScope.instance,
                        callContext,
                        true,
                        io.ktor.utils.io.jvm.javaio.m_2(pool, stream, null)
                    ).channel
                    if (channel != null) {
                        val scope = ScopeUtils.scopeOf(callContext)
                        // Unless passThrough is set, bytes are copied into a second channel r_2
                        // built with a RequestCallback for this request. The copy runs as a job in
                        // the call context's scope, and that second channel becomes the body.
                        if (!PlatformFlags.passThrough) {
                            val callback = RequestCallback(12, request)
                            val mapped = io.ktor.utils.io.r_2(false, callback)
                            val copyTask = ChannelCopyTask(channel, mapped, null)
                            ChannelJobs.startCopy(scope, EmptyCoroutineContext, mapped, false, copyTask)
                            channel = mapped
                        }
                        channel
                    } else {
                        io.ktor.utils.io.t_2.b.value as io.ktor.utils.io.u_2
                    }
                } else {
                    io.ktor.utils.io.t_2.b.value as io.ktor.utils.io.u_2
                }
                val headerFields: Map<String?, List<String>> = connection.headerFields
                // HttpURLConnection reports the status line under a null key. That key maps to an
                // empty string here and is then dropped by the blank filter, leaving only real
                // header names in lower case.
                val lowered = headerFields.mapKeys { (key, _) ->
                    key?.lowercase(Locale.getDefault()) ?: ""
                }
                val headers = ResponseHeaders(lowered.filterKeys { !it.isBlank() })
                // third carries the timestamp stored on the response, and first supplies the
                // coroutine context that the response keeps.
                ResponseData(status, third as Timestamp, headers, ProtocolVersion.standard, body, callContext)
            }
            5 -> {
                val buffer = arg as ByteBuffer
                val bytesRead = first as Ref.IntRef
                // The byte count goes into the shared IntRef so the caller can read it after this
                // returns Unit. A socket timeout is rewrapped with the request, and every other
                // failure is rethrown unchanged.
                val read = try {
                    (second as ByteSource).read(buffer)
                } catch (e: Throwable) {
                    val request = third as RequestData
                    throw if (e is SocketTimeoutException) TimeoutErrors.socketTimeout(request, e) else e
                }
                bytesRead.element = read
                Unit
            }
            6 -> {
                invoke(arg as Throwable?)
                Unit
            }
            else -> {
                invoke(arg as Throwable?)
                Unit
            }
        }
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                (first as (Throwable?) -> Any?).invoke(cause)
                val actor = second as MessageActor
                (actor.queue as MessageQueue).close(cause)
                // Hand every message still queued to the undelivered handler.
                while (true) {
                    var message = (actor.queue as MessageQueue).poll()
                    // A ClosedResult from poll counts as the end of the queue, the same as null.
                    if (message is ClosedResult) {
                        message = null
                    }
                    if (message == null) {
                        break
                    }
                    (third as (Any?, Throwable?) -> Any?).invoke(message, cause)
                }
            }
            6 -> {
                // Nothing happens when first is the noResult marker.
                if (first !== QueueMarkers.noResult) {
                    (second as BufferedQueue).onUndelivered
                    StringResources.assertNullObject(third)
                    throw NullPointerException()
                }
            }
            else -> {
                val handler = first as (Any?) -> Any?
                val context = third as CoroutineContext
                // The handler runs on second. A failure comes back as a return value and is
                // reported to the context instead of being thrown to the caller.
                val failure: UndeliveredElementException? = ScopeUtils.callCatching(handler, second, null)
                if (failure != null) {
                    Checks.reportException(context, failure)
                }
            }
        }
    }
}
