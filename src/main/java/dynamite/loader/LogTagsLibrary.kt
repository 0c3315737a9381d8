// R8 merged these library functions into dynamite/loader/LogTags.kt (RxJava blockingSubscribe / subscribeAll /
// drainLoop / checkTerminated; okio and Ktor io buffer copy; the Google Play services dynamite module loader and its
// thread; Ktor URL and header parsing; OkHttp thread factory and platform name; kotlin.io closeFinally; Retrofit/Moshi
// reflection type utilities; Firebase Messaging notification delegation; Mixpanel image cache cleanup); they read the
// libraries' private members and cannot compile against the served jars: kept here, out of the build (README). No app
// code calls them.
@file:JvmName("LogTagsLibrary")
package dynamite.loader

import app.net.ResponseReader
import app.net.ResponseWithBody
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.util.Log
import app.activity.NotificationDelegation
import app.annotations.AnnotationDefaults
import app.annotations.AnnotationInvocationHandler
import app.annotations.AnnotationValueGetter
import app.builders.ListBuilder
import app.core.Platform
import app.core.PlatformHolder
import app.firebase.DelegateCallbacks
import app.firebase.preferences
import app.rx.internal.DrainState
import app.threads.NamedThreadFactory
import app.types.TypeResolver
import app.url.HeaderParameter
import app.url.HeaderValue
import app.url.PathSegments
import app.url.UrlBuilder
import com.google.android.gms.internal.play_billing.K_2
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.Closeable
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

/**
 * Standalone helpers that work on other libraries' types. They cover blocking Rx-style consumption
 * (subscribeAll feeds blockingSubscribe, and drainLoop asks checkTerminated at each step),
 * byte-buffer copying, and a class loader cached from a named worker thread. URL assembly has
 * appendUrl calling getAuthority and getEncodedPath, and header parsing has parseHeaderValues
 * calling parseParameterValue and addParameter. Also included are reflection type utilities,
 * thread-pool sizing, close-with-suppressed, notification delegation setup, image-file cleanup and
 * reading a whole response body. cachedClassLoader and loaderThread are the state shared between
 * calls, filled by getDynamiteClassLoader.
 */
fun blockingSubscribe(source: Lc.q_2<Any?>, subscriber: Lc.s_2<Any?>) {

    // Блокирующая очередь
    val queue = LinkedBlockingQueue<Any>()
    val blockingSubscriber = Tc.g_2<Any>(queue)

    // Подписка
    subscriber.onSubscribe(blockingSubscriber)
    // onSubscribe comes first, so the subscriber holds the subscription before the source is
    // subscribed.
    source.subscribe(blockingSubscriber)

    while (true) {
        // The loop ends on disposal, on interrupt, on the marker item Tc.g_2.z, or when acceptFull
        // returns true.
        val stateObj = blockingSubscriber.get()

        // Проверка завершения
        if (stateObj === Qc.c_2.DISPOSED) {
            break
        }

        // poll is tried first so the thread blocks in take only when nothing is queued.
        val item = queue.poll() ?: try {
            queue.take()
        } catch (e: InterruptedException) {
            // On interrupt the subscription is disposed before the error is reported.
            blockingSubscriber.dispose()
            subscriber.onError(e)
            break
        }

        // Повторная проверка состояния
        if (blockingSubscriber.get() !== Qc.c_2.DISPOSED && item !== Tc.g_2.z) {
            // A true result from acceptFull ends the loop; false goes back to waiting for the next
            // item.
            if (dd.l_2.acceptFull(item, subscriber)) {
                break
            }
        } else {
            // Disposal during the wait, or the marker item, ends the loop without calling the
            // subscriber.
            break
        }
    }
}

fun subscribeAll(
    source: Lc.q_2<Any?>,
    onNext: Pc.f_2<Any?>,
    onError: Pc.f_2<Throwable?>,
    onComplete: Pc.a_2,
) {
    Rc.i_2.b("onNext is null", onNext)
    Rc.i_2.b("onError is null", onError)
    Rc.i_2.b("onComplete is null", onComplete)
    val lambdaObserver = Tc.n_2(
        onNext,
        onError,
        onComplete,
        Rc.i_2.d
    )
    // This blocks the calling thread until the loop in blockingSubscribe ends.
    blockingSubscribe(source, lambdaObserver)
}

