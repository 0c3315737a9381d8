/*
 * Builds a coroutine dispatcher over an asynchronous main-thread Handler, falling back step by
 * step when the platform lacks the needed API.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure into null, so this field may be null.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        Looper.getMainLooper().createHandler().asCoroutineDispatcher()
    }.getOrNull()

    fun Looper.createHandler(): Handler {
        // From API 28 the static createAsync is called reflectively. Earlier versions try the
        // non-public constructor whose true flag makes messages asynchronous, and fall back to a
        // plain Handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
        }
        try {
            return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // no async constructor available; use a plain handler
        }
        return Handler(this)
    }
}
