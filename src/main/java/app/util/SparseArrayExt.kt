package app.util

import android.util.SparseArray

/** The values of the array in key order. */
fun <T> SparseArray<T>.toValueList(): List<T> = List(size()) { valueAt(it) }
