package app.util.result

import app.resource.Resource
import dev.icerock.moko.mvvm.livedata.LiveData

/** The data of the [Resource] a core view model's (moko) holder has now, or null (the call form the jobs use). */
fun <T> LiveData<Resource<T>>.currentData(): T? = value?.data