fun copyBufferInto(target: Hc.a_2, source: ByteBuffer) {
    // The length is read first because both branches leave source with nothing remaining.
    val length = source.remaining()
    val startGap = target.c
    // endGap is the room between target.c and target.e: c of 4 and e of 10 give 6, enough for up
    // to 6 bytes.
    val endGap = target.e - startGap
    // At least length slots must lie between target.c and target.e, or nothing is copied.
    if (endGap < length) {
        // The exception reports the needed length and the room available: 10 bytes into 6 slots
        // reports 10 and 6.
        throw InsufficientSpaceException("buffer content", length, endGap)
    }
    val destination = target.a
    // The array path needs a writable, array-backed buffer; read-only and direct buffers take the
    // put() path.
    if (source.hasArray() && !source.isReadOnly) {
        Fc.c_2.a(
            ByteBuffer.wrap(
                source.array(),
                source.arrayOffset() + source.position(),
                source.remaining()
            ).slice().order(ByteOrder.BIG_ENDIAN),
            destination,
            0,
            source.remaining(),
            startGap
        )
        // The array copy does not move the source position, so it is advanced to the limit by hand
        // to match what put() does in the other branch.
        source.position(source.limit())
    } else {
        val slice = h8.d_2.k0(destination, startGap, source.remaining())
        slice.put(source)
    }
    // target.a(length) runs only after the bytes are in place, in both branches.
    target.a(length)
}

/**
 * Returns the context class loader of the "GmsDynamite" worker thread, finding or starting that thread
 * on first use and caching the result.
 *
 * @return the dynamite classloader
 */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    // Once a loader is cached, later calls return it at once without touching the thread.
    if (cachedClassLoader == null) {
        // The class loader is taken from a worker thread, which is looked up or started once.
        if (loaderThread == null) {
            val group = Looper.getMainLooper().thread.threadGroup
            // A main thread with no group (a terminated thread reports none) yields no thread, so
            // loaderThread stays null and the next call tries again.
            val newThread = if (group == null) {
                null
            } else {
                // Locking the Void class object makes the find-or-start step exclusive with any
                // other code that locks the same object, so two callers do not each start a
                // thread.
                synchronized(Void::class.java) {
                    findOrStartDynamiteThread(group)
                }
            }
            loaderThread = newThread
        }
        // The cache is filled only when a thread exists and its context loader can be read; a null
        // loader or a SecurityException leaves it empty, so the next call tries again.
        if (loaderThread != null) {
            // Locking the thread object itself guards the read of its context loader.
            synchronized(loaderThread!!) {
                try {
                    cachedClassLoader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                }
            }
        }
    }
    return cachedClassLoader
}

/**
 * Finds an existing worker thread to use to get the classloader, or creates one if necessary
 * and starts the thread.
 *
 * @param group the non-null main thread (UI thread) thread group
 * @return the thread object or null on error
 */
private fun findOrStartDynamiteThread(group: ThreadGroup): Thread? {
    var wdThread: Thread? = null
    try {
        // First, see if there's already an _app_ 'dynamiteLoader' threadgroup
        val threadGroup = group.activeGroupCount()
        val groups = Array<ThreadGroup?>(threadGroup) { null }
        group.enumerate(groups)
        var dynamiteGroup: ThreadGroup? = null
        for (i in 0 until threadGroup) {
            val currGroup = groups[i]
            // Groups and threads are matched by exact name, so a group or thread created earlier
            // under the same name is reused rather than duplicated.
            if ("dynamiteLoader" == currGroup!!.name) {
                dynamiteGroup = currGroup
                break
            }
        }
        // If the group wasn't found, make it as a subgroup of the UI thread group
        if (dynamiteGroup == null) {
            // A new group becomes a child of the main thread's group, so later calls find it there
            // by name.
            dynamiteGroup = ThreadGroup(group, "dynamiteLoader")
        }
        // Now see if there's already an 'GmsDynamite' thread.
        val threadCount = dynamiteGroup.activeCount()
        val threads = Array<Thread?>(threadCount) { null }


        dynamiteGroup.enumerate(threads)
        for (i in 0 until threadCount) {
            val currThread = threads[i]
            if ("GmsDynamite" == currThread!!.name) {
                // An existing thread is reused as it is and is not started again.
                return currThread
            }
        }
        wdThread = WatchdogThread(dynamiteGroup)
        // Clear the contextClassLoader before starting the thread
        wdThread.contextClassLoader = null
        // Starting comes last, once the context loader has been cleared.
        wdThread.start()
    } catch (e: SecurityException) {

        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
    }
    // Null when enumeration threw a SecurityException before a thread was started.
    return wdThread
}

