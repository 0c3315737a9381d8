package app.firebase

import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Fetches this device's FCM token and keeps it in the session store (FireBaseToken), where the
 * startup request reads it; true when a token came back.
 */
class GetFirebaseTokenUseCase(private val store: SessionStore) : SuspendUseCase<Any, Boolean>() {
    override suspend fun run(params: Any): Boolean {
        val token: String? = FirebaseMessaging.getInstance().token.await()
        if (token.isNullOrBlank()) return false
        store.firebaseToken = token
        return true
    }
}
