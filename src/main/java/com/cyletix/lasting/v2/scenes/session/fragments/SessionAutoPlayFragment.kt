package com.cyletix.lasting.v2.scenes.session.fragments

import session.ui.SessionAutoPlayBaseFragment
import com.garvovel.core.domain.model.User
import app.ui.binding.SessionDetailBinding

/**
 * Marks the auto-play detail binding as unlocked when the loaded user has, or can have, a partner.
 */
class SessionAutoPlayFragment : SessionAutoPlayBaseFragment() {

	/*** base class: [SessionAutoPlayBaseFragment] ***/

	override fun onUserLoaded(user: User) {
		(binding!! as SessionDetailBinding).unlocked = user.hasOrCanHavePartner()
	}
}
