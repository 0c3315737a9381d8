/*
 * Merges a fresh user into the cached one.
 */
package app.util

import com.garvovel.core.domain.model.User

/**
 * The cached user updated from a fresh copy of the same account: the fresh values win; the token,
 * which the server's user resource doesn't carry, is kept from the cached user.
 */
fun User.merge(other: User): User? {
    // A different id gives null, not an unmerged user.
    if (other.id != id) return null
    return other.copy(token = other.token ?: token)
}
