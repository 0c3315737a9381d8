package app.util

/** The first [count] items of [items] (all of them when there are fewer). */
fun <T> takeFirst(count: Int, items: Iterable<T>): List<T> = items.take(count)
