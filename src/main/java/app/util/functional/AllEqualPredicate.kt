/*
 * Returns true when every element of a Boolean list is true.
 */
package app.util.functional

class AllEqualPredicate : (Any?) -> Any? {

    private val boolConstraint = true

    override fun invoke(p1: Any?): Any? {
        return (p1 as List<Boolean>).all { b ->
            b == boolConstraint
        }
    }
}
