/*
 * Receives the signals of one completable source and forwards them to a parent chosen by y: kind 0
 * casts z to b_2 and lets that parent start its next source, and any other kind casts z to u1_2.
 * The AtomicReference base is the slot passed to Qc.c_2 in onSubscribe, and the parent disposes
 * the inner subscription through it.
 */
package Xc;

import Yc.u1_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Inner completable observer; {@code y} selects which parent it reports to. */
public final class a_2 extends AtomicReference implements Lc.c_2 {
    public final int y;
    public final AtomicInteger z;

    public a_2(AtomicInteger parent, int kind) {
        super();
        y = kind;
        this.z = parent;
    }

    @Override
    public final void onComplete() {
        switch (y) {
            case 0:
                {
                    b_2 parent = (b_2) this.z;
                    // Clearing G before a() lets the drain loop poll and subscribe the next queued
                    // item; while G is true, the loop leaves the queue alone.
                    parent.G = false;
                    parent.a();
                    return;
                }
            default:
                {
                    u1_2 parent = (u1_2) this.z;
                    parent.D = true;
                    // The u1_2 side goes on to Y7.f_2.y0 only when parent.C is already set;
                    // otherwise setting D just records this completion.
                    if (parent.C) {
                        Y7.f_2.y0(parent.y, parent, parent.B);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (y) {
            case 0:
                {
                    b_2 parent = (b_2) this.z;
                    dd.b_2 errors = parent.B;
                    if (dd.g_2.a(errors, error)) {
                        if (parent.A == dd.e_2.IMMEDIATE) {
                            parent.I = true;
                            parent.F.dispose();
                            dd.b_2 terminalErrors = parent.B;
                            Throwable terminal = dd.g_2.b(terminalErrors);
                            if (terminal != dd.g_2.a) {
                                parent.y.onError(terminal);
                            }
                            if (parent.getAndIncrement() == 0) {
                                parent.E.clear();
                            }
                        } else {
                            // In other modes the error stays in B and the next source is started,
                            // so the drain reports it later.
                            parent.G = false;
                            parent.a();
                        }
                    } else {
                        Vf.e_2.X(error);
                    }
                    return;
                }
            default:
                {
                    u1_2 parent = (u1_2) this.z;
                    Qc.c_2.dispose(parent.z);
                    Y7.f_2.z0(parent.y, error, parent, parent.B);
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Nc.b_2 disposable) {
        switch (y) {
            case 0:
                {
                    Qc.c_2.replace(this, disposable);
                    return;
                }
            default:
                {
                    Qc.c_2.setOnce(this, disposable);
                    return;
                }
        }
    }
}
