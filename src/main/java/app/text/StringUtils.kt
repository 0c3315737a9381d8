package app.text

/** Null-safe text checks of the comparison and chat screens. */
object StringUtils {

    /** Null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Null or empty. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** [text] begins with [prefix]. */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): String = text.trim().toString()
}
