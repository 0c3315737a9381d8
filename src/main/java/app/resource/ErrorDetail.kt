package app.resource

/**
 * What a failed [Resource] carries for the screen: the text to show, and for a server error its
 * HTTP code ([ErrorResource]) or for a local one its kind ([ErrorMessage]).
 */
sealed class ErrorDetail(@JvmField val message: String?)

/** A failure the server answered, with its HTTP status code (401 means the session is gone). */
class ErrorResource(@JvmField val code: Int, message: String?) : ErrorDetail(message)

/** A failure without a server code; type 1 is no network, 2 any other, 0 a message of the app's own. */
class ErrorMessage(message: String?, @JvmField val type: Int) : ErrorDetail(message)
