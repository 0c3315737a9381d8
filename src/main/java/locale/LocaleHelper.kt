/*
 * Reads the per-app locale from the system locale manager and pushes it into a context's resource
 * configuration, and optionally into the JVM default as well.
 */
package locale

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * Applies the locale stored for this app (the per-app language the system keeps, Android 13 and
 * later) to a context's resources.
 */
object LocaleHelper {

    /**
     * Sets the stored app locale on [context]'s configuration; with no stored locale the context
     * keeps the system one. With [updateDefault] the JVM default locale follows it too.
     */
    @JvmStatic
    fun applyLocale(context: Context, updateDefault: Boolean) {
        // Without a stored locale nothing changes, including the JVM default.
        val locale = storedLocale(context) ?: return
        if (updateDefault) {
            Locale.setDefault(locale)
        }
        val resources = context.resources
        // Works on a copy of the current configuration and changes only its locale before writing
        // it back.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun storedLocale(context: Context): Locale? {
        // LocaleManager exists only from API 33, so older devices get null.
        if (Build.VERSION.SDK_INT < 33) return null
        val manager = context.getSystemService(LocaleManager::class.java) ?: return null
        val locales = manager.applicationLocales
        // Only the first locale of a multi-locale list is used.
        return if (locales.isEmpty) null else locales[0]
    }
}
