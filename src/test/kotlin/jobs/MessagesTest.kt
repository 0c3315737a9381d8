package jobs

import com.garvovel.core.domain.model.Message
import app.notes.BadgeCountManager
import app.di.ServiceLocator
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cyletix.lasting.R
import com.cyletix.lasting.message.MessageActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The chat: a paired user who started the app (the launcher loads the user) opens the chat, sees the partner's
 * message, writes one and sends it; the server has it. A draft left in the field is there when the chat opens again.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule val backend = AppBackend()

    @Test
    fun aPairedUserReadsAndSendsChatMessages() {
        val couple = Couple(backend, "chat")
        backendCall("POST", "messages", couple.partner, """{"message":{"text":"Hi from your partner","client_id":"c-1"}}""")

        val application = RuntimeEnvironment.getApplication()
        // the phone is online (the chat checks for an internet connection before it fetches)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()

        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup()
        val chat = screen.get()
        idle()
        assertFalse(chat.isFinishing)
        val list = chat.findViewById<ViewGroup>(R.id.message_list)

        val field = chat.findViewById<EditText>(R.id.view_237)
        field.setText("Hello from the app")
        idle(5)
        chat.findViewById<View>(R.id.view_dc).press()
        idle()
        assertTrue(backendCall("GET", "messages", couple.me).contains("\"text\":\"Hello from the app\""))
        // the list shows the thread: the partner's message (fetched when the chat opened) and the one just sent
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf("Hi from your partner", "Hello from the app")))

        // the sent text left the field; a draft typed there, the chat left with its back button (the screen paused and
        // destroyed, as a phone does) and opened again: the draft is in the field
        assertEquals("", field.text.toString())
        field.setText("Half a thought")
        chat.findViewById<View>(R.id.icon_view).press()
        assertTrue(chat.isFinishing)
        screen.pause().stop().destroy()
        idle()
        val again = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        idle()
        assertEquals("Half a thought", again.findViewById<EditText>(R.id.view_237).text.toString())
    }

    /** The app icon's badge counts the unread messages that others sent, not the user's own. */
    @Test
    fun theBadgeCountsUnreadMessagesFromOthers() {
        Couple(backend, "badge")
        val application = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()
        val cache = ServiceLocator.getNoteCache()
        val me = cache.getUser()!!.id
        cache.addMessage(Message(901L, "Hi from your partner", me + 1, "c-901", null, null))
        cache.addMessage(Message(902L, "Hello", me, "c-902", null, null))
        assertEquals(1, BadgeCountManager.getInstance().countUnreadMessages())
    }
}
