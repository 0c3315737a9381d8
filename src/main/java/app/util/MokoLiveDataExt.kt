/*
 * Reads and writes of moko-mvvm LiveData. currentValue reads the data of its Resource, postValue
 * goes through ld(), and setValue assigns the value property.
 */
package app.util

import app.resource.Resource
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData

/** The data of the [Resource] a core view model's (moko) holder has now, or null. */
val <T> LiveData<Resource<T>>.currentValue: T?
    get() = value?.data

/** Posts a value to the main thread (the form the view models' background jobs use). */
fun <T> MutableLiveData<T>.postValue(value: T) = ld().postValue(value)

/** The call form of the `value` setter that the jobs use. */
fun <T> MutableLiveData<T>.setValue(value: T) {
    this.value = value
}
