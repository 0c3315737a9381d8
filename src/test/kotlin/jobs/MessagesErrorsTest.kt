/*
 * A Robolectric test of the chat's send-failure path. A paired couple is created, the launcher
 * activity runs, and then MessageActivity opens for the signed-in user. The device keeps reporting
 * internet while the backend server is switched offline. The test checks the error dialog and the
 * row's retry icon. Back online, it checks that a tap resends the message exactly once, both on
 * the server and in the list.
 */
package jobs

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.cyletix.lasting.R
import com.cyletix.lasting.message.MessageActivity
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The chat's error paths: a message that can't be sent, and its retry (a class of its own: the app keeps its chat cache in statics). */
@RunWith(RobolectricTestRunner::class)
class MessagesErrorsTest {
    @get:Rule val backend = AppBackend()

    /** The row of the message list that shows [text] (the list's direct child). */
    private fun row(list: ViewGroup, text: String): View? { shown(list); var v = find(list, text) ?: return null; while (v.parent !== list) v = v.parent as View; return v }

    /**
     * True only when the row is a ViewGroup with a visible ImageView as a direct child; a missing
     * row or a plain view counts as no icon.
     */
    private fun retryIconShown(row: View?): Boolean = row is ViewGroup && (0 until row.childCount).any { row.getChildAt(it).let { c -> c is ImageView && c.visibility == View.VISIBLE } }

    /**
     * A message sent without network: the chat says so, keeps it marked unsent (the retry icon) and stays usable; back
     * online, a tap on it sends it again (the same client id): the server has it once, and the chat shows it once, sent.
     */
    @Test
    fun aMessageSentWithoutNetworkIsMarkedUnsentAndSentOnceOnRetry() {
        val couple = Couple(backend, "offline")
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network internet capability, so the app's connectivity checks see the
        // device online throughout.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Starts the app's launcher activity, looked up through the package manager, before the
        // chat opens.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()
        val chat = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        idle()
        val list = chat.findViewById<ViewGroup>(R.id.message_list)

        BackendServer.get().offline = true
        chat.findViewById<EditText>(R.id.view_237).setText("Sent without network")
        chat.findViewById<View>(R.id.view_dc).press()
        // settle() runs only while no dialog is showing, for up to 100 rounds.
        repeat(100) { if (ShadowDialog.getLatestDialog()?.isShowing != true) settle() }
        assertTrue("no error shown", ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss(); settle()
        assertTrue("not marked unsent: " + shown(list), retryIconShown(row(list, "Sent without network")))
        assertFalse(chat.isFinishing)

        BackendServer.get().offline = false
        tap(chat, "Sent without network")
        // Keeps settling while the retry icon is still visible, for up to 100 rounds.
        repeat(100) { if (retryIconShown(row(list, "Sent without network"))) settle() }
        // Counts the text in the server's messages JSON; exactly one means the retry did not post
        // a second copy.
        assertEquals(1, Regex("Sent without network").findAll(backendCall("GET", "messages", couple.me)).count())
        assertEquals(shown(list).toString(), 1, shown(list).count { it == "Sent without network" })
        assertFalse(retryIconShown(row(list, "Sent without network")))
    }
}
