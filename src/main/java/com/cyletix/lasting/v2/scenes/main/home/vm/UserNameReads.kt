/*
 * Method-form getters over User's name properties, plus a card's enabled flag.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import com.garvovel.core.domain.model.User

// The user's names in the getter form the home view model reads them in.

internal fun User.getUserPartnerName(): String = userPartnerName

/**
 * The user's own display name.
 */
internal fun User.getUserDisplayName(): String = userDisplayName

/**
 * The partner's display name, as User holds it.
 */
internal fun User.getPartnerDisplayName(): String = partnerDisplayName

/** Whether the remote-config card is switched on, under the name the home view model reads. */
internal val remoteConfig.data.CardContent.isEnabled: Boolean
    get() = enabled
