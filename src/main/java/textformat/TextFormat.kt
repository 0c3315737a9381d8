package textformat

import java.util.Locale

/** Every word starts with its title-case letter; the rest of each word stays as it is. */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
