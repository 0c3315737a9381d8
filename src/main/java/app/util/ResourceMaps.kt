package app.util

import androidx.lifecycle.LiveData
import app.resource.Resource

/** The same result (status and error) with its data passed through [transform]. */
fun <T> Resource<T>.mapData(transform: (T?) -> T?): Resource<T> = Resource(status, transform(data), error)

/** The data of the result [liveData] holds now, or null (the function form the screens call). */
fun <T> currentValue(liveData: LiveData<out Resource<T>?>): T? = liveData.value?.data
