package jobs

import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.MediaType.Companion.toMediaType
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import app.error.dto.NetworkError
import app.error.dto.ErrorResponse
import app.network.api.ApiCallback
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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component!!.className) as Class<Activity>).setup()
        idle()
        val chat = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        idle()
        val list = chat.findViewById<ViewGroup>(R.id.message_list)

        BackendServer.get().offline = true
        chat.findViewById<EditText>(R.id.view_237).setText("Sent without network")
        chat.findViewById<View>(R.id.view_dc).press()
        repeat(100) { if (ShadowDialog.getLatestDialog()?.isShowing != true) settle() }
        assertTrue("no error shown", ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss(); settle()
        assertTrue("not marked unsent: " + shown(list), retryIconShown(row(list, "Sent without network")))
        assertFalse(chat.isFinishing)

        BackendServer.get().offline = false
        tap(chat, "Sent without network")
        repeat(100) { if (retryIconShown(row(list, "Sent without network"))) settle() }
        assertEquals(1, Regex("Sent without network").findAll(backendCall("GET", "messages", couple.me)).count())
        assertEquals(shown(list).toString(), 1, shown(list).count { it == "Sent without network" })
        assertFalse(retryIconShown(row(list, "Sent without network")))
    }

    /** A request the server refuses with its error body ({"errors":[{"detail"}]}): the handler gets the server's detail as the message. */
    @Test
    fun aRefusedRequestsDetailIsTheMessage() {
        var error: ErrorResponse? = null
        val handler = object : WebserviceCoreResponseHandler {
            override fun handleResponse(response: NetworkError?, error0: ErrorResponse?) { error = error0 }
        }
        val call = object : Call<Any> {
            override fun execute(): Response<Any> = throw UnsupportedOperationException()
            override fun enqueue(callback: Callback<Any>) = throw UnsupportedOperationException()
            override fun isExecuted() = true
            override fun cancel() = Unit
            override fun isCanceled() = false
            override fun clone(): Call<Any> = this
            override fun request() = throw UnsupportedOperationException()
            override fun timeout() = throw UnsupportedOperationException()
        }
        val body = """{"errors":[{"detail":"The message is too long"}]}""".toResponseBody("application/json".toMediaType())
        ApiCallback(handler, null).onResponse(call, Response.error<Any>(422, body))
        assertEquals("The message is too long", error?.error)
    }
}
