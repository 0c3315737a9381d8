/*
 * A no-argument lambda that, depending on index, builds or returns one of the host's lifecycle
 * objects, or reports the host as fully drawn. Index 2 wraps an index 1 instance so the gesture
 * dispatcher can trigger reportFullyDrawn later.
 */
package app.lambdas

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import base.Unit
import functions.NoArgLambda
import kotlin.jvm.internal.Lambda

class SwitchLambda(
    val host: HostFragment,
    val index: Int
) : Lambda<Any?>(0), NoArgLambda {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                SavedStateViewModelFactory(
                    host.application,
                    host,
                    if (host.intent != null) host.intent.extras else null
                )
            }
            1 -> {
                host.reportFullyDrawn()
                Unit.INSTANCE
            }
            2 -> {
                BackGestureDispatcher(host.executor, SwitchLambda(host, 1))
            }
            3 -> {
                val dispatcher = BackDispatcher(ReminderCallbackFactory(host, 1))
                // Below API 33 no callback is registered, and the dispatcher is returned without
                // one.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The callback has to be registered from the main thread
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        // Off the main thread, registration is posted as a DeferredRunnable with
                        // index 0 and the dispatcher as its argument.
                        Handler(Looper.getMainLooper()).post(
                            DeferredRunnable(host, 0, dispatcher)
                        )
                    } else {
                        val callback = Callback(dispatcher, 0, host)
                        host.registry.addCallback(callback)
                    }
                }
                // The dispatcher is returned at once, even when registration was only posted and
                // has not happened yet.
                dispatcher
            }
            4 -> {
                host.viewModelFactory()
            }
            else -> {
                host.viewModelStore()
            }
        }
    }
}
