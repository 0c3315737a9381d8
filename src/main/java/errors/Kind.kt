/*
 * Classifies what made a request fail: the network, an HTTP status, or anything else.
 */
package errors

/**
 * What made a request fail, carried by RetrofitException: the network (an IOException while
 * talking to the server), an HTTP status outside 2xx, or anything else.
 */
enum class Kind {
    NETWORK,
    HTTP,
    UNEXPECTED
}
