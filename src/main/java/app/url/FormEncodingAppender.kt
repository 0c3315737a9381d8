/*
 * Appends one byte to the builder in form-encoding style. Bytes in unreserved or formSafe are
 * copied as characters. A space becomes '+' when plusForSpace is set. Every other byte goes
 * through percentEncode.
 */
package app.url

class FormEncodingAppender(private val builder: StringBuilder, private val plusForSpace: Boolean) : (Number) -> Unit {
    override fun invoke(byte: Number) {
        val byteValue = byte.toByte()
        when {
            unreserved.contains(byteValue) || formSafe.contains(byteValue) -> {
                builder.append(byteValue.toInt().toChar())
            }
            plusForSpace && byteValue == ' '.code.toByte() -> {
                builder.append('+')
            }
            else -> {
                builder.append(percentEncode(byteValue))
            }
        }
    }
}
