/*
 * Reads the analytics keys from manifest meta-data on every access. Nothing is cached, so each
 * read repeats the package-manager lookup.
 */
package com.garvovel.core.utils.analytics

import android.content.pm.PackageManager

/**
 * The analytics services' project keys. They are not part of the source: the app reads them from
 * its manifest meta-data (com.mixpanel.token, io.customer.site_id, io.customer.api_key); a key that
 * is absent reads as empty.
 */
private fun TrackerConfig.metaData(name: String): String {
    // With no context there is no manifest to read, so the key is empty.
    val context = mContext ?: return ""
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    // A missing bundle, a missing key or a non-string value all give "".
    return info.metaData?.getString(name).orEmpty()
}

internal val TrackerConfig.mixpanelToken: String
    get() = metaData("com.mixpanel.token")

internal fun getCustomerIOSiteId(config: TrackerConfig): String = config.metaData("io.customer.site_id")

internal fun getCustomerIOApiKey(config: TrackerConfig): String = config.metaData("io.customer.api_key")
