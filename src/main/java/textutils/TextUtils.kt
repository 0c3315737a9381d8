package textutils

/** Each word of the text with its first letter in upper case ("live classes" -> "Live Classes"). */
fun String.capitalizeEachWord(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/** True when [text] contains [part]; no text contains nothing. */
fun contains(text: String?, part: String): Boolean = text?.contains(part) == true
