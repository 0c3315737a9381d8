package observables

import androidx.lifecycle.LiveData

/** The value the live data holds now; null before anything was posted. */
fun <T> LiveData<T>.latestValue(): T? = value
