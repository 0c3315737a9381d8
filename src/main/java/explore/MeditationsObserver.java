/*
 * Callback for three streams of ExploreMeditationsListFragment; the variant picks the stream.
 * Variant 0 loads cells into mMeditationsAdapter. Variant 1 only shows load errors. Any other
 * variant handles a session Resource. On SUCCESS, that path posts the session as a sticky EventBus
 * event and opens the session flow. Unlike ExploreObserver, it always passes "set_page" and a
 * page-count value, and it adds the meditations section name and the session's series title to the
 * analytics properties.
 */
package explore;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import org.greenrobot.eventbus.EventBus;

import app.util.LiveDataUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

import app.navigation.AppRouter;

import app.list.BaseCellAdapter;

import app.resource.Resource;

public final class MeditationsObserver implements Function1<Object, Unit> {
    public final int variant;
    public final ExploreMeditationsListFragment fragment;

    public MeditationsObserver(ExploreMeditationsListFragment exploreMeditationsListFragment, int variant) {
        this.variant = variant;
        this.fragment = exploreMeditationsListFragment;
    }

    /**
     * Throws UninitializedPropertyAccessException while mMeditationsAdapter is unset. checkNotNull
     * then rejects a null list before it reaches the adapter.
     */
    private final Unit handleCells(ExploreMeditationsListFragment exploreMeditationsListFragment, List list) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreMeditationsListFragment, "this$0");
        BaseCellAdapter baseCellAdapter = exploreMeditationsListFragment.mMeditationsAdapter;
        if (baseCellAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMeditationsAdapter");
            throw null;
        }
        Intrinsics.checkNotNull(list);
        baseCellAdapter.setCells(list);
        return Unit.INSTANCE;
    }

    /**
     * LOADING, SUCCESS and a null resource are no-ops. Only ERROR reaches the fragment.
     */
    private final Unit handleLoadState(ExploreMeditationsListFragment exploreMeditationsListFragment, Resource resource) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreMeditationsListFragment, "this$0");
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
        return Unit.INSTANCE;
    }

    /**
     * A null resource, or LOADING, does nothing.
     */
    private final Unit handleSessionResult(ExploreMeditationsListFragment exploreMeditationsListFragment, Resource resource) {
        int defaultIndex = ExploreMeditationsListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(exploreMeditationsListFragment, "this$0");
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    Session session = (Session) resource.data;
                    // Navigation needs a valid context, non-null session data and an active
                    // fragment. A failed check drops the result silently.
                    if (ContextUtils.isValidContext(exploreMeditationsListFragment.getContext()) && session != null && LiveDataUtils.isActive(exploreMeditationsListFragment)) {
                        // Posted before navigation, and kept on the bus for subscribers that
                        // register later.
                        EventBus.getDefault().postSticky(session);
                        // The page argument is 2 for a session with more than one page. It is 1
                        // for one page or for none.
                        BaseFragment baseFragment = exploreMeditationsListFragment;
                        ((AppRouter) baseFragment.getNavigator()).showSessionFlow(session.getId(), "set_page", session.getPages().size() > 1 ? 2 : 1, MapsKt.mapOf(new Pair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB), new Pair(EventProperty.PATH_TAB, Values.TAB_EXPLORE), new Pair(EventProperty.PATH_TAB_SECTION_TITLE, Values.SECTION_MEDITATIONS.getDisplayName()), new Pair(EventProperty.PATH_SECTION_TITLE, session.getSeriesTitle())));
                    }
                    break;
                case ERROR:
                    // Shown regardless of context validity or activity, unlike the SUCCESS path.
                    BaseFragment baseFragment2 = exploreMeditationsListFragment;
                    baseFragment2.showError(resource.error);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object obj) {
        ExploreMeditationsListFragment exploreMeditationsListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return handleCells(exploreMeditationsListFragment, (List) obj);
            case 1:
                return handleLoadState(exploreMeditationsListFragment, (Resource) obj);
            // Variant 2 and any higher value all go to the session-result handler.
            default:
                return handleSessionResult(exploreMeditationsListFragment, (Resource) obj);
        }
    }
}
