/*
 * Turns the server's device status into two update checks.
 */
package com.garvovel.core.domain.model

import app.enums.DeviceStatus
import kotlinx.serialization.Serializable

/**
 * What the server answers about this device's app version at startup.
 */
@Serializable
data class DeviceInfo(
    val name: String?,
    val platform: String?,
    val version: String?,
    val status: DeviceStatus?,
    val message: String?,
) {
    /** A newer version exists, whether or not it is required. */
    val isUpdateAvailable: Boolean
        get() = status == DeviceStatus.UPDATE_AVAILABLE || status == DeviceStatus.UPDATE_REQUIRED

    /**
     * True only for UPDATE_REQUIRED; that status also makes isUpdateAvailable true, and a null
     * status makes both false.
     */
    val isUpdateRequired: Boolean
        get() = status == DeviceStatus.UPDATE_REQUIRED
}
