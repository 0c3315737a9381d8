/*
 * Suspending call that passes a deep-link URI to the handler's liveDataUtils.
 */
package app.deeplink

import android.net.Uri

suspend fun DeepLinkUriTask(
    handler: DeepLinkHandler,
    uri: Uri,
): Unit = handler.liveDataUtils.handleDeepLinkUri(uri)
