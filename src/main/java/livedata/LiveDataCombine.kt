/*
 * Merges two LiveData sources into one derived value through a mediator.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of [block] over the latest values of [first] and [second]: recomputed whenever
 * either source emits (a source that has not emitted yet is passed as null).
 */
fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Each source's callback pairs its new value with the other source's current value. As
        // with any mediator, the sources are observed only while the result has active observers.
        addSource(first) { value = block(it, second.value) }
        addSource(second) { value = block(first.value, it) }
    }
