/*
 * Supplies CreationExtras as a zero-argument function, so it can be passed wherever a () ->
 * CreationExtras is expected.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity as BackPressHost

class ExtrasProvider(
    host: BackPressHost,
    val variant: Int,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    val activity: ComponentActivity = host

    fun createExtras(): CreationExtras {
        val variant = this.variant
        val activity = this.activity
        // All variants, including unknown ones, return the activity's
        // defaultViewModelCreationExtras, so variant does not change the result.
        return when (variant) {
            0 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }

    /**
     * invoke delegates to createExtras for every variant.
     */
    override fun invoke(): CreationExtras {
        return when (variant) {
            0 -> createExtras()
            1 -> createExtras()
            else -> createExtras()
        }
    }
}