fun appendUrl(urlBuilder: UrlBuilder, url: StringBuilder) {
    // The protocol name opens the URL; what follows it depends on the protocol.
    url.append(urlBuilder.protocol.name)
    // mailto has no "//" or path: user "u" and host "h" give "mailto:u@h".
    when (urlBuilder.protocol.name) {
        "mailto" -> {
            val auth = kotlin.run {
                val tempURLBuilder = StringBuilder()
                val userName = urlBuilder.user
                val password = urlBuilder.password
                if (userName != null) {
                    tempURLBuilder.append(userName)
                    if (password != null) tempURLBuilder.append(':').append(password)
                    tempURLBuilder.append("@")
                }
                tempURLBuilder.toString()
            }

            val host = urlBuilder.host
            url.append(":").append(auth).append(host)
        }
        "file" -> {
            val host = urlBuilder.host
            val encodedPath = getEncodedPath(urlBuilder)
            url.append("://").append(host)
            // A file URL always gets a '/' between host and path.
            if (!encodedPath.startsWith('/')) url.append('/')
            url.append(encodedPath)
        }
        else -> {
            // Other protocols take their authority from getAuthority: user info, host, and any
            // port other than 0 or the protocol default.
            url.append("://").append(getAuthority(urlBuilder))
            val encodedPath = getEncodedPath(urlBuilder)
            val parameters = urlBuilder.parameters
            val trailingQuery = urlBuilder.trailingQuery
            // A slash is added only for a non-blank path that lacks one: segments ["a", "b"] join
            // to "a/b" and are written "/a/b".
            if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
                url.append('/')
            }
            url.append(encodedPath)
            if (!parameters.isEmpty() || trailingQuery) {
                url.append("?")
            }
            // A name with no values is written bare: a=[1,2], b=[] gives "a=1&a=2&b".
            parameters.entries()
                .flatMap { (name, values) ->
                    if (values.isEmpty()) listOf(name to null)
                    else values.map { value -> name to value }
                }
                .joinTo(
                    buffer = url,
                    separator = "&",
                    transform = { (name, value) -> if (value == null) name else "$name=$value" }
                )
            val fragment = urlBuilder.fragment
            // An empty fragment adds no '#'.
            if (fragment.isNotEmpty()) {
                url.append('#').append(fragment)
            }
        }
    }
}

fun createExecutor(daemon: Boolean): ExecutorService {
    // Threads come from NamedThreadFactory, which receives the daemon flag.
    val threadFactory = NamedThreadFactory(daemon)
    val cores = Runtime.getRuntime().availableProcessors()
    // One thread fewer than the cores, clamped to 2..4: 8 cores give 4, 4 cores give 3, 1 or 2
    // cores give 2.
    val threadCount = (cores - 1).coerceAtMost(4).coerceAtLeast(2)
    // A fixed pool keeps that many threads, and extra tasks wait in its unbounded queue.
    return Executors.newFixedThreadPool(threadCount, threadFactory)
}

/**
 * Returns true when draining must stop (after cancellation, after an error, or on completion with
 * an empty queue); false means keep going.
 */
