package app.adapters2

/**
 * Function object whose [kind] selects what is read from the target:
 *
 * - Kind 1: the string for an int field, looked up in an [IntStringMapping]
 * - Kind 2: the possibly missing value of a [PropertyAccessor]'s property
 * - Kind 3: the result of a [FieldPredicate]
 * - Kind 4: always true
 * - Any other kind: the required value of a [PropertyAccessor]
 */
class ReferenceInvoker(@JvmField val kind: Int, private val target: Any) : (Any?) -> Any? {

    override fun invoke(instance: Any?): Any? = when (kind) {
        // Kind 0 takes the same path as any unlisted kind: it reads a value that must be present.
        0 -> (target as PropertyAccessor).getRequired(instance)
        1 -> {
            val t = target as IntStringMapping
            val intVal = ((t.spec.accessor as PropertyAccessor).getRequired(instance) as Number).toInt()
            // The int is shifted by the field's minimum to get a list index; with a minimum of 1,
            // the value 3 reads entry 2. An index outside the list gives a message string instead
            // of throwing.
            t.values.getOrNull(intVal - t.spec.minValue)
                ?: "The value $intVal of ${t.spec.name} does not have a corresponding string representation"
        }
        // Unlike getRequired, this returns null for an unset property.
        2 -> (target as PropertyAccessor).property.get(instance)
        3 -> (target as FieldPredicate).test(instance)
        4 -> true
        else -> (target as PropertyAccessor).getRequired(instance)
    }
}
