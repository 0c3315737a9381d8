/*
 * FilterResult subclass that records a filter together with its name, index and a second index.
 * The filterContext argument is accepted but not stored.
 */
package app.bootstrap;

import com.google.android.gms.internal.measurement.I2_2;

public final class IndexedFilter extends FilterResult {
    public final int index2;
    public final I2_2 filter;

    public IndexedFilter(FilterContext filterContext, String name, int index, I2_2 filter, int index2) {
        this.index2 = index2;
        this.name = name;
        this.index = index;
        this.filter = filter;
    }
}
