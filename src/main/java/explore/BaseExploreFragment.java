package explore;

import app.adapters.MultiTypeAdapter;

import android.app.Activity;
import android.content.Context;

import app.ui.base.BaseFragment;

import callbacks.EventCallback;

import checks.NullChecks;

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel;

import display.ActivityUtils;

import observers.LiveDataObserver;

import app.reflect.CreationFactory;

/**
 * Base for explore screens; subclasses must set cellsAdapter before observeData delivers cells.
 */
public abstract class BaseExploreFragment extends BaseFragment implements EventCallback {
    public MultiTypeAdapter cellsAdapter;
    public String pageTitle;

    public BaseExploreFragment(CreationFactory creationFactory) {
        super(creationFactory);
        NullChecks.checkParameter("clazz", creationFactory);
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameter("context", context);
        super.onAttach(context);
        // Activity setup runs only when the context is an Activity; other contexts skip it.
        if (context instanceof Activity) {
            ActivityUtils.setUpActivity((Activity) context);
        }
    }

    /**
     * Cells are observed with the fragment as owner, session results with the view lifecycle
     * owner, so the two stop at different times.
     */
    @Override
    public void observeData() {
        ((BaseExploreViewModel) getViewModel()).getCells().observe(this, new LiveDataObserver(14, new ExploreObserver(this, 0)));
        ((BaseExploreViewModel) getViewModel()).sessionResult().observe(getViewLifecycleOwner(), new LiveDataObserver(14, new ExploreObserver(this, 1)));
    }
}
