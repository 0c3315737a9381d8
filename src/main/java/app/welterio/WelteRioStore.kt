/*
 * Holds two lists that callers replace whole and read back. Each setter stores its own copy, and
 * the fields are volatile, so a list written on one thread is seen complete by readers on others.
 */
package app.welterio

import com.garvovel.core.domain.model.WelteRio

/**
 * The user's series (user series) and the partner's, as WelteRioManager last read or changed them;
 * kept in memory for the app's lifetime (one instance through DI).
 */
class WelteRioStore {

    @Volatile
    private var welteRio: List<WelteRio> = emptyList()

    @Volatile
    private var partnerWelteRio: List<WelteRio> = emptyList()

    fun getWelteRio(): List<WelteRio> = welteRio

    fun setWelteRio(list: List<WelteRio>) {
        // Copying means later changes to the caller's list do not show here.
        welteRio = list.toList()
    }

    fun getPartnerWelteRio(): List<WelteRio> = partnerWelteRio

    fun setPartnerWelteRio(list: List<WelteRio>) {
        partnerWelteRio = list.toList()
    }
}
