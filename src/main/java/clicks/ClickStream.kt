/*
 * Wraps a view's click listener as an RxJava Observable. Each subscription installs a listener
 * that forwards taps as Unit until it is disposed, and disposing clears the view's listener.
 */
package clicks

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/** The same stream under the names other screens use. */
typealias ViewClicks = ClickStream
typealias ViewClickObservable = ClickStream

/**
 * The taps of [view] as a stream (the session screens throttle their buttons with it): emits Unit
 * for every tap while subscribed; disposing removes the click listener. One subscriber at a time,
 * as a view holds one click listener.
 */
class ClickStream(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        // onSubscribe comes before the listener is set, as Rx requires, so the observer holds the
        // Disposable before any tap can arrive.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in Unit>,
    ) : View.OnClickListener, Disposable {
        private val disposed = AtomicBoolean(false)

        override fun onClick(v: View) {
            if (!isDisposed) observer.onNext(Unit)
        }

        override fun dispose() {
            // compareAndSet lets only the first call clear the listener, even when dispose is
            // called twice or from two threads.
            if (disposed.compareAndSet(false, true)) view.setOnClickListener(null)
        }

        override fun isDisposed(): Boolean = disposed.get()
    }
}

/**
 * Click actions of a screen, by kind. Kind 5: the back button of the session auto-play header
 * goes back as the system back button does.
 */
class TargetClickLambda(val kind: Int, val target: androidx.fragment.app.Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing when the fragment is no longer attached to an activity.
        target.activity?.onBackPressed()
    }
}
