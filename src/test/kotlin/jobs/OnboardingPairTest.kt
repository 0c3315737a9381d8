/*
 * Three test classes drive the onboarding flows against the local backend and share the top-level
 * helpers. onboarding creates a user, starts the launcher activity so the user is loaded, then
 * builds OnboardingActivity. current reads which fragment the navigation graph shows, findOf
 * searches the visible view tree by type, and codeOf reads a partner code from the profile JSON.
 * The pairing tests walk to the code step, type a code and check both the step shown and the
 * server's records. The web test builds each started activity by hand from the intents the screens
 * record.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingPairedFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.views.code.CodeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import onboarding.OnboardingRecommendationsPopulator
import onboarding.WorkshopListFragment

/** The screen the onboarding graph shows. */
private fun current(a: Activity) =
    ((a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** The first visible view of [type] under [v]. */
private fun <T : View> findOf(v: View, type: Class<T>): T? {
    // A hidden view is skipped together with its whole subtree.
    if (v.visibility != View.VISIBLE) return null
    // A match is returned before its children are searched, so the outermost match wins.
    if (type.isInstance(v)) return type.cast(v)
    // Children are searched in order, and the first non-null result ends the search.
    if (v is ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), type)?.let { return it }
    return null
}

/** The partner code of [token]'s user at the stand-in. */
private fun codeOf(token: String) =
    Regex("\"partner-code\":\"([^\"]+)\"").find(backendCall("GET", "users/profile", token))!!.groupValues[1]

/** [email]'s new user signed in, the app started from its launcher (which restores the user), then onboarding (as sign-up opens it). */
private fun onboarding(backend: AppBackend, email: String): Pair<String, OnboardingActivity> {
    // Signed in before the launcher runs, so the launcher has a user to load.
    val token = backend.signIn(email)
    val app = RuntimeEnvironment.getApplication()
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup()
    settle()
    // Built with an explicit intent and settled before it is returned together with the token.
    return token to Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get().also { settle() }
}

/**
 * Onboarding's pair-by-code step (pairing's onboarding variant) and its paired confirmation: the
 * intro's invite page opens the code step; "Pair" pairs the typed partner code (PATCH users/{id} with the partner code)
 * and shows the paired step, which names the partner (the user refreshed); its "OK" goes back to the intro's last
 * page (a paired user has no invite page), whose next goes on to the onboarding paywall.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPairTest {
    @get:Rule val backend = AppBackend()

    /**
     * nanoTime keeps the name unique per run, and the paired step's text is checked against this
     * exact name.
     */
    private val partnerName = "ann-${System.nanoTime()}"
    /**
     * Set by pairInOnboarding or by the test itself; it is lateinit, so reading it before either
     * throws.
     */
    private lateinit var partner: String

    /** Onboarding up to the code step, the partner's code typed and "Pair" tapped. */
    private fun pairInOnboarding(): Pair<String, OnboardingActivity> {
        partner = backend.signIn("$partnerName@x.y")
        val (token, screen) = onboarding(backend, "bob-${System.nanoTime()}@x.y")
        // Two taps on the intro's next button lead to the invite page, where the code step is
        // reached.
        tap(screen, "Meditate now")
        tap(screen, "Meditate now")
        tap(screen, "Enter my partner's code")
        // The code is typed without its dashes; a code "ab-cd" goes in as "abcd".
        findOf(screen.window.decorView, CodeTextView::class.java)!!.setCode(codeOf(partner).replace("-", ""))
        settle()
        tap(screen, "Pair")
        return token to screen
    }

    @Test
    fun aPartnersCodeTypedInOnboardingPairsTheUsers() {
        val (me, screen) = pairInOnboarding()
        assertTrue(current(screen) is OnboardingPairedFragment)
        // Both sides are checked: my profile shows the code used, and the partner's profile shows
        // me as secondary-user.
        assertTrue(backendCall("GET", "users/profile", me).contains("\"partner-code-used\":true"))
        assertTrue(backendCall("GET", "users/profile", partner).contains("\"secondary-user\":{\"id\""))
    }

    @Test
    fun myOwnCodeInOnboardingIsRefusedOnTheCodeStepAndThePartnersThenPairs() {
        // The partner signs in first so that a second, valid code exists for the retry.
        partner = backend.signIn("$partnerName@x.y")
        val (me, screen) = onboarding(backend, "gus-${System.nanoTime()}@x.y")
        tap(screen, "Meditate now")
        tap(screen, "Meditate now")
        tap(screen, "Enter my partner's code")
        val field = findOf(screen.window.decorView, CodeTextView::class.java)!!
        field.setCode(codeOf(me).replace("-", ""))
        settle()
        tap(screen, "Pair")
        // After my own code, the code step is still shown together with the refusal message.
        assertTrue(current(screen) is OnboardingInputPairingCodeFragment)
        assertNotNull(find(screen.window.decorView, "That is your own partner code."))
        // The same field object is reused because the step never changed, so the partner's code
        // goes into the view already on screen.
        field.setCode(codeOf(partner).replace("-", ""))
        settle()
        tap(screen, "Pair")
        assertTrue(current(screen) is OnboardingPairedFragment)
    }

    @Test
    fun thePairedStepNamesThePartnerAndGoesOnToThePaywall() {
        val (_, screen) = pairInOnboarding()
        assertNotNull(find(screen.window.decorView, "You are now paired with $partnerName."))
        // OK returns to the intro's last page, where a single next tap reaches the paywall.
        tap(screen, "OK")
        assertTrue(current(screen) is OnboardingIntroFragment)
        tap(screen, "Meditate now")
        assertTrue(current(screen) is OnboardingPremiumFragment)
    }
}

