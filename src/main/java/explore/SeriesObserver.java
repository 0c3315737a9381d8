/*
 * Callback for three streams of ExploreSeriesListFragment; the variant picks the stream. Note that
 * the variant order differs from MeditationsObserver. Variant 0 replaces the sections of
 * mSeriesAdapter and notifies it. Variant 1 handles a session Resource: on SUCCESS it posts the
 * session sticky and opens the session flow. Any other variant only shows load errors. The session
 * flow is always opened with "set_page" and a page-count value. Its analytics carry the explore
 * tab, SECTION_MEDITATIONS' display name and the session's series title.
 */
package explore;

import app.adapters.ArrayItemAdapter;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreSeriesListFragment;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import org.greenrobot.eventbus.EventBus;

import app.util.LiveDataUtils;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

import app.navigation.AppRouter;

import app.resource.Resource;

public final class SeriesObserver implements Function1<Object, Unit> {
    public final int variant;
    public final ExploreSeriesListFragment fragment;

    public SeriesObserver(ExploreSeriesListFragment exploreSeriesListFragment, int variant) {
        this.variant = variant;
        this.fragment = exploreSeriesListFragment;
    }

    private final Unit handleSeries(ExploreSeriesListFragment exploreSeriesListFragment, List list) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreSeriesListFragment, "this$0");
        ArrayItemAdapter arrayItemAdapter = exploreSeriesListFragment.mSeriesAdapter;
        // Throws UninitializedPropertyAccessException while mSeriesAdapter is unset.
        if (arrayItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            throw null;
        }
        List currentItems = arrayItemAdapter.sections;
        // The previous sections list, if any, is emptied in place before being dropped.
        if (currentItems != null) {
            currentItems.clear();
        }
        // Rejects a null list. The adapter then gets a new mutable copy, so later changes to the
        // incoming list do not reach it.
        Intrinsics.checkNotNull(list);
        arrayItemAdapter.sections = CollectionsKt.toMutableList((Collection) list);
        // Section-level notification runs first, and then the whole adapter is refreshed.
        arrayItemAdapter.notifyAllSectionsDataSetChanged();
        arrayItemAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    private final Unit handleSessionResult(ExploreSeriesListFragment exploreSeriesListFragment, Resource resource) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreSeriesListFragment, "this$0");
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    Session session = (Session) resource.data;
                    // All three checks must pass: a valid context, non-null session data and an
                    // active fragment. Otherwise the result is ignored.
                    if (ContextUtils.isValidContext(exploreSeriesListFragment.getContext()) && session != null && LiveDataUtils.isActive(exploreSeriesListFragment)) {
                        // Posted sticky before navigating, so subscribers that register later
                        // still receive this session.
                        EventBus.getDefault().postSticky(session);
                        BaseFragment baseFragment = exploreSeriesListFragment;
                        ((AppRouter) baseFragment.getNavigator()).showSessionFlow(session.getId(), "set_page", session.getPages().size() > 1 ? 2 : 1, MapsKt.mapOf(new Pair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB), new Pair(EventProperty.PATH_TAB, Values.TAB_EXPLORE), new Pair(EventProperty.PATH_TAB_SECTION_TITLE, Values.SECTION_MEDITATIONS.getDisplayName()), new Pair(EventProperty.PATH_SECTION_TITLE, session.getSeriesTitle())));
                    }
                    break;
                case ERROR:
                    BaseFragment baseFragment2 = exploreSeriesListFragment;
                    // Errors are shown regardless of context validity or activity.
                    baseFragment2.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * LOADING, SUCCESS and a null resource are no-ops. Only ERROR reaches the fragment.
     */
    private final Unit handleLoadState(ExploreSeriesListFragment exploreSeriesListFragment, Resource resource) {
        int defaultIndex = ExploreSeriesListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreSeriesListFragment, "this$0");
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
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object obj) {
        ExploreSeriesListFragment exploreSeriesListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return handleSeries(exploreSeriesListFragment, (List) obj);
            case 1:
                // Variant 1 means session results here, whereas in MeditationsObserver it means
                // load state.
                return handleSessionResult(exploreSeriesListFragment, (Resource) obj);
            default:
                // Variant 2 and any higher value fall to the load-state handler.
                return handleLoadState(exploreSeriesListFragment, (Resource) obj);
        }
    }
}
