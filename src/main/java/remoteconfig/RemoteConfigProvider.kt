package remoteconfig

/**
 * A source of remote flags that can fetch the latest values and make them active.
 */
interface RemoteConfigProvider {
    /** Returns whether newly fetched values were activated. */
    suspend fun fetchAndActivate(): Boolean
}
