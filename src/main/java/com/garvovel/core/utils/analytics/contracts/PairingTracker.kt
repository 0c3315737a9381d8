/*
 * Contract for pairing screen interactions.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface PairingTracker {
    /**
     * location is a plain String here rather than Values; the three message fields default to
     * null.
     */
    fun trackPairingScreenInteractionEvent(
        action: Values,
        location: String,
        defaultMessage: String? = null,
        message: String? = null,
        prefill: String? = null
    )
}
