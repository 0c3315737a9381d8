package result

import app.resource.Result
import app.resource.Success

/** Results made from a value already at hand (a request that came back). */
object ResultFactory {
    /** A request that came back with [data]. */
    @JvmStatic
    fun fulfilled(data: Any?): Result = Success(data)
}
