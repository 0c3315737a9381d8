package app.usercache

import com.garvovel.core.domain.model.User

/** In-memory holder of the signed-in user, filled after each login or sign-up. */
class UserCache {
    @Volatile
    var user: User? = null

    fun cache(user: User) {
        this.user = user
    }
}
