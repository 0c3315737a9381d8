package Xc;

import Yc.v1_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Inner maybe observer; {@code y} selects which parent it reports to. */
public final class d_2 extends AtomicReference implements Lc.i_2 {
    public final int y;
    public final AtomicInteger z;

    public d_2(AtomicInteger parent, int kind) {
        super();
        y = kind;
        this.z = parent;
    }

    @Override
    public final void onComplete() {
        switch (y) {
            case 0:
                {
                    e_2 parent = (e_2) this.z;
                    parent.I = 0;
                    parent.a();
                    return;
                }
            default:
                {
                    v1_2 parent = (v1_2) this.z;
                    parent.G = 2;
                    parent.a();
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.y;
        AtomicInteger parent = this.z;
        switch (kind) {
            case 0:
                ((e_2) parent).b(error);
                return;
            default:
                ((v1_2) parent).d(error);
                return;
        }
    }

    @Override
    public final void onSubscribe(Nc.b_2 disposable) {
        switch (y) {
            case 0:
                {
                    // Kind 0 uses Qc.c_2.replace and other kinds use Qc.c_2.setOnce, with this
                    // object's AtomicReference base as the slot.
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

    @Override
    public final void onSuccess(Object value) {
        int kind = this.y;
        AtomicInteger parent = this.z;
        switch (kind) {
            case 0:
                {
                    e_2 observer = (e_2) parent;
                    switch (observer.y) {
                        case 0:
                            observer.H = value;
                            observer.I = 2;
                            observer.a();
                            break;
                        default:
                            observer.H = value;
                            observer.I = 2;
                            observer.a();
                            break;
                    }
                    return;
                }
            default:
                ((v1_2) parent).e(value);
                return;
        }
    }
}
