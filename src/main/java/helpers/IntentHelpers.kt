/*
 * One shared Intent lambda that does nothing, for builders to use as their default.
 */
package helpers

import android.content.Intent

/** The intent builders' shared default block: the extras of an intent started with none (it adds nothing). */
object IntentHelpers {
    @JvmField
    val defaultBlock: Intent.() -> Unit = {}
}
