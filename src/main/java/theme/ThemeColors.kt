/*
 * Each call turns the theme's colour resource id into a colour int through ContextCompat, using
 * the given context's resources.
 */
package theme

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import themes.ColorTheme

/**
 * Resolves a ColorTheme's colours; a missing theme counts as TEXT.
 */
object ThemeColors {
    @JvmStatic
    fun foregroundColor(context: Context, theme: ColorTheme?): Int =
        ContextCompat.getColor(context, (theme ?: ColorTheme.TEXT).foreground)

    @JvmStatic
    fun backgroundColor(context: Context, theme: ColorTheme?): Int =
        ContextCompat.getColor(context, (theme ?: ColorTheme.TEXT).background)

    @JvmStatic
    fun applyTint(textView: TextView, theme: ColorTheme?) {
        // Only the text colour changes; for example, a null theme gives black text.
        textView.setTextColor(foregroundColor(textView.context, theme))
    }
}
