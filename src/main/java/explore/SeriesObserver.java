package explore;

import app.adapters.ArrayItemAdapter;

import app.ui.base.BaseFragment;

import checks.NullChecks;

import collect.ListHelpers;
import collect.MapFactory;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreSeriesListFragment;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import events.EventDispatcher;

import extensions.LiveDataUtils;

import func.Invokable;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lang.KeyValuePair;
import lang.UnitValue;

import app.navigation.AppRouter;

import state.Resource;

/**
 * Variant 0 takes a series list, 1 a session Resource, any other value a load Resource; the order
 * differs from MeditationsObserver.
 */
public final class SeriesObserver implements Invokable {
    public final int variant;
    public final ExploreSeriesListFragment fragment;

    public SeriesObserver(ExploreSeriesListFragment exploreSeriesListFragment, int variant) {
        this.variant = variant;
        this.fragment = exploreSeriesListFragment;
    }

    private final UnitValue handleSeries(ExploreSeriesListFragment exploreSeriesListFragment, List list) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreSeriesListFragment);
        ArrayItemAdapter arrayItemAdapter = exploreSeriesListFragment.adapter;
        if (arrayItemAdapter == null) {
            NullChecks.throwUninitialized("mSeriesAdapter");
            throw null;
        }
        List currentItems = arrayItemAdapter.items;
        if (currentItems != null) {
            // Old items are cleared before being replaced with a copy of the new list.
            currentItems.clear();
        }
        // A null list fails here after the old items are already cleared.
        NullChecks.checkNotNull(list);
        arrayItemAdapter.items = ListHelpers.toMutableList((Collection) list);
        arrayItemAdapter.onItemsChanged();
        // Both the adapter's own change hook and the observable notify run, so a full rebind
        // follows every update.
        arrayItemAdapter.mObservable.notifyChanged();
        return UnitValue.INSTANCE;
    }

    private final UnitValue handleSessionResult(ExploreSeriesListFragment exploreSeriesListFragment, Resource resource) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreSeriesListFragment);
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    Session session = (Session) resource.data;
                    // Opens the session only with a valid context, a non-null session and an
                    // active fragment.
                    if (ContextUtils.isValidContext(exploreSeriesListFragment.getContext()) && session != null && LiveDataUtils.isActive(exploreSeriesListFragment)) {
                        EventDispatcher.getInstance().post(session);
                        BaseFragment baseFragment = exploreSeriesListFragment;
                        ((AppRouter) baseFragment.getNavigator()).showSessionFlow(session.getId(), "set_page", session.getPages().size() > 1 ? 2 : 1, MapFactory.mapOf(new KeyValuePair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB), new KeyValuePair(EventProperty.PATH_TAB, Values.TAB_EXPLORE), new KeyValuePair(EventProperty.PATH_TAB_SECTION_TITLE, Values.SECTION_MEDITATIONS.getDisplayName()), new KeyValuePair(EventProperty.PATH_SECTION_TITLE, session.getSeriesTitle())));
                    }
                    break;
                case ERROR:
                    BaseFragment baseFragment2 = exploreSeriesListFragment;
                    baseFragment2.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return UnitValue.INSTANCE;
    }

    private final UnitValue handleLoadState(ExploreSeriesListFragment exploreSeriesListFragment, Resource resource) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreSeriesListFragment);
        // A null resource is ignored, and only the error state shows anything.
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    break;
                case ERROR:
                    exploreSeriesListFragment.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        ExploreSeriesListFragment exploreSeriesListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return handleSeries(exploreSeriesListFragment, (List) obj);
            case 1:
                return handleSessionResult(exploreSeriesListFragment, (Resource) obj);
            default:
                return handleLoadState(exploreSeriesListFragment, (Resource) obj);
        }
    }
}
