/*
 * Formats a pair as name=value, or as just name when the value is null, without escaping.
 */
package app.url

val QueryParamFormatter: (Pair<String, String?>) -> CharSequence = { (name, value) ->
    if (value != null) {
        "$name=$value"
    } else {
        name
    }
}
