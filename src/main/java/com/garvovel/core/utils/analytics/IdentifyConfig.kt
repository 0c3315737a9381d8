/*
 * Carries one user with their notification, subscription and app-version state, plus optional
 * extra traits.
 */
package com.garvovel.core.utils.analytics

import com.garvovel.core.domain.model.User

data class IdentifyConfig(
    val user: User,
    val isNotificationsEnabled: Boolean,
    val hasActiveSubscription: Boolean,
    val appVersion: String,
    val additionalTraits: Map<String, Any>? = null,
)
