/*
 * Callback for the two streams observed by BaseExploreFragment. Variant 0 puts a cell list into
 * the fragment's cellsAdapter. Any other variant handles a session Resource. On SUCCESS, it looks
 * up the session's series in the view model's current series list, posts the session as a sticky
 * EventBus event, and opens the session flow through AppRouter with explore-tab analytics
 * properties. ERROR shows the error, and LOADING or a null resource does nothing. The navigation
 * arguments depend on whether the matching series holds exactly one session.
 */
package explore;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import org.greenrobot.eventbus.EventBus;

import app.util.LiveDataUtils;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

import app.navigation.AppRouter;

import app.list.BaseCellAdapter;

import app.resource.Resource;

public final class ExploreObserver implements Function1<Object, Object> {
    public final int variant;
    public final BaseExploreFragment fragment;

    public ExploreObserver(BaseExploreFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Session session;
        Integer num = null;
        Unit unit = Unit.INSTANCE;
        BaseExploreFragment baseExploreFragment = this.fragment;
        switch (this.variant) {
            case 0:
                List cells = (List) obj;
                Intrinsics.checkNotNullParameter(baseExploreFragment, "this$0");
                BaseCellAdapter adapter = baseExploreFragment.cellsAdapter;
                // An unassigned adapter throws UninitializedPropertyAccessException naming
                // mAdapter, so cell updates must not arrive before the adapter is set.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.setCells(cells);
                return unit;
            default:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(baseExploreFragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // All three guards must hold: a valid context, non-null session data
                            // and an active fragment. Otherwise the success is ignored without
                            // navigating.
                            if (ContextUtils.isValidContext(baseExploreFragment.getContext()) && (session = (Session) resource.data) != null && LiveDataUtils.isActive(baseExploreFragment)) {
                                // Reads whatever seriesResult holds right now. A null list leaves
                                // series null.
                                List list = (List) LiveDataUtils.getValue(((BaseExploreViewModel) baseExploreFragment.getViewModel()).seriesResult());
                                // Find the series this session belongs to
                                Series series = null;
                                if (list != null) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        long seriesCandidateId = ((Series) next).getId();
                                        Long seriesId = session.getSeriesId();
                                        // A session with a null series id never matches, so series
                                        // stays null.
                                        if (seriesId != null && seriesCandidateId == seriesId.longValue()) {
                                            series = (Series) next;
                                            break;
                                        }
                                    }
                                }
                                // A sticky post keeps the session on the bus for subscribers that
                                // register after this call. It happens before navigation.
                                EventBus.getDefault().postSticky(session);
                                // Example: a series with sessionCount 1 gives "set_page".
                                // sessionCount 3, or no matching series, gives null.
                                boolean singleSession = series != null && series.getSessionCount() == 1;
                                long sessionId = session.getId();
                                String str = singleSession ? "set_page" : null;
                                boolean singleSessionPages = series != null && series.getSessionCount() == 1;
                                // For a one-session series, 3 pages gives 2 and 1 or 0 pages gives
                                // 1. Otherwise num is passed, which is always null here.
                                Integer valueOf = singleSessionPages ? Integer.valueOf(session.getPages().size() > 1 ? 2 : 1) : num;
                                BaseFragment baseFragment = baseExploreFragment;
                                ((AppRouter) baseFragment.getNavigator()).showSessionFlow(sessionId, str, valueOf, MapsKt.mapOf(new Pair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB), new Pair(EventProperty.PATH_TAB, Values.TAB_EXPLORE)));
                            }
                            break;
                        case ERROR:
                            // Errors are shown whatever the context or activity state, unlike the
                            // SUCCESS path.
                            baseExploreFragment.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
