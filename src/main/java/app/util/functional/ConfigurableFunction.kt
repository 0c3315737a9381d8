/*
 * Wraps a function and shapes its result by type: 0 and 1 run it and return Unit, while any other
 * value treats the input as a Throwable and returns a transformed one or null.
 */
package app.util.functional

class ConfigurableFunction(
    type: Int,
    private val invocation: (Any?) -> Any?
) : (Any?) -> Any? {
    private val decorate: (Any?) -> Any? = when (type) {
        0 -> {
            {
                invocation(it)
                Unit
            }
        }
        1 -> {
            {
                invocation(it)
                Unit
            }
        }
        else -> {
            {
                val error = it as Throwable
                // Keeps the transformed exception only if it carries the original message
                runCatching {
                    val transformed = invocation(error) as Throwable
                    // The transformed exception is also kept when its message equals
                    // error.toString(); a throw or a non-Throwable result yields null.
                    if (error.message != transformed.message && transformed.message != error.toString()) null else transformed
                }.getOrNull()
            }
        }
    }

    override fun invoke(invocationParam: Any?): Any? {
        return decorate(invocationParam)
    }
}