fun checkTerminated(
    done: Boolean,
    empty: Boolean,
    observer: Lc.s_2<Any?>,
    queue: Sc.f_2<Any?>,
    disposable: Nc.b_2?,
    state: DrainState
): Boolean {
    // Cancellation is checked first and discards queued items; here disposable must be non-null,
    // as it is dereferenced with !!.
    if (state.cancelled) {
        queue.clear()
        disposable!!.dispose()
        return true
    }
    // Before done is set nothing terminates, even when the queue is empty.
    if (!done) {
        return false
    }
    // An error is delivered as soon as done is set, without draining the items still queued.
    val e: Throwable? = state.error
    if (e != null) {
        queue.clear()
        // Here disposable may be null, and it is disposed only when present.
        if (disposable != null) {
            disposable.dispose()
        }
        observer.onError(e)
        return true
    }
    // Completion waits until the queue is empty, so every queued item is emitted before
    // onComplete.
    if (!empty) {
        return false
    }
    if (disposable != null) {
        disposable.dispose()
    }
    observer.onComplete()
    return true
}
fun closeWithSuppressed(closeable: Closeable?, exception: Throwable?) {
    // A null closeable is skipped, and the exception is then left untouched.
    if (closeable == null) return
    // Without a primary exception a close failure propagates; with one, it is attached as
    // suppressed so the primary one is not replaced.
    if (exception == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            // Any Throwable from close, errors included, is attached rather than thrown.
            exception.addSuppressed(closeException)
        }
    }
}

fun getCollectionElementType(type: Type?): Type? {
    if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
        throw IllegalArgumentException()
    }
    val collectionType = TypeResolver.resolve(
        type,
        Collection::class.java,
        TypeResolver.getGenericSupertype(
            type, Collection::class.java,
            Collection::class.java
        ),
        LinkedHashSet()
    )

    // A wildcard element type is replaced by its first upper bound; a non-parameterized result
    // gives Object.
    val elementType = if (collectionType is WildcardType) {
        collectionType.upperBounds[0]
    } else {
        collectionType
    }

    // The first type argument is taken, so Collection<String> gives String; a raw Collection gives
    // Object.
    return if (elementType is ParameterizedType) {
        elementType.actualTypeArguments[0]
    } else Any::class.java
}

fun createAnnotationInstance(
    annotationType: Class<*>,
    elements: Map<String?, *>,  methods: List<Method>
): Any {
    // lazy in its default mode synchronizes first access, so values and defaults are each computed
    // at most once, even across threads.
    val lazyValues = lazy(
        AnnotationValueGetter(
            elements
        )
    )
    val lazyDefaults = lazy(
        AnnotationDefaults(
            annotationType,
            elements
        )
    )
    // The proxy is defined in the annotation's own class loader; defaults and values are computed
    // only when first needed.
    return Proxy.newProxyInstance(
        annotationType.classLoader, arrayOf(annotationType),
        AnnotationInvocationHandler(
            annotationType,
            elements,
            lazyDefaults,
            lazyValues,
            methods
        )
    )!!
}

fun drainLoop(
    queue: Sc.e_2<Any?>,
    subscriber: Lc.s_2<Any?>,
    disposable: Nc.b_2?,
    state: DrainState
) {
    // missed is replaced by what state.leave returns; the outer loop exits only when that reaches
    // zero.
    var missed = 1
    while (true) {
        // This first check uses the queue state before any poll, so a cancel or error stops the
        // loop without taking an item.
        if (checkTerminated(state.done, queue.isEmpty(), subscriber, queue, disposable, state)) {
            return
        }
        while (true) {
            // done is read before poll, so completion is signalled only if the queue was already
            // empty after done was set.
            val done: kotlin.Boolean = state.done
            val v = queue.poll()
            val empty = v == null
            if (checkTerminated(done, empty, subscriber, queue, disposable, state)) {
                return
            }
            if (empty) {
                break
            }
            // Each non-null item goes to state.accept with the subscriber before the next poll.
            state.accept(v, subscriber)
        }
        // A nonzero result makes the outer loop run again with that value as missed.
        missed = state.leave(-missed)
        if (missed == 0) {
            break
        }
    }
}

