/*
 * Keeps heartbeat records in storage built from the context and a string. It offers three
 * operations: deciding whether a global heartbeat is due, collecting the stored heartbeats on the
 * executor, and recording a new one on the executor. Storage is touched only while holding this
 * object's monitor, both here and in the HeartBeatInfoTask jobs, so caller-thread and
 * executor-thread calls do not interleave.
 */
package app.compat;

import P5.p_2;

import android.content.Context;

import com.google.android.gms.internal.play_billing.K_2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatConsumer {
    public final A7.c_2 clock;
    public final Context context;
    public final Executor executor;
    public final Set tags;
    public final A7.c_2 storage;

    public HeartBeatController(Context context, String str, Set set, A7.c_2 supplier, Executor executor) {
        this.storage = new S6.c_2(context, str);
        this.tags = set;
        this.executor = executor;
        this.clock = supplier;
        this.context = context;
    }

    /**
     * The check and the mark happen under one lock, so two concurrent callers cannot both pass
     * shouldSendGlobal before one of them calls markGlobalSent; the later caller gets NONE.
     */
    public final synchronized DataScope getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.storage.get();
        if (!heartBeatStorage.shouldSendGlobal(currentTimeMillis)) {
            return DataScope.NONE;
        }
        heartBeatStorage.markGlobalSent();
        return DataScope.GLOBAL;
    }

    public final p_2 collectHeartBeatsAsync() {
        // When E6.f_2.r(context) is false, nothing runs on the executor and the K_2.h result for
        // an empty string is returned instead.
        if (!E6.f_2.r(this.context)) {
            return K_2.h("");
        }
        HeartBeatInfoTask heartBeatInfoTask = new HeartBeatInfoTask(this, 0);
        return K_2.e(this.executor, heartBeatInfoTask);
    }

    public final void recordHeartBeatAsync() {
        // Recording needs at least one tag and E6.f_2.r(context) to be true; otherwise no task is
        // queued on the executor.
        if (this.tags.size() <= 0) {
            K_2.h(null);
        } else if (!E6.f_2.r(this.context)) {
            K_2.h(null);
        } else {
            HeartBeatInfoTask heartBeatInfoTask = new HeartBeatInfoTask(this, 1);
            K_2.e(this.executor, heartBeatInfoTask);
        }
    }
}
