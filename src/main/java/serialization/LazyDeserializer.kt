package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder

/**
 * Defers decoding until invoked; caseIndex picks whether a missing value yields null (case 0) or
 * decoding is attempted regardless.
 */
class LazyDeserializer(
    val source: Decoder,
    val deserializer: DeserializationStrategy<Any?>,
    val extra: Any?,
    val caseIndex: Int,
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Case 0 only decodes when the source reports a value; every other case always decodes.
        return when (caseIndex) {
            0 -> if (source.decodeNotNullMark()) {
                source.decodeSerializableValue(deserializer)
            } else {
                null
            }
            else -> source.decodeSerializableValue(deserializer)
        }
    }

}