fun typesEqual(a: Type?, b: Type?): Boolean {
    // Identity short-circuits, which also makes two nulls equal.
    if (a === b) return true

    // A Class and a GenericArrayType are compared by component type, so String[] equals a generic
    // array of String.
    if (a is Class<*>) {
        return if (b is GenericArrayType) {
            typesEqual(a.componentType, b.genericComponentType)
        } else a == b
    }

    if (a is ParameterizedType) {
        if (b !is ParameterizedType) return false

        val parameterizedTypeA = if (a is zb.c_2) a.A else a.actualTypeArguments
        val parameterizedTypeB = if (b is zb.c_2) b.A else b.actualTypeArguments
        // Owner types are compared recursively, so two nested types match only when their
        // enclosing types also match; type arguments are compared with element equals.
        return (typesEqual(a.ownerType, b.ownerType) &&
                a.rawType == b.rawType &&
                parameterizedTypeA.contentEquals(parameterizedTypeB))
    }

    if (a is GenericArrayType) {
        if (b is Class<*>) {
            // This mirrors the Class branch, so a Class and a GenericArrayType compare the same in
            // either order.
            return typesEqual(b.componentType, a.genericComponentType)
        }
        if (b !is GenericArrayType) return false

        return typesEqual(a.genericComponentType, b.genericComponentType)
    }

    if (a is WildcardType) {
        if (b !is WildcardType) return false

        val lowerBoundA = a.lowerBounds
        val lowerBoundB = b.lowerBounds

        // Bounds are compared with array contentEquals, that is with element equals, not through
        // this function.
        return (a.upperBounds.contentEquals(b.upperBounds)) &&
                (lowerBoundA.contentEquals(lowerBoundB))
    }

    if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) return false

        // Type variables are equal only when declared by the same generic element and named the
        // same.
        return a.genericDeclaration === b.genericDeclaration && a.name == b.name
    }

    // This isn't a type we support!
    return false
}

fun getAuthority(urlBuilder: UrlBuilder): String {
    val url = StringBuilder()
    val auth = kotlin.run {
        val tempURLBuilder = StringBuilder()
        val userName = urlBuilder.user
        val password = urlBuilder.password
        // The password is written only after a user: user "u" with password "p" gives "u:p@", and
        // a password alone gives nothing.
        if (userName != null) {
            tempURLBuilder.append(userName)
            if (password != null) tempURLBuilder.append(':').append(password)
            tempURLBuilder.append("@")
        }
        tempURLBuilder.toString()
    }

    url.run {
        append(auth)
        // The host is appended as it is, even when empty.
        append(urlBuilder.host)
    }
    val port = urlBuilder.port
    // Port 0 and the protocol's default port are left out, so https on 443 gives "h" and on 8080
    // gives "h:8080".
    if (port != 0 && port != urlBuilder.protocol.defaultPort) {
        url.append(":").append(urlBuilder.port.toString())
    }
    return url.toString()
}

fun getEncodedPath(urlBuilder: UrlBuilder): String {
    val segments = urlBuilder.encodedPathSegments
    when {
        segments.isEmpty() -> return ""
        // A single empty segment is the root path "/"; ["", "a", "b"] joins to "/a/b".
        segments.size == 1 -> return if (segments.first().isEmpty()) "/" else segments.first()
        else -> return segments.joinToString(separator = "/")
    }
}

fun getPlatformName(): String {
    // The when has no else branch, so adding a Platform value breaks compilation here until it is
    // mapped.
    return when (PlatformHolder.CURRENT_PLATFORM) {
        Platform.ANDROID -> "Android"
        Platform.IOS -> "iOS"
    }
}

fun getRawClass(type: Type?): Class<*> {
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        return type.rawType as Class<*>
    }
    if (type is GenericArrayType) {
        // A zero-length array is created only to obtain the array class of the component, e.g.
        // List<String>[] gives List[].
        return java.lang.reflect.Array.newInstance(getRawClass(type.genericComponentType), 0).javaClass
    }
    if (type is TypeVariable<*>) {
        // Type variables map to Object here, whatever their bounds.
        return Any::class.java
    }
    if (type is WildcardType) {
        // A wildcard maps to its first upper bound, so "? super T" maps to Object.
        return getRawClass(type.upperBounds[0])
    }

    // Anything else, null included, reaches the throw, which names the class of the offending
    // type.
    val className = if (type == null) "null" else type.javaClass.name

    throw IllegalArgumentException("Expected a Class, ParameterizedType, or " +
            "GenericArrayType, but <$type> is of type $className")
}

fun initFirebaseNotificationDelegation(context: Context) {
    val preferences = context.preferences
    // When the flag is already true in these preferences, the manifest lookup and delegation are
    // both skipped.
    if (preferences.getBoolean("proxy_notification_initialized", false)) {
        return
    }
    var notificationDelegationEnabled = true
    try {
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        // A null package manager leaves the default of true.
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            // The manifest value overrides the default true only when the key is present.
            if (applicationInfo?.metaData?.containsKey("firebase_messaging_notification_delegation_enabled") == true) {
                notificationDelegationEnabled =
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Delegation stays enabled when the package is not found.
    }

    // Delegation is applied only from API level 29 (Q) on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        NotificationDelegation(context, notificationDelegationEnabled, DelegateCallbacks()).run()
    } else {
        K_2.h(null)
    }
}

