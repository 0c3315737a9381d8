/*
 * Abstract class-list fragment that copies an optional topic id from its arguments into the view
 * model's topic filter, and only then lets the superclass wire its observers. It then observes the
 * view model's topics result. Filter events from FlaggedTopicCell items are logged to analytics
 * and narrow the class list to that topic. Any other filter event goes to the superclass.
 * Subclasses supply setupViews.
 */
package explore;

import android.os.BaseBundle;

import explore.cells.FlaggedTopicCell;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel;
import com.garvovel.core.utils.analytics.Analytics;

import kotlin.reflect.KClass;

import app.util.LiveDataUtils;

import app.session.ClickHandlerLambda;

import viewmodel.ActionViewModel;

import observers.LiveDataObserver;



public abstract class BaseClassesListFragment<VM extends BaseCommonClassesListViewModel> extends BaseCommonClassesFragment<VM> {
    public static final int DEFAULT_VALUE = 0;

    public BaseClassesListFragment(KClass<VM> creationFactory) {
        super(creationFactory);
        Intrinsics.checkNotNullParameter(creationFactory, "clazz");
    }

    public abstract void setupViews();

    @Override
    public void observeData() {
        BaseBundle baseBundle = getArguments();
        // With no arguments, the topic filter and sub-filtering are left as the view model already
        // holds them.
        if (baseBundle != null) {
            // A missing key reads as -1, so an absent topic leaves sub-filtering off.
            long topicId = baseBundle.getLong("TOPIC_ID_EXTRA", -1L);
            ((BaseClassesListViewModel) getViewModel()).getTopicFilterId().setValue(Long.valueOf(topicId));
            // A topic id of 7 sets the filter to 7 and turns sub-filtering on. A value of -1 still
            // writes -1 into the filter, but sub-filtering is left as it was.
            if (topicId != -1) {
                ((BaseClassesListViewModel) getViewModel()).setSubFiltering(true);
            }
        }
        super.observeData();
        ((BaseClassesListViewModel) getViewModel()).topicsResult().observe(getViewLifecycleOwner(), new LiveDataObserver(13, new ClickHandlerLambda(11, this)));
    }

    @Override
    public void handleFilterEvent(ActionViewModel actionViewModel) {
        Intrinsics.checkNotNullParameter(actionViewModel, "data");
        // Filter events are dropped whenever LiveDataUtils.isActive reports this fragment as
        // inactive.
        if (LiveDataUtils.isActive(this)) {
            if (actionViewModel instanceof FlaggedTopicCell) {
                // String.valueOf turns a null page header into the text "null" instead of failing.
                Analytics.INSTANCE.trackContentFilteredEvent(String.valueOf(((BaseCommonClassesListViewModel) getViewModel()).getPageHeader()), ((FlaggedTopicCell) actionViewModel).topic);
                ((BaseClassesListViewModel) getViewModel()).filterClassesByTopic(((FlaggedTopicCell) actionViewModel).topicId);
            } else {
                // Covers every filter event that is not a FlaggedTopicCell, so base filtering
                // still works here.
                super.handleFilterEvent(actionViewModel);
            }
        }
    }
}
