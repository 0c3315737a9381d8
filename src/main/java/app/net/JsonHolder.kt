/*
 * Keeps one Json instance built with the JsonSettings builder block, exposed as a static field for
 * Java callers.
 */
package app.net

import content.json.JsonSettings
import kotlinx.serialization.json.Json

/**
 * The app's JSON format for code outside Koin (the Retrofit callbacks): unknown keys skipped,
 * lenient, as JsonSettings configures it.
 */
object JsonHolder {
    @JvmField
    val json: Json = Json(builderAction = JsonSettings)
}
