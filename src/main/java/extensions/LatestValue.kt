package extensions

import androidx.lifecycle.LiveData
import app.resource.Resource

/** The data of the resource the live data holds now; null before anything was posted. */
val <T> LiveData<out Resource<T>?>.latestValue: T?
    get() = value?.data
