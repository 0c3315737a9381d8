package Xc;

import Lc.s_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Maps each upstream item to a completable source and subscribes to them one after another. */
public final class b_2 extends AtomicInteger implements s_2, Nc.b_2 {
    public Sc.f_2 E;
    public Nc.b_2 F;
    public volatile boolean G;
    public volatile boolean H;
    public volatile boolean I;
    public final Lc.c_2 y;
    public final Pc.n_2 z;
    public final dd.e_2 A;
    public final int D;
    public final dd.b_2 B;
    public final a_2 C;

    public b_2(Lc.c_2 downstream, Pc.n_2 mapper, dd.e_2 errorMode, int prefetch) {
        this.y = downstream;
        this.z = mapper;
        A = errorMode;
        D = prefetch;
        B = new dd.b_2();
        C = new a_2(this, 0);
    }

    /** Drain loop; only one thread runs it at a time. */
    public final void a() {
        // The counter also counts missed calls. A call that arrives during a drain only bumps it,
        // say from 1 to 2, so decrementAndGet returns 1 and the loop runs again to see the new
        // state.
        if (getAndIncrement() != 0) {
            return;
        }
        AtomicReference errors = B;
        dd.e_2 errorMode = A;
        do {
            if (I) {
                E.clear();
                return;
            }
            if (!G) {
                // BOUNDARY mode checks for errors only between sources, so an error raised while
                // an inner source runs waits until that source completes.
                if (errorMode == dd.e_2.BOUNDARY && errors.get() != null) {
                    I = true;
                    E.clear();
                    Throwable error = dd.g_2.b(errors);
                    y.onError(error);
                    return;
                }
                // H is read before polling, so if upstream had already ended and the poll then
                // finds nothing, no further item can still be on its way.
                boolean done = H;
                Lc.d_2 source;
                int empty;
                try {
                    Object item = E.poll();
                    if (item != null) {
                        Object mapped = this.z.apply(item);
                        Rc.i_2.b("The mapper returned a null CompletableSource", mapped);
                        source = (Lc.d_2) mapped;
                        empty = 0;
                    } else {
                        source = null;
                        empty = 1;
                    }
                } catch (Throwable error) {
                    Y7.f_2.Q0(error);
                    I = true;
                    E.clear();
                    F.dispose();
                    dd.g_2.a(errors, error);
                    Throwable terminal = dd.g_2.b(errors);
                    y.onError(terminal);
                    return;
                }
                if (done && empty != 0) {
                    I = true;
                    Throwable error = dd.g_2.b(errors);
                    if (error != null) {
                        y.onError(error);
                    } else {
                        y.onComplete();
                    }
                    return;
                }
                // G stays true until C's onComplete clears it, so items that arrive in the
                // meantime wait in E.
                if (empty == 0) {
                    G = true;
                    a_2 inner = C;
                    ((Lc.b_2) source).b(inner);
                }
            }
        } while (decrementAndGet() != 0);
    }

    @Override
    public final void dispose() {
        I = true;
        F.dispose();
        Qc.c_2.dispose(C);
        // The increment is never undone, so later a() calls skip the loop. The queue is cleared
        // here only if no drain was running; otherwise that drain clears it when it sees I.
        if (getAndIncrement() == 0) {
            E.clear();
        }
    }

    @Override
    public final void onComplete() {
        H = true;
        a();
    }

    @Override
    public final void onError(Throwable error) {
        dd.b_2 errors = B;
        if (dd.g_2.a(errors, error)) {
            if (A == dd.e_2.IMMEDIATE) {
                I = true;
                Qc.c_2.dispose(C);
                dd.b_2 terminalErrors = B;
                Throwable terminal = dd.g_2.b(terminalErrors);
                if (terminal != dd.g_2.a) {
                    y.onError(terminal);
                }
                if (getAndIncrement() == 0) {
                    E.clear();
                }
            } else {
                H = true;
                a();
            }
        } else {
            Vf.e_2.X(error);
        }
    }

    @Override
    public final void onNext(Object item) {
        if (item != null) {
            E.offer(item);
        }
        a();
    }

    @Override
    public final void onSubscribe(Nc.b_2 disposable) {
        if (Qc.c_2.validate(F, disposable)) {
            F = disposable;
            if (disposable instanceof Sc.b_2) {
                Sc.c_2 fuseable = (Sc.b_2) disposable;
                int requestFusion = fuseable.requestFusion(3);
                // A reply of 1 sets H at once and drains, treating the fuseable as already holding
                // every item; a reply of 2 waits for onNext calls to drive draining.
                if (requestFusion == 1) {
                    E = fuseable;
                    H = true;
                    y.onSubscribe(this);
                    a();
                    return;
                }
                if (requestFusion == 2) {
                    E = fuseable;
                    y.onSubscribe(this);
                    return;
                }
            }
            E = new ad.d_2(D);
            y.onSubscribe(this);
        }
    }
}
