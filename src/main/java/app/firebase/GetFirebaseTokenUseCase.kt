/*
 * Gets the messaging token by suspending on the Firebase task, and stores the token only when it
 * is not blank.
 */
package app.firebase

import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Fetches this device's FCM token and keeps it in the session store (FireBaseToken), where the
 * startup request reads it; the token (null when none came back), which the support mails quote.
 */
class GetFirebaseTokenUseCase(private val store: SessionStore) : SuspendUseCase<Any, String?>() {
    override suspend fun run(params: Any): String? {
        val token: String? = FirebaseMessaging.getInstance().token.await()
        // A null or blank token returns null and leaves any token already in the store unchanged.
        if (token.isNullOrBlank()) return null
        store.firebaseToken = token
        return token
    }
}
