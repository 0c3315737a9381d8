/*
 * A CountDownTimer used by TimerStartTask. It has a 1 ms tick interval but its ticks do nothing;
 * only the finish has an effect.
 */
package app.logging;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

public final class TimerTickAdapter extends CountDownTimer {

    public final TimerManager owner;
    public final Function0 onFinished;

    public TimerTickAdapter(TimerManager timerManager, Function0 onFinished, long millisInFuture) {
        super(millisInFuture, 1L);
        this.owner = timerManager;
        this.onFinished = onFinished;
    }

    @Override
    public final void onFinish() {
        TimerManager timerManager = owner;
        synchronized (timerManager) {
            timerManager.running = false;
            timerManager.log("timer is done! It's been reset");
        }
        // The callback runs after the lock is released, so other threads are not blocked on the
        // manager while it runs. manager.timer is left pointing at this finished timer until the
        // next start or cancelTimer clears it.
        onFinished.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
