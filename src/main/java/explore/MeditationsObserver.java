package explore;

import app.ui.base.BaseFragment;

import checks.NullChecks;

import collect.MapFactory;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import events.EventDispatcher;

import extensions.LiveDataUtils;

import func.Invokable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lang.KeyValuePair;
import lang.UnitValue;

import app.navigation.AppRouter;

import recycler.BaseCellAdapter;

import state.Resource;

/**
 * Variant 0 takes cells, 1 a load Resource, any other value a session Resource.
 */
public final class MeditationsObserver implements Invokable {
    public final int variant;
    public final ExploreMeditationsListFragment fragment;

    public MeditationsObserver(ExploreMeditationsListFragment exploreMeditationsListFragment, int variant) {
        this.variant = variant;
        this.fragment = exploreMeditationsListFragment;
    }

    private final UnitValue handleCells(ExploreMeditationsListFragment exploreMeditationsListFragment, List list) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreMeditationsListFragment);
        BaseCellAdapter baseCellAdapter = exploreMeditationsListFragment.adapter;
        // A cell list arriving before the meditations adapter is set throws instead of being
        // dropped.
        if (baseCellAdapter == null) {
            NullChecks.throwUninitialized("mMeditationsAdapter");
            throw null;
        }
        // A null list fails here rather than inside the adapter.
        NullChecks.checkNotNull(list);
        baseCellAdapter.setCells(list);
        return UnitValue.INSTANCE;
    }

    private final UnitValue handleLoadState(ExploreMeditationsListFragment exploreMeditationsListFragment, Resource resource) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreMeditationsListFragment);
        // A null resource and the loading and success states do nothing; only an error is shown.
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                case SUCCESS:
                    break;
                case ERROR:
                    exploreMeditationsListFragment.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return UnitValue.INSTANCE;
    }

    private final UnitValue handleSessionResult(ExploreMeditationsListFragment exploreMeditationsListFragment, Resource resource) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        NullChecks.checkParameter("this$0", exploreMeditationsListFragment);
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    Session session = (Session) resource.data;
                    // Navigation needs a valid context, a non-null session and an active fragment,
                    // so results after leaving the screen do nothing.
                    if (ContextUtils.isValidContext(exploreMeditationsListFragment.getContext()) && session != null && LiveDataUtils.isActive(exploreMeditationsListFragment)) {
                        EventDispatcher.getInstance().post(session);
                        BaseFragment baseFragment = exploreMeditationsListFragment;
                        ((AppRouter) baseFragment.getNavigator()).showSessionFlow(session.getId(), "set_page", session.getPages().size() > 1 ? 2 : 1, MapFactory.mapOf(new KeyValuePair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB), new KeyValuePair(EventProperty.PATH_TAB, Values.TAB_EXPLORE), new KeyValuePair(EventProperty.PATH_TAB_SECTION_TITLE, Values.SECTION_MEDITATIONS.getDisplayName()), new KeyValuePair(EventProperty.PATH_SECTION_TITLE, session.getSeriesTitle())));
                    }
                    break;
                case ERROR:
                    BaseFragment baseFragment2 = exploreMeditationsListFragment;
                    baseFragment2.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        ExploreMeditationsListFragment exploreMeditationsListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return handleCells(exploreMeditationsListFragment, (List) obj);
            case 1:
                return handleLoadState(exploreMeditationsListFragment, (Resource) obj);
            default:
                return handleSessionResult(exploreMeditationsListFragment, (Resource) obj);
        }
    }
}
