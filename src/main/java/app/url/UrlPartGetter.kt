/*
 * Slices one raw piece out of a ParsedUrl's fullUrl text, chosen by partIndex. The pieces are 0
 * fragment, 1 password, 2 path, 3 path with query, and 4 query; any other value gives the
 * username. Searches that follow the scheme start at the scheme name length plus 3, which steps
 * past the '://'. Slices are returned as they appear, undecoded.
 */
package app.url

class UrlPartGetter(private val url: ParsedUrl, private val partIndex: Int) : () -> String? {
    override fun invoke(): String? {
        return when (this.partIndex) {
            0 -> {
                val fragmentIndex = url.fullUrl.indexOf('#') + 1
                if (fragmentIndex == 0) {
                    ""
                } else {
                    this.url.fullUrl.substring(fragmentIndex)
                }
            }
            1 -> {
                // Null and empty passwords come straight from the parsed field; only a non-empty
                // password is sliced from the text.
                if (url.password == null) {
                    null
                } else if (url.password.isEmpty()) {
                    ""
                } else {
                    val index: Int = this.url.scheme.name.length + 3
                    val text = this.url.fullUrl
                    val colonIndex = text.indexOf(':', index)
                    val atIndex = text.indexOf('@')
                    (this.url.fullUrl.substring(colonIndex + 1, atIndex ))
                }
            }
            2 -> {
               // Having no parsed segments yields an empty path, even when fullUrl contains a
               // slash.
               if ( url.pathSegments.isEmpty())
                   ""
                else "".let {
                   val start = url.scheme.name.length + 3
                   val firstSlashIndex = url.fullUrl.indexOf('/', start)
                   if (firstSlashIndex == -1)
                       it
                   else {
                       val charArray = charArrayOf('?', '#')
                       val endIndex = url.fullUrl.indexOfAny(charArray, firstSlashIndex, false)
                       if (endIndex == -1)
                           url.fullUrl.substring(firstSlashIndex)
                       else {
                           url.fullUrl.substring(firstSlashIndex, endIndex)
                       }
                   }
               }
            }
            3 -> {
                val index = url.fullUrl.indexOf('/', this.url.scheme.name.length + 3)
                if (index == -1) {
                    ""
                } else {
                    val end = url.fullUrl.indexOf('#', index)
                    if (end == -1) {
                        this.url.fullUrl.substring(index)
                    } else {
                        this.url.fullUrl.substring(index, end)
                    }
                }
            }
            4 -> {
                // This uses the same -1 plus 1 test as case 0. For "h?x=1#f", the start is 2 and
                // '#' is at 5, which gives "x=1".
                val index = url.fullUrl.indexOf('?') + 1
                if (index == 0) {
                    ""
                } else {
                    val hashIndex = url.fullUrl.indexOf('#', index)
                    if (hashIndex == -1) {
                        url.fullUrl.substring(index)
                    } else {
                        url.fullUrl.substring(index, hashIndex)
                    }
                }
            }
            else -> {
                if (url.username == null) {
                    null
                } else if (url.username.isEmpty()) {
                    ""
                } else {
                    val index: Int = this.url.scheme.name.length + 3
                    val colonIndex = this.url.fullUrl.indexOfAny(charArrayOf(':', '@'), index, false)

                    this.url.fullUrl.substring(index, colonIndex)
                }
            }
        }
    }
}
