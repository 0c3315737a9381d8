package app.navigation

/** A router that can open the paywall. */
interface PaywallRouter {
    /** Opens the paywall; [fromLocation] names the screen it was opened from (analytics). */
    fun showPaywall(fromLocation: String)
}
