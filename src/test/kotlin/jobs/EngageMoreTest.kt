package jobs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.PickerDialogFragment
import app.di.ServiceLocator
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumFragment
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.cyletix.lasting.v2.utils.firebase.LastingFirebaseMessagingService
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sheets.ConfirmationBottomSheet
import java.net.HttpURLConnection
import java.net.URL

/**
 * More engagement jobs. Rate the app (35): a new account's main screen asks Play for a review once (Play's review and
 * update services are the served libraries' fakes here); an update Play offers opens the update sheet, whose button
 * starts Play's update. Buy premium (29): the daily paywall for accounts older than a day, and the app's /premium link.
 * Push (28): a data message refreshes the user's series and profile.
 */
@RunWith(RobolectricTestRunner::class)
class EngageMoreTest {
    @get:Rule val backend = AppBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /** Signs a new user in whose account the stand-in dates back by [days]. */
    private fun user(tag: String, days: Int = 0): String {
        val email = "$tag-${System.nanoTime()}@x.y"
        val token = backend.signIn(email)
        if (days > 0) {
            val post = URL("http://localhost:3000/_stub/created_at?email=$email&days=$days").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            assertEquals(200, post.responseCode)
        }
        return token
    }

    private fun askedForReview() = (app as MainApplication).getAppSettings().hasCompletedAppRating

    @Test
    fun aNewAccountIsAskedForAReviewOnce() {
        user("review")
        assertFalse(askedForReview())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertTrue("Play's review was asked for", askedForReview())
        assertFalse(screen.get().ratingPending)
        // asked once: coming back to the screen asks nothing more and shows no rating dialog
        screen.pause().resume()
        settle()
        assertFalse(screen.get().ratingPending)
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is PickerDialogFragment })
    }

    @Test
    fun anUpdatePlayOffersOpensTheSheetWhoseButtonStartsIt() {
        user("update")
        val play = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager
        play.setUpdateAvailable(9999)
        val main = main()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheet>().single()
        assertEquals("Update", sheet.requireView().findViewById<TextView>(com.cyletix.lasting.R.id.sheetConfirmButton).text.toString())
        sheet.requireView().findViewById<View>(com.cyletix.lasting.R.id.sheetConfirmButton).press()
        settle()
        assertTrue("Play's update confirmation is up", play.isConfirmationDialogVisible)
    }

    @Test
    fun theUpdateSheetSurvivesARotation() {
        user("turn")
        (AppUpdateManagerFactory.create(app) as FakeAppUpdateManager).setUpdateAvailable(9999)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val main = screen.recreate().get()
        settle()
        // one sheet, with its texts: the recreated blank one closes
        val sheets = main.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheet>()
        assertEquals(listOf("Update"), sheets.map { it.requireView().findViewById<TextView>(com.cyletix.lasting.R.id.sheetConfirmButton).text.toString() })
    }

    @Test
    fun theDailyPaywallOpensForAnAccountOlderThanADay() {
        user("daily", days = 2)
        val main = main()
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, paywall?.component?.className)
        assertEquals("Open App Popup", paywall.getStringExtra("LOCATION_EXTRA"))
    }

    @Test
    fun thePremiumLinkOpensThePaywall() {
        user("link")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://app.link/premium"))).setup().get()
        settle()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started?.component?.className)
        val paywall = Robolectric.buildActivity(PremiumActivity::class.java, started).setup().get()
        settle()
        assertNotNull(paywall.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.firstOrNull { it is PremiumFragment })
    }

    @Test
    fun aDataPushRefreshesTheUsersSeriesAndProfile() {
        val token = user("push")
        main()
        val store = ServiceLocator.repository()
        assertTrue(store.getAllWelteRio().none { it.seriesId == 3L })
        // meanwhile, on another device: series 3 added to home, the name changed
        backendCall("POST", "user_series", token, """{"user_series":{"series_id":3}}""")
        val id = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", token))!!.groupValues[1]
        backendCall("PUT", "users/$id", token, """{"user":{"first_name":"Renamed"}}""")

        val service = Robolectric.buildService(LastingFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("kind", "series") }))
        settle()
        assertTrue(store.getAllWelteRio().any { it.seriesId == 3L })
        assertEquals("Renamed", store.getUser()?.firstName)
    }

    /** The rules the jobs above rest on: who is asked, and when the paywall stays away. */
    @Test
    fun anOldAccountIsNotAskedAndADayOldOneGetsNoPaywall() {
        user("old", days = 20)
        val old = main()
        assertFalse("accounts of ten days or more are not asked for a review", askedForReview())
        while (shadowOf(old).nextStartedActivity != null) Unit

        user("fresh")
        val main = main()
        assertNull("a new account gets no paywall", shadowOf(main).nextStartedActivity)
    }
}

