/*
 * Reacts to a finished load on a PageFragment2 by setting its binding's container visibility to 8
 * and then, 100 ms later, running a DeferredRunnable built from the series, 17 and the fragment.
 */
package app.session;

import com.garvovel.core.domain.model.Series;

import app.ui.binding.PageDetailBinding;
import app.lambdas.DeferredRunnable;
import listeners.ProgressListener;

public final class SeriesLoadListenerImpl implements ProgressListener {

    public final PageFragment2 fragment;
    public final Series series;

    public SeriesLoadListenerImpl(PageFragment2 pageFragment, Series series) {
        this.fragment = pageFragment;
        this.series = series;
    }

    @Override // listeners.ProgressListener
    public final void onLoaded(int i) {
        PageFragment2 pageFragment = this.fragment;
        pageFragment.getBinding().container.setVisibility(8);
        PageDetailBinding binding = pageFragment.getBinding();
        DeferredRunnable deferredRunnable = new DeferredRunnable(series, 17, pageFragment);
        // Posting through the container's own view queue delays the runnable by 100 ms; the int
        // passed to onLoaded is not used.
        binding.container.postDelayed(deferredRunnable, 100L);
    }

    @Override // listeners.ProgressListener
    public final void onProgress(int i) {
    }
}
