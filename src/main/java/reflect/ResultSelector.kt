package reflect

val FIRST = ResultSelector(0)
val DISCARD = ResultSelector(1)
val CAST = ResultSelector(2)

class ResultSelector(private val kind: Int) : (Any?, Any?) -> Any? {

    // Kind 1 always yields null; the other kinds hand back the first argument
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 and 2 both return the first argument unchanged.
        return when (kind) {
            0 -> p1
            1 -> null
            else -> p1
        }
    }
}
