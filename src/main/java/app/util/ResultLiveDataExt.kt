/*
 * Reads of a ResultLiveData's current data. Every form casts the value to Resource and returns its
 * data, or null when the value is not a Resource.
 */
package app.util

import app.resource.Resource
import app.util.functional.ResultLiveData

/** The data of the [Resource] a view model's result holder has now, or null. */
val ResultLiveData<*>.currentValue: Any?
    get() = (value as? Resource<*>)?.data

fun ResultLiveData<*>.currentValue(): Any? = currentValue

/** The same, in the plain-function form: currentData(holder). */
fun currentData(source: ResultLiveData<*>): Any? = source.currentValue

@JvmName("currentDataOf")
fun ResultLiveData<*>.currentData(): Any? = currentValue
