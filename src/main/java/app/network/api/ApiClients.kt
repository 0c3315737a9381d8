/*
 * Exposes whatever RecordUpdateService.INSTANCE holds as a static legacy property for Java
 * callers.
 */
package app.network.api

/**
 * The service holders of the legacy (Retrofit) API by the name the session screens reach them
 * with: [legacy] is the user-session service, on the shared lazy Retrofit setup.
 */
object ApiClients {
    @JvmStatic
    val legacy: BaseApiService
        get() = RecordUpdateService.INSTANCE
}
