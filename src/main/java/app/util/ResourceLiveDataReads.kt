/*
 * Extension reads and combinators over LiveData that hold a Resource, used by the view models. The
 * status checks compare value?.status, so a null value counts as neither loading nor error. The
 * exception is isNotLoaded, which counts a null value as not loaded. The data reads all return
 * value?.data.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.resource.Resource
import app.resource.Status

// The view models' reads of the [Resource] a LiveData holds (main screen, home and explore tabs),
// beside LiveDataExt's currentValue/currentData.

/** True while the current value is a LOADING resource. */
fun LiveData<out Resource<*>?>.isLoading(): Boolean = value?.status == Status.LOADING

/** The same read, under the name the reminders section uses. */
fun LiveData<out Resource<*>?>.isLoadingLatest(): Boolean = isLoading()

/** True until the source has answered: no value yet, or still LOADING. */
fun LiveData<out Resource<*>?>.isNotLoaded(): Boolean = value == null || value?.status == Status.LOADING

/** True when the current value is an ERROR resource. */
fun LiveData<out Resource<*>?>.hasError(): Boolean = value?.status == Status.ERROR

/**
 * Alias of hasError, as is isFailed below.
 */
fun LiveData<out Resource<*>?>.isError(): Boolean = hasError()

fun LiveData<out Resource<*>?>.isFailed(): Boolean = hasError()

/** The data of the current value, or null while there is none. */
fun <T> LiveData<out Resource<T>?>.getLoadedValue(): T? = value?.data

/**
 * Same read as getLoadedValue, as are latestData, get, lastValue and lastData below.
 */
fun <T> LiveData<out Resource<T>?>.dataOrNull(): T? = value?.data

fun <T> LiveData<out Resource<T>?>.latestData(): T? = value?.data

/**
 * Named get, so a Kotlin call reads liveData.get(); it is not an operator.
 */
fun <T> LiveData<out Resource<T>?>.get(): T? = value?.data

val <T> LiveData<out Resource<T>?>.lastValue: T?
    get() = value?.data

val <T> LiveData<out Resource<T>?>.lastData: T?
    get() = value?.data

/** A LiveData of [block] applied to every value of [source]. */
fun <X, Y> transform(source: LiveData<X>, block: (X) -> Y): LiveData<Y> = source.map(block)

/**
 * Combines this LiveData with [other]: [block] runs with both current values (either may still be
 * null) whenever one of them changes.
 */
fun <A, B, R> LiveData<A>.map2CatchingNulls(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Both callbacks read the other side's current value, so block gets null for a side that
        // has not emitted yet. It runs again on every emission of either side.
        addSource(this@map2CatchingNulls) { value = block(it, other.value) }
        addSource(other) { value = block(this@map2CatchingNulls.value, it) }
    }

/**
 * The collect form of a use-case call, `useCase(params).collect { resource -> ... }`: the
 * outcome of the call, handed to [action].
 */
suspend inline fun <T> Resource<T>.collect(action: (Resource<T>) -> Unit) {
    // Runs action exactly once, straight away, with this resource; nothing here suspends.
    action(this)
}

/**
 * The two-value form `useCase(a, b)` of the view models: the values travel as one Pair, as with
 * setParams(a, b).
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun <P, R> com.garvovel.core.base.SuspendUseCase<P, R>.invoke(first: Any?, second: Any?): Resource<R> =
    invoke(Pair(first, second) as P)

/**
 * The data of a holder that keeps a use-case outcome untyped (a core Result or a Resource), as
 * [T]; null while there is none or it is of another type.
 */
@JvmName("currentValueAs")
inline fun <reified T> LiveData<Any?>.currentValue(): T? = when (val current = value) {
    is app.resource.Success -> current.data as? T
    is Resource<*> -> current.data as? T
    else -> current as? T
}

/** [isLoading] read as a property. */
@get:JvmName("isLoadingValue")
val LiveData<out Resource<*>?>.isLoading: Boolean
    get() = value?.status == Status.LOADING
