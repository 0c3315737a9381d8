/*
 * Pairs each auth failure with its HTTP status; 422 appears twice, so a lookup by code alone
 * cannot tell those two apart.
 */
package app.error

/**
 * The server's HTTP statuses that the core auth jobs answer with a bare error: the same statuses
 * the login screens' own tasks single out (app.login.tasks: 404 for a sign-in with no such account,
 * 422 for a magic link or a reset asked for an unknown email).
 */
enum class ErrorCode(val code: Int) {
    AUTH_ERROR(404),
    MAGIC_LINK_REQUEST(422),
    FORGOT_PASSWORD_REJECTED(422)
}
