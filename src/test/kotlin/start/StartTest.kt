package start

import app.prefs.SessionStore
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import org.junit.Assert.assertEquals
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
 * a new install goes on to the landing screen (LoginActivity), a user whose sign-in left a token goes to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun screenAfterSplash(): String? {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup()
        repeat(40) {
            ShadowLooper.idleMainLooper()
            shadowOf(splash.get()).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun aNewInstallStartsOnTheLandingScreen() = assertEquals(LoginActivity::class.java.name, screenAfterSplash())

    @Test
    fun aSignedInUserStartsOnTheMainScreen() {
        KoinJavaComponent.get<SessionStore>(SessionStore::class.java).authToken = "token-of-a-signed-in-user"
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
