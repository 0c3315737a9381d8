/*
 * Checks UserRepository, wired by hand over UserRemoteSource with a do-nothing SessionStore and a
 * real UserCache. The repository reads through a Ktor client that carries the second user's token,
 * maps the response to a domain user and stores that object in the cache. Pairing is then done
 * behind the repository's back with a direct fetch coroutine, so the test can tell a cached read
 * from a server sync.
 */
package remote

import app.prefs.SessionStore
import app.remote.FetchUserProfileCoroutine
import app.remote.UserRemoteSource
import app.user.cache.UserCache
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requests.PairingCodeUpdate
import requests.PreferencesRequest

/** UserRepository over UserRemoteSource: the users resource mapped to the domain User (partner from "included"), kept in UserCache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class UserRepositoryRemoteTest {
    @get:Rule val standIn = StandIn()

    /**
     * Plain in-memory SessionStore; the client already carries the token, so every field starts
     * empty and clearAll does nothing.
     */
    private class Session : SessionStore {
        override var authToken = ""
        override var appUniqueId = ""
        override var firebaseToken = ""
        override fun clearAll() {}
    }

    @Test
    fun profileWithPartnerIsMappedAndCached() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        val ben = standIn.signUp("ben@example.com")
        val cache = UserCache()
        val repository = UserRepository(Session(), cache, UserRemoteSource(standIn.ktor(ben.token)))

        val alone = repository.getUser(false)!!
        assertEquals(ben.user.id, alone.id)
        assertEquals("ben@example.com", alone.email)
        assertNull(alone.partner)
        // assertSame proves the cache holds the very object that was returned, not a copy.
        assertSame(alone, cache.user)

        FetchUserProfileCoroutine(ben.user.id, PreferencesRequest(PairingCodeUpdate(ann.user.partnerCode))).fetch(standIn.ktor(ben.token))

        // From the cache until asked for the server's copy.
        assertNull(repository.getUser(true)!!.partner)
        // syncUser goes to the server, picks up the pairing done above and replaces the cached
        // object with the new one.
        val paired = repository.syncUser()!!
        assertTrue(paired.partnerCodeUsed)
        assertEquals(ann.user.id, paired.partner!!.id)
        assertEquals("ann", paired.partner!!.firstName)
        assertTrue(paired.isPaired)
        assertSame(paired, cache.user)
    }
}
