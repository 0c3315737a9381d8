package com.garvovel.core.utils.analytics

/**
 * The trackers' log tag: the class's simple name and ">" (as app.util2's Any.TAG; anonymous
 * classes give "null>").
 */
internal inline val Any.TAG get() = this::class.simpleName.toString() + ">"
