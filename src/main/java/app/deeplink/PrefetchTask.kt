/*
 * Suspending call that runs the handler's liveDataUtils prefetch and returns whatever it returns.
 */
package app.deeplink

suspend fun PrefetchTask(handler: DeepLinkHandler) = handler.liveDataUtils.prefetch()
