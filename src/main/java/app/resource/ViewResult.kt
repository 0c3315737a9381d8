package app.resource

/**
 * A view state as CoreBaseViewModel maps a [Result]: the status, the data on success, and on error
 * a [Message2] (a text without a server code).
 */
class ViewResult<T>(@JvmField val status: Status, @JvmField val data: T? = null, @JvmField val error: Message2? = null)
