package app.resource

/**
 * A Resource whose data type the reader doesn't state (the R8 lambda hubs cast an observed value
 * with `as Resource?` and read status, data and error).
 */
typealias ResourceOfAny = Resource<*>

/**
 * A Resource built with named arguments (the session loaders: `Resource(status = LOADING, data = ...)`),
 * which the Java constructors don't take; [named] only keeps this apart from them.
 */
fun <T> Resource(status: Status, data: T? = null, error: ErrorDetail? = null, named: Unit = Unit): Resource<T> =
    Resource(status, data, error)

/** The message of a failed Resource (its error's message); null when there is none. */
val Resource<*>.message: String?
    get() = error?.message
