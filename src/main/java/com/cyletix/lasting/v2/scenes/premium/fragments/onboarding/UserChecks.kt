package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import com.garvovel.core.domain.model.User

/** Whether the user is paired with a partner (the form the onboarding paywall calls it in). */
fun User.isPaired(): Boolean = isPaired

/** Whether the user is premium, as the server says (the form the onboarding paywall calls it in). */
fun User.isPremium(): Boolean = isPremium
