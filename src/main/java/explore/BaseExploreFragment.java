/*
 * Base for explore screens. When attached to an Activity, it runs ActivityUtils.setUpActivity on
 * it. observeData feeds the view model's cell list into cellsAdapter and passes session results
 * on. Both streams use ExploreObserver: variant 0 handles cells and variant 1 handles the session
 * result. cellsAdapter must be assigned before the first cell list arrives, because
 * ExploreObserver throws while it is null.
 */
package explore;

import app.adapters.MultiTypeAdapter;

import android.app.Activity;
import android.content.Context;

import app.ui.base.BaseFragment;

import callbacks.EventCallback;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel;

import common.ActivityUtils;

import observers.LiveDataObserver;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModel;

public abstract class BaseExploreFragment<VM extends ViewModel, B> extends BaseFragment<VM> implements EventCallback {
    /**
     * Set by subclasses, or through setMAdapter. It stays null until then.
     */
    public MultiTypeAdapter cellsAdapter;
    public String pageTitle;

    /** The cells adapter under the name the Kotlin screens use (mAdapter). */
    public MultiTypeAdapter getMAdapter() {
        return this.cellsAdapter;
    }

    public void setMAdapter(MultiTypeAdapter adapter) {
        this.cellsAdapter = adapter;
    }

    public BaseExploreFragment(KClass<VM> creationFactory) {
        super(creationFactory);
        Intrinsics.checkNotNullParameter(creationFactory, "clazz");
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Activity) {
            ActivityUtils.setUpActivity((Activity) context);
        }
    }

    /**
     * Cells are observed for the fragment's own lifecycle, while session results are observed only
     * for the lifecycle of the current view.
     */
    @Override
    public void observeData() {
        ((BaseExploreViewModel) getViewModel()).getCells().observe(this, new LiveDataObserver(14, new ExploreObserver(this, 0)));
        ((BaseExploreViewModel) getViewModel()).sessionResult().observe(getViewLifecycleOwner(), new LiveDataObserver(14, new ExploreObserver(this, 1)));
    }
}
