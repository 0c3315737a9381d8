package app.adapters;

import E0.z0_2;

import app.adapter2.ItemViewHolder;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import explore.cells.AllTopicsContainerCell;
import explore.cells.ClassesTopicsContainerCell;
import explore.cells.ContentTypeContainerCell;
import explore.cells.ExploreHeadingCell;
import explore.cells.FlaggedTopicCell;
import explore.cells.MeditationCell;
import explore.cells.MeditationsContainerCell;
import explore.cells.OnDemandWorkshopsCell;
import explore.cells.SeriesContainerCell;
import explore.cells.SessionCell;
import explore.cells.TopicSubtitleCell;
import explore.cells.TopicsContainerCell;
import explore.cells.UpcomingWorkshopsCell;

import common.CellViewHolder;

import databinding.AllTopicsContainerBinding;
import databinding.ClassesTopicsContainerBinding;
import databinding.ContentTypeContainerBinding;
import databinding.FlaggedTopicBinding;
import databinding.MeditationCellBinding;
import databinding.MeditationsContainerBinding;
import databinding.OnDemandWorkshopsBinding;
import databinding.SeriesContainerBinding;
import databinding.SessionCellBinding;
import databinding.TopicSubtitleBinding;
import databinding.TopicsContainerBinding;
import databinding.UpcomingWorkshopsBinding;

import app.list.decor.TypedDiffCallback;

import holders.ClassesTopicsViewHolder;
import holders.ContainerViewHolder;
import holders.ContentTypeViewHolder;
import holders.MeditationsViewHolder;
import holders.SeriesViewHolder;
import home.holders.WorkshopsContainerViewHolder;

import items.ActionViewModel;

import app.list.BaseRecyclerAdapter;

/**
 * Maps each ActionViewModel cell class to a layout resource id, which is used as its view type,
 * and inflates the matching data binding for that id.
 */
public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    public MultiTypeAdapter() {
        super(new TypedDiffCallback(0), null);
    }

    @Override
    public int c(int position) {
        ActionViewModel item = (ActionViewModel) m(position);
        // The first instanceof match wins, so a cell class that extends another listed class must
        // come before its parent. Items matching none of these fall through to the base adapter's
        // view type.
        return item instanceof ExploreHeadingCell ? 2131558465 :
                item instanceof TopicsContainerCell ? 2131558496 :
                        item instanceof FlaggedTopicCell ? 2131558515 :
                                item instanceof ContentTypeContainerCell ? 2131558460 :
                                        item instanceof SeriesContainerCell ? 2131558464 :
                                                item instanceof SessionCell ? 2131558466 :
                                                        item instanceof UpcomingWorkshopsCell ? 2131558517 :
                                                                item instanceof OnDemandWorkshopsCell ? 2131558490 :
                                                                        item instanceof MeditationsContainerCell ? 2131558477 :
                                                                                item instanceof MeditationCell ? 2131558476 :
                                                                                        item instanceof AllTopicsContainerCell ? 2131558450 :
                                                                                                item instanceof TopicSubtitleCell ? 2131558516 :
                                                                                                        item instanceof ClassesTopicsContainerCell ? 2131558455 :
                                                                                                                super.c(position);
    }

    /**
     * RecyclerView's creation callback routes through createItemViewHolder, so both entry points
     * build the same holders.
     */
    @Override
    public final z0_2 f(RecyclerView parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public ItemViewHolder createItemViewHolder(RecyclerView parent, int viewType) {
        Y7.f_2.D("parent", parent);
        // The view type is the layout id itself, so each case label must equal the layout passed
        // to inflation and the binding class cast below it. A mismatch fails the cast at run time.
        return switch (viewType) {
            // All-topics and topics containers both use ContainerViewHolder, with different
            // bindings.
            case 2131558450 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = AllTopicsContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                AllTopicsContainerBinding binding = (AllTopicsContainerBinding) Z.m_2.h(inflater, 2131558450, parent, false, null);
                yield new ContainerViewHolder(binding, listener);
            }
            // Classes topics get their own holder rather than the shared container holder.
            case 2131558455 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ClassesTopicsContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                ClassesTopicsContainerBinding binding = (ClassesTopicsContainerBinding) Z.m_2.h(inflater, 2131558455, parent, false, null);
                yield new ClassesTopicsViewHolder(binding, listener);
            }
            case 2131558460 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ContentTypeContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                ContentTypeContainerBinding binding = (ContentTypeContainerBinding) Z.m_2.h(inflater, 2131558460, parent, false, null);
                yield new ContentTypeViewHolder(binding, listener);
            }
            case 2131558464 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = SeriesContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                SeriesContainerBinding binding = (SeriesContainerBinding) Z.m_2.h(inflater, 2131558464, parent, false, null);
                yield new SeriesViewHolder(binding, listener);
            }
            // Session, meditation, flagged-topic and topic-subtitle cells all share
            // CellViewHolder. The holder receives whichever binding was inflated for that layout.
            case 2131558466 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = SessionCellBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                SessionCellBinding binding = (SessionCellBinding) Z.m_2.h(inflater, 2131558466, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558476 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = MeditationCellBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                MeditationCellBinding binding = (MeditationCellBinding) Z.m_2.h(inflater, 2131558476, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            // The meditations container has its own holder, separate from the single meditation
            // cell at the case above.
            case 2131558477 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = MeditationsContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                MeditationsContainerBinding binding = (MeditationsContainerBinding) Z.m_2.h(inflater, 2131558477, parent, false, null);
                yield new MeditationsViewHolder(binding, listener);
            }
            // On-demand and upcoming workshop rows both use WorkshopsContainerViewHolder, each
            // with its own binding type.
            case 2131558490 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = OnDemandWorkshopsBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                OnDemandWorkshopsBinding binding = (OnDemandWorkshopsBinding) Z.m_2.h(inflater, 2131558490, parent, false, null);
                yield new WorkshopsContainerViewHolder(binding, listener);
            }
            case 2131558496 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = TopicsContainerBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                TopicsContainerBinding binding = (TopicsContainerBinding) Z.m_2.h(inflater, 2131558496, parent, false, null);
                yield new ContainerViewHolder(binding, listener);
            }
            case 2131558515 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = FlaggedTopicBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                FlaggedTopicBinding binding = (FlaggedTopicBinding) Z.m_2.h(inflater, 2131558515, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558516 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = TopicSubtitleBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                TopicSubtitleBinding binding = (TopicSubtitleBinding) Z.m_2.h(inflater, 2131558516, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558517 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = UpcomingWorkshopsBinding.ID;
                DataBinderMapperImpl mapper = Z.d_2.a;
                UpcomingWorkshopsBinding binding = (UpcomingWorkshopsBinding) Z.m_2.h(inflater, 2131558517, parent, false, null);
                yield new WorkshopsContainerViewHolder(binding, listener);
            }
            // View types not listed here, including any the base adapter's c() returned, are built
            // by the base adapter.
            default -> {
                yield super.createItemViewHolder(parent, viewType);
            }
        };
    }
}