/**
 * The first session played from onboarding: a new user, who has no series yet, goes from the onboarding
 * paywall (unpaid) to the first session's player; playing it through completes it on the server
 * (POST user_series/complete_session_with_timestamp adds the session's series) and shows its results.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFirstSessionTest {
    @get:Rule val backend = AppBackend()

    @Test
    fun theFirstSessionPlayedFromOnboardingCompletes() {
        val (token, screen) = onboarding(backend, "first-${System.nanoTime()}@x.y")
        // A new user starts with an empty series list; the completion check below relies on that.
        assertEquals("{\"data\":[]}", backendCall("GET", "user_series", token))
        tap(screen, "Meditate now")
        tap(screen, "Meditate now")
        tap(screen, "I'll do it later")
        tap(screen, "Meditate now")
        // Continue on the paywall records the player's start, and the player is built from that
        // intent.
        tap(screen, "Continue")
        val player = Robolectric.buildActivity(SessionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get().also { settle() }
        tap(player, "We talk things through")
        tap(player, "Next")
        findOf(player.window.decorView, EditText::class.java)!!.setText("More time together")
        settle()
        tap(player, "Next")
        // Session 11 listed with a timestamp shows that completion reached the server before the
        // results are looked for.
        assertTrue(backendCall("GET", "user_series", token).contains("\"completed-sessions-with-timestamps\":[{\"id\":11,"))
        assertNotNull(find(player.window.decorView, "Results"))
    }
}

/**
 * Web onboarding: a user who did the first session and bought a subscription on the web (Stripe) signs in
 * through the login screens (OnboardingLoginFragment.onLoginSuccess) and gets the web onboarding pager: the welcome
 * page, whose next shows the partner-invite page; skipping it shows the series recommended after that session (added
 * to the user's home, each opening its series), then the coming live classes (a tap books one, another tap cancels it), then the first session's intro, which
 * opens the next-up session in the player.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingWebTest {
    @get:Rule val backend = AppBackend()

    private lateinit var screen: Activity
    /**
     * Null until run sees a started activity; follow uses the intent and clears it.
     */
    private var started: Intent? = null

    /** Lets the app run; an activity the screen starts is kept in [started]. */
    private fun run() = repeat(40) {
        // Up to 40 rounds of idling with 50 ms sleeps, returning as soon as the screen has started
        // an activity. Each nextStartedActivity read takes the start off the shadow's queue.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(screen).nextStartedActivity?.let { started = it; return }
        Thread.sleep(50)
    }

    private fun post(path: String, body: String, token: String? = null): String {
        // Rooted at the host rather than /api/v1, so it can reach the /_stub paths as well.
        val c = java.net.URL("http://localhost:3000$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        // use closes the stream once the body is written; reading inputStream then throws on an
        // error status.
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** The view of the pager's page [type]. */
    private fun page(type: Class<out Fragment>): View {
        // Recurses into each fragment's child manager, so fragments nested inside the pager are
        // found; requireView throws if the page has no view yet.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((screen as FragmentActivity).supportFragmentManager).first { type.isInstance(it) }.requireView()
    }

    /** Taps what shows [text] under [root] (its clickable parent), then lets the app run. */
    private fun click(root: View, text: String) {
        // Climbs from the matched text to its nearest clickable ancestor before pressing.
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\"")
        while (!v!!.isClickable) v = v.parent as View
        v.press()
        run()
    }

    /** Builds the activity that [screen] started last. */
    private fun follow(type: Class<out Activity>) {
        // Fails if no start was recorded or if it names a class other than type.
        assertEquals(type.name, started?.component?.className)
        screen = Robolectric.buildActivity(type, started).setup().get()
        started = null
        run()
    }

    @Test
    fun aWebSubscribersLoginOpensTheWebOnboardingPages() {
        val email = "web-${System.nanoTime()}@x.y"
        // Signing up over HTTP returns a token, which the regex takes from the JSON.
        val token = Regex("\"token\":\"([^\"]+)\"").find(post("/api/v1/users", """{"user":{"email":"$email","password":"secret1","first_name":"Web"}}"""))!!.groupValues[1]
        post("/api/v1/user_series", """{"user_series":{"series_id":1}}""", token)
        // Series 1 is added first, then its session 11 is completed, so the user starts the app
        // having done that session.
        post("/api/v1/user_series/complete_session_with_timestamp", """{"user_series":{"series_id":1,"session_id":11}}""", token)
        // The query string ties the subscription to this email before the user logs in.
        post("/_stub/stripe_subscription?email=$email&id=sub_web", "{}")
        // in a relationship, so the partner-invite page is theirs
        val id = Regex("\"id\":(\\d+)").find(backendCall("GET", "users/profile", token))!!.groupValues[1]
        backendCall("PUT", "users/$id", token, """{"user":{"assessment_fields":{"relationship_status":"partnered"}}}""")

        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        run()
        follow(LoginActivity::class.java)
        tap(screen, "Log in")
        // A breadth-first walk, one level at a time, that ends when a level has no children.
        // Unlike findOf it ignores visibility, so the fields are matched by hint alone.
        val fields = generateSequence(listOf(screen.window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten()
        fields.filterIsInstance<EditText>().first { it.hint?.toString() == "Email" }.setText(email)
        fields.filterIsInstance<EditText>().first { it.hint?.toString() == "Password" }.setText("secret1")
        screen.findViewById<View>(R.id.title_text).press()   // the form's "Log in" button
        run()
        follow(OnboardingWebActivity::class.java)

        tap(screen, "Meditate now")
        assertNotNull(find(screen.window.decorView, "Invite your partner"))
        assertNotNull(find(screen.window.decorView, "I'll do it later"))
        // The same climb to a clickable ancestor as click, but without run, so the loop below
        // drives the looper itself.
        var later: View? = find(screen.window.decorView, "I'll do it later")
        while (!later!!.isClickable) later = later.parent as View
        later.press()
        // the series recommended after the session done on the web show once they are all added to the user's home
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000   // bounded in real time: the stand-in answers on its own thread
        while (System.currentTimeMillis() < deadline) {
            // Stops once the recommendations page shows its heading and the server lists Evening
            // calm. runCatching covers the time before that page has a view.
            if (runCatching { find(page(OnboardingRecommendationsPopulator::class.java), "Recommended for you") }.getOrNull() != null && backendCall("GET", "user_series", token).contains("\"title\":\"Evening calm\"")) break
            // Runs one due main-looper task at a time; when none is due, it sleeps 5 ms so the
            // server's thread can answer.
            if (looper.nextScheduledTaskTime == java.time.Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(backendCall("GET", "user_series", token).contains("\"title\":\"Evening calm\""))
        run()
        // a tap on one opens its page
        val recommendations = page(OnboardingRecommendationsPopulator::class.java)
        assertNotNull(find(recommendations, "Handling Conflict"))
        assertTrue(backendCall("GET", "user_series", token).contains("\"title\":\"Handling Conflict\""))
        click(recommendations, "Handling Conflict")
        // Clicking records a SeriesActivity start; clearing started keeps it from satisfying the
        // later check.
        assertEquals(SeriesActivity::class.java.name, started?.component?.className)
        started = null
        click(recommendations, "Meditate now")
        // the coming live classes; past this last page, the first session's intro, which opens the next-up session's player
        val workshops = page(WorkshopListFragment::class.java)
        // The class is scrolled into view first so that click can find it among the visible rows.
        assertNotNull(scrollTo(list(workshops)!!, "Talk it out"))
        click(workshops, "Talk it out")
        // The trailing comma in "workshop-event-id":1, matches id 1 and not 10 or 11.
        assertTrue(backendCall("GET", "purchased_workshops", token).contains("\"workshop-event-id\":1,"))
        assertNotNull(find(workshops, "Reserved"))   // the row shows the booking, its spinner gone
        click(workshops, "Reserved")   // a tap on one's own booking cancels it: the row shows it free again
        // After the cancel, the title is still shown and the Reserved marker is gone.
        assertTrue(find(workshops, "Talk it out") != null && find(workshops, "Reserved") == null)
        click(workshops, "Next")
        // Next on the last workshop page leads to the session player.
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
    }
}
