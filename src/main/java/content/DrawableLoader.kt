/*
 * Performs the same AppCompatResources lookup as compat.DrawableLoader under the name
 * loadDrawable, returning whatever AppCompat gives for the id.
 */
package content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource (vectors included); null when the resource has none. */
object DrawableLoader {
    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
