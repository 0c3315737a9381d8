/*
 * A shared function object that swallows any Throwable and returns null.
 */
package reflect

val IGNORE_THROWABLE = IgnoreThrowable()

class IgnoreThrowable : (Throwable) -> Any? {

    override operator fun invoke(p1: Throwable): Nothing? {
        return null
    }
}
