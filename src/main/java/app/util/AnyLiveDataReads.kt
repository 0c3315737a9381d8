package app.util

import androidx.lifecycle.LiveData
import app.resource.Resource

/**
 * The data of the [Resource] that a LiveData<Any> holds (the pairing view models keep whatever the
 * use cases return in an untyped LiveData); null when it holds no Resource.
 */
fun LiveData<Any>.value(): Any? = (value as? Resource<*>)?.data

/** The same read for a LiveData<Any?> (the session results view model's untyped results). */
@JvmName("currentValueOfAny")
fun LiveData<Any?>.currentValue(): Any? = (value as? Resource<*>)?.data
