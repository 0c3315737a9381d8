/*
 * Supplies a new empty insertion-ordered LinkedHashMap on every invocation.
 */
package app.request

object LinkedHashMapFactory : () -> Any {
    override fun invoke(): Any = LinkedHashMap<Any, Any>()
}
