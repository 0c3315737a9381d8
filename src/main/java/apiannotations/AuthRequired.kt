package apiannotations

/**
 * Marks a Retrofit call as one that needs the user's auth; RetryCallAdapterFactory retries such
 * calls when remote config turns retrying on.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AuthRequired
