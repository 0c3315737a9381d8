package serialization

import strategy.Deserializer

/**
 * Defers decoding until invoked; caseIndex picks whether a missing value yields null (case 0) or
 * decoding is attempted regardless.
 */
class LazyDeserializer(
    val source: DeserializerSource,
    val deserializer: Deserializer,
    val extra: Any?,
    val caseIndex: Int,
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Case 0 only decodes when the source reports a value; every other case always decodes.
        return when (caseIndex) {
            0 -> if (source.hasValue()) {
                source.deserialize(deserializer)
            } else {
                null
            }
            else -> source.deserialize(deserializer)
        }
    }

}
