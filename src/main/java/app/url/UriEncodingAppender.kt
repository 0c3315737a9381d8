/*
 * Appends one byte to the builder in URI style. Unreserved bytes are copied as characters.
 * Reserved bytes are copied when encodeReserved is false and percent-encoded otherwise.
 */
package app.url

class UriEncodingAppender(private val plusForSpace: Boolean, private val builder: StringBuilder, private val encodeReserved: Boolean) : (Number) -> Unit {
    override fun invoke(byte: Number) {
        val byteValue = byte.toByte()
        when {
            // Space is tested first, so it always becomes '+' or %20, depending on plusForSpace,
            // and never reaches the set checks.
            byteValue == ' '.code.toByte() -> {
                if (plusForSpace) {
                    builder.append('+')
                } else {
                    builder.append("%20")
                }
            }
            // && binds tighter than ||. A reserved byte is therefore copied only when
            // encodeReserved is false; otherwise it falls through to percentEncode.
            unreserved.contains(byteValue) || !encodeReserved && reserved.contains(byteValue) -> {
                builder.append(byteValue.toInt().toChar())
            }
            else -> {
                builder.append(percentEncode(byteValue))
            }
        }
    }
}
