/*
 * Exercises the user endpoints against the StandIn rule, which signs users up and hands out
 * Retrofit and Ktor clients that carry one user's token. Each test signs up its own users and
 * mixes the two client styles: Retrofit's UsersApi and StartupApi calls run synchronously through
 * execute(), while the app's fetch coroutines and raw Ktor posts run inside runBlocking. The
 * pairing test depends on its order, since unpairing only has something to undo after the second
 * user has used the first user's partner code. Assertions read the response shape of data,
 * attributes, relationships and an included list that holds the partner.
 */
package remote

import app.auth.responses.AuthResponse
import app.network.api2.StartupApi
import app.network.api2.UsersApi
import app.startup.AppVersion
import app.startup.StartupRequest
import app.user.attributes.SubscriptionCodeResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import requests.SubscriptionCodeRequest
import requests.AccountSettingsRequest
import requests.ProfileFields
import requests.ProfileUpdateRequest
import requests.PurchaseUserUpdate
import kotlinx.datetime.Instant
import app.remote.FetchAccountCoroutine
import app.remote.FetchUserCoroutine
import app.remote.FetchUserProfileCoroutine
import app.remote.unpairUserRequest
import app.user.attributes.UserData
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requests.PairingCodeUpdate
import requests.PreferencesRequest

/** User: profile (Retrofit UsersApi), profile update, purchase record, startup, subscription codes, pairing by partner code (PATCH users/{id}), unpairing; UserResponse with the partner in included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class UserRemoteTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test method; every client
     * below is built from it and carries one signed-up user's token.
     */
    @get:Rule val standIn = StandIn()


    @Test
    fun profilePairingAndUnpairing() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        val ben = standIn.signUp("ben@example.com")

        // Retrofit leaves body() null on a non-success response, so the !! fails the test at once
        // instead of failing later on a field.
        val profile = standIn.retrofit(UsersApi::class.java, ann.token).getUserProfile().execute().body()!!
        assertEquals(ann.user.id, profile.data.id)
        assertEquals("ann@example.com", profile.data.attributes.email)
        assertEquals(ann.user.partnerCode, profile.data.attributes.partnerCode)
        assertTrue(profile.data.attributes.createdAt != null)

        // The second user's client sends the first user's partner code to the second user's own
        // id; the partner then has to show up three ways: as primaryUser in the attributes, as the
        // relationship's id, and as the only included resource (single() also fails if there are
        // zero or several).
        val paired = FetchUserProfileCoroutine(ben.user.id, PreferencesRequest(PairingCodeUpdate(ann.user.partnerCode))).fetch(standIn.ktor(ben.token))
        assertEquals(true, paired.data.attributes.partnerCodeUsed)
        assertEquals("ann", paired.data.attributes.primaryUser.firstName)
        assertEquals(ann.user.id, (paired.included.single() as UserData).id)
        assertEquals(ann.user.id, paired.data.relationships.primaryUser.data.id)

        // Unpairing takes only the client, so the user it acts on comes from the token; afterwards
        // the flag is false, nothing is included and primaryUser is null.
        val alone = unpairUserRequest(standIn.ktor(ben.token))
        assertEquals(false, alone.data.attributes.partnerCodeUsed)
        assertTrue(alone.included.isEmpty())
        assertNull(alone.data.attributes.primaryUser)
    }

    @Test
    fun profileUpdateAndPurchase() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        val client = standIn.ktor(ann.token)
        // The update carries only profile fields, and the email set at sign-up still comes back
        // unchanged in the response.
        val named = FetchUserCoroutine(ann.user.id, ProfileUpdateRequest(ProfileFields("Annie", "Lind", null, "Ben", 4))).fetch(client)
        assertEquals("Annie", named.data.attributes.firstName)
        assertEquals("Ben", named.data.attributes.partnerName)
        assertEquals("ann@example.com", named.data.attributes.email)

        // a Play purchase is recorded, not trusted: premium stays as the server's own data says
        val purchase = PurchaseUserUpdate("token-1", "com.lp.monthly.29", Instant.parse("2027-01-12T00:00:00Z"), "29.99", false)
        val after = FetchAccountCoroutine(ann.user.id, AccountSettingsRequest(purchase)).fetch(client)
        assertEquals("token-1", after.data.attributes.receiptData)
        assertEquals(false, after.data.attributes.premium)
        assertEquals("com.lp.monthly.29", standIn.server.purchases("ann@example.com").single()["product_id"])
    }

    @Test
    fun startupAndSubscriptionCodes() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        // Startup is a synchronous Retrofit PUT whose response echoes the device name and the app
        // version string that were sent.
        val device = standIn.retrofit(StartupApi::class.java, ann.token).putStartup(StartupRequest("Pixel 8", "14", AppVersion("2.1.21"))).execute().body()!!
        assertEquals("Pixel 8", device.name)
        assertEquals("2.1.21", device.version)

        val client = standIn.ktor(ann.token)
        // A known code validates with an empty errors list; this call also changes the profile
        // read further down.
        assertTrue(client.post("subscription_codes/validate") { setBody(SubscriptionCodeRequest("ACME2026")) }.body<SubscriptionCodeResponse>().errors.isEmpty())
        // The unknown code has to surface as a ClientRequestException, which Ktor raises for 4xx
        // responses when response validation is on; if the call did not throw, exceptionOrNull()
        // is null and the cast itself fails the test.
        assertEquals(404, (runCatching { client.post("subscription_codes/validate") { setBody(SubscriptionCodeRequest("NOPE")) } }.exceptionOrNull() as io.ktor.client.plugins.ClientRequestException).response.status.value)
        // Read back after validation: the good code has switched on the free subscription and set
        // the organization on the profile.
        val profile = standIn.retrofit(UsersApi::class.java, ann.token).getUserProfile().execute().body()!!.data.attributes
        assertEquals(true, profile.hasFreeSubscription)
        assertEquals("b2b2c-acme", profile.organization)
    }
}