/**
 * Creates a parameterized type for [rawType] with the given [typeArguments].
 *
 * @param rawType Type with a raw type to be parameterized
 * @param typeArguments list of type arguments for the given [rawType]
 */
fun newParameterizedType(rawType: Class<*>, vararg typeArguments: Type): zb.c_2 {
    // At least one type argument is required.
    if (typeArguments.isEmpty()) {
        throw IllegalArgumentException("Missing type arguments for $rawType")
    }
    return zb.c_2(null, rawType, typeArguments)
}

fun parseHeaderValues(headerText: String?): List<HeaderValue> {
    // Null input gives an empty list, and so does an empty string, because the loop never runs.
    if (headerText == null) return emptyList()

    // Both lists are lazy, so a header with no values or parameters allocates nothing and returns
    // emptyList().
    val values = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValue>() }

    var index = 0

    // For example, "text/html;q=0.8, a" gives two values: "text/html" with parameter q=0.8, and
    // "a" with no parameters.
    while (index <= headerText.lastIndex) {
        val headerValueStart = index
        val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParameter>() }
        // valueEndCharacter marks the first ';', so the value text stops before its parameters.
        var valueEndCharacter: Int? = null

        gather@
        while (index <= headerText.lastIndex) {
            when (headerText[index]) {
                ',' -> {
                    // new header value (all remaining parameters recorded)
                    values.value += HeaderValue(
                        substringTrimmed(
                            headerText,
                            headerValueStart,
                            valueEndCharacter ?: index
                        ), if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                    // Stepping past the ',' lets the outer loop start the next value just after
                    // it.
                    index++
                    break@gather
                }
                ';' -> {
                    // new header parameter
                    if (valueEndCharacter == null) {
                        // Only the first ';' sets the value's end; later ones just begin further
                        // parameters.
                        valueEndCharacter = index
                    }

                    index++

                    parsing@
                    // Scans the parameter name up to '=', ';' or ','; a name with no '=' gets an
                    // empty value, and one running to the end of the text is closed at the end.
                    for (valueStart in index..headerText.lastIndex) {
                        when (headerText[valueStart]) {
                            '=' -> {
                                val (valueEnd, value) = parseParameterValue(headerText, valueStart)
                                parameters.addParameter(headerText, index, valueStart, value)
                                // index moves to where the parameter value ended (for an unquoted
                                // value, the next ';' or ','), so the gather loop handles that
                                // separator next.
                                index = valueEnd
                                break@parsing
                            }
                            ';', ',' -> {
                                parameters.addParameter(headerText, index, valueStart, "")
                                // index stops on the separator itself, so a ',' still closes the
                                // current value in the gather loop.
                                index = valueStart
                                break@parsing
                            }
                            else -> Unit
                        }
                        if (valueStart == headerText.lastIndex) {
                            parameters.addParameter(headerText, index, valueStart + 1, "")
                            index = valueStart + 1
                        }
                    }
                }
                else -> index++
            }

            // The last value has no trailing ',', so it is recorded here once the scan passes the
            // end of the text.
            if (index > headerText.lastIndex) {
                values.value += HeaderValue(
                    substringTrimmed(
                        headerText,
                        headerValueStart,
                        valueEndCharacter ?: index
                    ), if (parameters.isInitialized()) parameters.value else emptyList()
                )
            }
        }
    }

    return if (values.isInitialized()) {
        values.value
    } else emptyList()
}

/**
 * Returns the index just past the value together with the value text.
 */
