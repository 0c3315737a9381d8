/*
 * Launches the app's launcher activity under Robolectric and reports which activity it starts
 * next, covering both outcomes of the splash. startedAfterSplash polls the splash's shadow for a
 * started intent, idling the main looper and sleeping between tries so that background work can
 * finish. The signed-in case writes a token into the SessionStore that Koin holds before
 * launching, then builds MainActivity from the started intent to check the tab it opens on. With
 * no started intent, both tests fail on the class name comparison rather than by timing out.
 */
package start

import app.prefs.SessionStore
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import common.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start (MainApplication -> Koin -> the launcher's SplashActivity and its SplashFragment -> ProfileModule.showNext):
 * a new install goes on to the landing screen (LoginActivity), a user whose sign-in left a token goes to the main screen,
 * which opens on its home tab.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun screenAfterSplash(): String? = startedAfterSplash()?.component?.className

    private fun startedAfterSplash(): android.content.Intent? {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the splash through create, start and resume, so its own start logic begins
        // before the polling below.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup()
        // Up to 40 tries with 50 ms of real sleep each, about 2 s, before giving up with null.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            shadowOf(splash.get()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun aNewInstallStartsOnTheLandingScreen() = assertEquals(LoginActivity::class.java.name, screenAfterSplash())

    @Test
    fun aSignedInUserStartsOnTheMainScreen() {
        // Written into the SessionStore that Koin hands out, before the splash is built, so the
        // splash's check finds a token.
        KoinJavaComponent.get<SessionStore>(SessionStore::class.java).authToken = "token-of-a-signed-in-user"
        val started = startedAfterSplash()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        // the main screen opens on its home tab: the bottom navigation's home item, the home screen in the tab's graph
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        // Idling lets the navigation setup posted during setup run before the selected tab and the
        // fragment are read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.action_home, main.binding.bottomNavigation.selectedItemId)
        assertNotNull(ActivityUtils.findFragment(main, ActivityUtils.findHostFragment(main), HomeFragment::class.java))
    }
}
