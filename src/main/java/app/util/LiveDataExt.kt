/*
 * Extension reads of a LiveData that holds a Resource. Every form returns value?.data, so null
 * means no value yet, a null Resource, or a Resource without data.
 */
package app.util

import androidx.lifecycle.LiveData
import app.resource.Resource

/** The data of the [Resource] this LiveData holds now, or null (callers read it as property and as call). */
val <T> LiveData<out Resource<T>?>.currentValue: T?
    get() = value?.data

fun <T> LiveData<out Resource<T>?>.currentValue(): T? = value?.data

val <T> LiveData<out Resource<T>?>.currentData: T?
    get() = value?.data

fun <T> LiveData<out Resource<T>?>.currentData(): T? = value?.data

fun <T> LiveData<out Resource<T>?>.value(): T? = value?.data

fun <T> LiveData<out Resource<T>?>.resourceData(): T? = value?.data