private fun parseParameterValue(headerText: String, equalsIndex: Int): Pair<Int, String> {
    val parameterValueStart = equalsIndex + 1

    // An '=' at the very end gives an empty value, with the index equal to the text length.
    if (headerText.length == parameterValueStart) {
        return parameterValueStart to ""
    }

    if (headerText[parameterValueStart] != '"') {
        var parameterValueEnd = parameterValueStart
        // An unquoted value runs to the next ';' or ',', or to the end; for "q=0.8, a" it is "0.8"
        // and the returned index points at the ','.
        for (c in parameterValueStart..headerText.lastIndex) {
            when (headerText[c]) {
                ';', ',' -> break
            }
            parameterValueEnd++
        }

        return parameterValueEnd to substringTrimmed(
            headerText,
            parameterValueStart,
            parameterValueEnd
        )
    }

    // This skips the '=' and the opening quote: for a="x y";b the value is x y and the returned
    // index points at the ';'.
    var c = equalsIndex + 2
    val value = StringBuilder()

    while (c <= headerText.lastIndex) {
        val currentChar = headerText[c]

        // A quote closes the value only when followed by optional spaces and then ';' or the end
        // of the text; any other quote is kept as part of the value.
        if (currentChar == '"') {
            var trailingWhitespace = c + 1
            while (trailingWhitespace < headerText.length && headerText[trailingWhitespace] == ' ') {
                trailingWhitespace++
            }
            val endOfString = trailingWhitespace == headerText.length

            if (endOfString || headerText[trailingWhitespace] == ';') {
                return (c + 1) to value.toString()
            }
        }

        if (currentChar == '\\' && c < headerText.lastIndex - 2) {
            value.append(headerText[c + 1])
            c += 2
            continue
        }

        value.append(currentChar)
        c++
    }

    // With no closing quote, the scan reaches the end and the value keeps its opening quote, e.g.
    // "a=\"xy" gives "\"xy".
    return c to "\"" + value.toString() // invalid, should be an un-ending quoted string
}

fun Lazy<ArrayList<HeaderParameter>>.addParameter(
    headerText: String,
    parameterStartIndex: Int,
    parameterEndIndex: Int,
    value: String
) {
    val name = substringTrimmed(
        headerText,
        parameterStartIndex,
        parameterEndIndex
    )
    // Names that are blank after trimming are dropped, so "a;;b" adds no empty parameter.
    if (name.isEmpty()) {
        return
    }

    // The lazy list is created only when a non-empty name is actually added.
    this.value += HeaderParameter(name, value)
}

fun deleteMixpanelImages(dir: File) {
    // Each recursive call has its own try, so an exception ends only the call for that file, and
    // its siblings are still visited.
    try {
        if (dir.isDirectory) {
            // listFiles returns null on an I/O error, and such a directory is then not descended
            // into.
            val files = dir.listFiles()
            if (files != null) {
                // Children are handled first because File.delete fails on a non-empty directory.
                for (child in files)
                    deleteMixpanelImages(child)
            }
        }
        // Only files and directories whose names contain one of the two markers are deleted; other
        // directories remain and failures are ignored.
        if (dir.name.contains("MixpanelAPI.Images.") || dir.name.contains("MP_IMG_")) {
            dir.delete()
        }
    } catch (ignore: Exception) {
    }
}

fun setQueryFromString(urlBuilder: UrlBuilder, path: String) {
    // Blank text, spaces included, clears the path. Other text is split keeping every empty piece:
    // "a//b" gives ["a", "", "b"] and "a/" gives ["a", ""].
    urlBuilder.encodedPathSegments = when {
        path.isBlank() -> emptyList()
        // "/" is special-cased because split would give ["", ""]; other paths keep a leading empty
        // segment, e.g. "/a/b" gives ["", "a", "b"].
        path == "/" -> PathSegments.ROOT
        else -> path.split('/').toMutableList()
    }
}

/**
 * getDynamiteClassLoader fills this once a loader is read and returns it unchanged afterwards.
 */
var cachedClassLoader: ClassLoader? = null

/**
 * The worker thread whose context loader is read; getDynamiteClassLoader sets it after finding or
 * starting that thread.
 */
var loaderThread: Thread? = null

var sharedInstance: ListBuilder? = null


// Ktor HttpClientCall.save(): reads the whole response body (moved with the above)
suspend fun fetchBytes(reader: ResponseReader): ResponseWithBody {
    // The whole response body is read into memory before returning.
    val body = reader.response.content.readRemaining().readBytes()
    // The bytes travel with the client, request and response, because the response channel itself
    // has now been read to its end.
    return ResponseWithBody(
        reader.client,
        reader.request,
        reader.response,
        body
    )
}
