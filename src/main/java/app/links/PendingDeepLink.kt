/*
 * Holds one pending deep link in a LiveData that screens observe through event and read or replace
 * through get and set.
 */
package app.links

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deeplink.DeepLinkEvent

/**
 * The deep link that arrived while a screen that handles it was not in front: the screens observe
 * it and clear it (set(null)) before handling it, so one link is handled once.
 */
object PendingDeepLink {
    private val pending = MutableLiveData<DeepLinkEvent?>()

    @JvmStatic
    val event: LiveData<DeepLinkEvent?>
        get() = pending

    @JvmStatic
    fun get(): DeepLinkEvent? = pending.value

    @JvmStatic
    fun set(event: DeepLinkEvent?) {
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // applies later; get() right after a background set may still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pending.value = event
        } else {
            pending.postValue(event)
        }
    }
}
