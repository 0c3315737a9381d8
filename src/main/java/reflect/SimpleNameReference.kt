/*
 * Exposes the simple name of the receiver's runtime class, read again on each access.
 */
package reflect

class SimpleNameReference(private val receiver: Any) {

    val simpleName: String
        get() = receiver.javaClass.simpleName
}
