/*
 * Byte sets that decide which ASCII characters an encoder leaves as they are, plus the percent
 * escape for every other byte.
 */
package app.url

/** Letters and digits: written as they are in every URL part. */
val unreserved: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

/** Also kept as they are in a form parameter. */
val formSafe: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

/** The URL's own delimiters, kept as they are unless reserved characters are to be encoded too. */
val reserved: Set<Byte> = listOf(
    ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+'
).map { it.code.toByte() }.toSet()

/** "%XX" with two upper-case hex digits, e.g. a space gives "%20". */
fun percentEncode(byte: Byte): String {
    // Masking with 0xff turns a negative byte into 0..255. For example, -61 becomes 195, whose
    // digits are C (195 shr 4 = 12) and 3, giving %C3; without the mask, shr would give a negative
    // index.
    val code = byte.toInt() and 0xff
    return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
}
