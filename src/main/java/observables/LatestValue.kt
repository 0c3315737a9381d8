package observables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource

/**
 * The value the live data holds now; null before anything was posted. A view model's result live
 * data holds its use case's Resource (the form its binding reads): this is the Resource's data.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.latestValue(): T? = value.let { if (it is Resource<*>) it.data as T? else it }

/** Posts a use case's Resource (loading, data or error) into a view model's result live data, which its binding reads as a Resource. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.postResource(result: Resource<*>) = (this as MutableLiveData<Any?>).postValue(result)

/** The data of the Resource that the live data holds now; null before anything was posted. */
@JvmName("latestData")
fun <T> LiveData<Resource<T>>.latestValue(): T? = value?.data
