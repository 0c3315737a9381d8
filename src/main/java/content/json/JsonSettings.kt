/*
 * Applies shared Json options: tolerant parsing of unknown keys, lenient syntax and invalid
 * values, plus compact output that includes defaults.
 */
package content.json

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.coerceInputValues = true
        builder.prettyPrint = false
        builder.allowStructuredMapKeys = false
    }
}
