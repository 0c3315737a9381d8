/*
 * Suspending call that passes a deep-link URI and optional input event to the handler's
 * liveDataUtils.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent

suspend fun DeepLinkEventTask(
    handler: DeepLinkHandler,
    uri: Uri,
    event: InputEvent?,
): Unit = handler.liveDataUtils.handleDeepLinkEvent(uri, event)
