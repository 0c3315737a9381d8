/*
 * Forwards clicks on a view to an observer as onNext calls until it is disposed. Disposing clears
 * the view's click listener.
 */
package weltavo;

import Lc.s_2;
import Lc.x_2;

import Mc.c_2;

import Y7.f_2;
import Y7.p_2;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import jd.y_2;

public final class ViewClickDisposable implements View.OnClickListener, Nc.b_2 {
    public final AtomicBoolean disposed;
    public final s_2 observer;
    public final View view;

    public ViewClickDisposable(View view, s_2 observer) {
        f_2.F("view", view);
        f_2.F("observer", observer);
        this.disposed = new AtomicBoolean();
        this.view = view;
        this.observer = observer;
    }

    @Override // Nc.b_2
    public final void dispose() {
        // compareAndSet lets only the first dispose call go on, even when calls come from several
        // threads.
        if (this.disposed.compareAndSet(false, true)) {
            // On the main thread the listener is cleared at once; from any other thread a task
            // wrapping this object goes to the scheduler in c_2.a.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.view.setOnClickListener(null);
                return;
            }
            x_2 scheduler = c_2.a;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            scheduler.c(new p_2(2, this));
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        f_2.F("v", view);
        // After dispose, clicks are dropped even if the listener has not yet been removed from the
        // view.
        if (this.disposed.get()) {
            return;
        }
        y_2 unit = y_2.a;
        this.observer.onNext(unit);
    }
}
