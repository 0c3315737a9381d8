package com.garvovel.core.utils.analytics

import com.garvovel.core.domain.model.User

/** The start's form of IdentifyConfig (SplashUserLaunch): the notifications flag, the second flag and the version by these names. */
fun IdentifyConfig(user: User, syncData: Boolean, pairedToPartner: Boolean, applicationVersion: String): IdentifyConfig =
    IdentifyConfig(user, syncData, pairedToPartner, applicationVersion, null)
