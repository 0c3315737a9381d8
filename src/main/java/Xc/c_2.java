/*
 * Subscription entry for b_2: c() subscribes a new b_2, carrying the mapper, error mode and
 * prefetch, to the source, unless J_2.a1 returns true for this source, mapper and observer.
 */
package Xc;

import Z0.J_2;

public final class c_2 extends Lc.b_2 {
    public final Lc.m_2 a;
    public final Pc.n_2 b;
    public final dd.e_2 c;
    public final int d;

    public c_2(Lc.m_2 source, Pc.n_2 mapper, dd.e_2 errorMode, int prefetch) {
        this.a = source;
        this.b = mapper;
        c = errorMode;
        this.d = prefetch;
    }

    @Override
    public final void c(Lc.c_2 observer) {
        Lc.m_2 source = this.a;
        Pc.n_2 mapper = this.b;
        if (!J_2.a1(source, mapper, observer)) {
            source.subscribe(new b_2(observer, mapper, c, d));
        }
    }
}
