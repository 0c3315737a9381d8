package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * The premium-bought screen over the paywall the user just bought from (the paywall's form of
 * [SplashModule.showPremium]): it is pushed on the paywall, and [animationCallback] runs once the
 * user leaves it (the paywall then closes itself).
 */
fun SplashModule.showPremium(location: String, animationCallback: () -> Unit) {
    showPremium(false, location)
    val boughtId = navController.currentDestination?.id
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            if (destination.id != boughtId) {
                controller.removeOnDestinationChangedListener(this)
                animationCallback()
            }
        }
    })
}
