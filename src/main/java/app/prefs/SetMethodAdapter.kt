/*
 * Function object that forwards each (key, value) call to the receiver's setMethod.
 */
package app.prefs

class SetMethodAdapter(private val receiver: SecureStore) : (String, Any?) -> Unit {

    override operator fun invoke(p1: String, p2: Any?) {
        receiver.setMethod(p1, p2)
    }
}
