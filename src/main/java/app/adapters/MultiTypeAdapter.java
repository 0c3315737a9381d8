/*
 * Maps each explore cell to an integer view type and builds the matching data-bound view holder
 * for it. getItemViewType tests the item against the cell classes and returns a code, and
 * createItemViewHolder switches on that same code to pick a layout and a holder class. A code
 * added to one method needs a matching case in the other, or that item ends up in the base class's
 * default. The owning screen's callback, set through setOwner, goes to each holder built in the
 * switch cases, and the lists themselves arrive through setItems.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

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

import app.cell.adapter.CellViewHolder;

import app.ui.binding.ShimmerListBinding5;
import app.ui.binding.FilterChipsBinding;
import app.ui.binding.FooterBindingBase;
import app.ui.binding.ItemBindingBase;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.ShimmerRecyclerBinding2;
import app.ui.binding.ShimmerRecyclerBinding;
import app.ui.binding.ShimmerRecyclerAltBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.SimpleListBinding;
import app.ui.binding.ShimmerListBinding2;
import app.ui.binding.ShimmerListBinding;

import app.list.decor.TypedDiffCallback;

import holders.ClassesTopicsViewHolder;
import holders.ContainerViewHolder;
import holders.ContentTypeViewHolder;
import holders.MeditationsViewHolder;
import holders.SeriesViewHolder;
import home.holders.WorkshopsContainerViewHolder;

import viewmodel.ActionViewModel;
import callbacks.EventCallback;

import app.list.BaseRecyclerAdapter;
import com.cyletix.lasting.R;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Gives the base adapter a TypedDiffCallback built with 0, and null; the items come later
     * through setItems.
     */
    public MultiTypeAdapter() {
        super(new TypedDiffCallback(0), null);
    }

    /** The screen that hears the cells' taps (the class list screens set it as owner). */
    public EventCallback getOwner() {
        return listener;
    }

    /**
     * Holders receive the listener reference when they are created, so an owner set after rows
     * already exist reaches only the holders made from then on.
     */
    public void setOwner(EventCallback owner) {
        this.listener = owner;
    }

    /** Shows these cells (the container holders hand it their nested lists). */
    public void setItems(java.util.List items) {
        // Hands the list unchanged to the base adapter's submitList; each element must be an
        // ActionViewModel, since getItemViewType casts every item it is asked about.
        submitList(items);
    }

    @Override
    public int getItemViewType(int position) {
        // This cast throws ClassCastException for any item that is not an ActionViewModel.
        ActionViewModel item = (ActionViewModel) getItem(position);
        // The instanceof tests run top to bottom and the first match wins, so a cell that is an
        // instance of two listed classes gets the earlier code; an item that matches none falls to
        // the base class's view type. Example: an ExploreHeadingCell yields 2131558465, which has
        // no case in createItemViewHolder, so its holder comes from the base class's
        // createViewHolder.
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
                                                                                                                super.getItemViewType(position);
    }

    @Override
    public final ItemViewHolder createViewHolder(RecyclerView parent, int viewType) {
        // All holder creation goes through createItemViewHolder, which holds the type switch.
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(RecyclerView parent, int viewType) {
        // Fails fast when parent is null, before any layout is inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Each case inflates its layout with attachToParent false, because RecyclerView adds the
        // item view to the parent itself, and then wraps the binding in a holder given the current
        // listener. Several types share a holder class: ContainerViewHolder serves both topic
        // containers, CellViewHolder serves the session, meditation, pill and topic-row cells, and
        // WorkshopsContainerViewHolder serves both workshop containers.
        return switch (viewType) {
            case 2131558450 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerListBinding5.ROOT_INDEX;
                // The inflated binding is cast to the binding class expected for this layout; a
                // layout whose generated binding is a different class fails here with
                // ClassCastException.
                ShimmerListBinding5 binding = (ShimmerListBinding5) DataBindingUtil.inflate(inflater, R.layout.cell_all_topics_container, parent, false, null);
                yield new ContainerViewHolder(binding, listener);
            }
            case 2131558455 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                FilterChipsBinding binding = (FilterChipsBinding) DataBindingUtil.inflate(inflater, R.layout.cell_classes_topics_container, parent, false, null);
                yield new ClassesTopicsViewHolder(binding, listener);
            }
            case 2131558460 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                FooterBindingBase binding = (FooterBindingBase) DataBindingUtil.inflate(inflater, R.layout.cell_content_type_container, parent, false, null);
                yield new ContentTypeViewHolder(binding, listener);
            }
            case 2131558464 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerRecyclerAltBinding.NONE;
                ShimmerRecyclerAltBinding binding = (ShimmerRecyclerAltBinding) DataBindingUtil.inflate(inflater, R.layout.cell_essentials, parent, false, null);
                yield new SeriesViewHolder(binding, listener);
            }
            case 2131558466 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = TitleBinding.BINDING_VERSION;
                TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(inflater, R.layout.cell_explore_series, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558476 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = HeaderItemBinding.ROOT_INDEX;
                HeaderItemBinding binding = (HeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.cell_meditation, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558477 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerRecyclerBinding2.defaultFlags;
                ShimmerRecyclerBinding2 binding = (ShimmerRecyclerBinding2) DataBindingUtil.inflate(inflater, R.layout.cell_meditations_container, parent, false, null);
                yield new MeditationsViewHolder(binding, listener);
            }
            case 2131558490 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerRecyclerBinding.NONE;
                ShimmerRecyclerBinding binding = (ShimmerRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.cell_on_demand_workshops_container, parent, false, null);
                yield new WorkshopsContainerViewHolder(binding, listener);
            }
            case 2131558496 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerListBinding2.DEFAULT_INDEX;
                ShimmerListBinding2 binding = (ShimmerListBinding2) DataBindingUtil.inflate(inflater, R.layout.cell_popular_topics_container, parent, false, null);
                yield new ContainerViewHolder(binding, listener);
            }
            case 2131558515 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemBindingBase binding = (ItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.cell_topic_pill, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558516 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = SimpleListBinding.NO_ID;
                SimpleListBinding binding = (SimpleListBinding) DataBindingUtil.inflate(inflater, R.layout.cell_topic_row, parent, false, null);
                yield new CellViewHolder(binding, listener);
            }
            case 2131558517 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int id = ShimmerListBinding.NO_FLAGS;
                ShimmerListBinding binding = (ShimmerListBinding) DataBindingUtil.inflate(inflater, R.layout.cell_upcoming_workshops_container, parent, false, null);
                yield new WorkshopsContainerViewHolder(binding, listener);
            }
            default -> {
                // Codes without a case, such as the heading cell's, go to the base class's
                // createViewHolder. Calling super skips this class's override, so this does not
                // loop back into createItemViewHolder.
                yield super.createViewHolder(parent, viewType);
            }
        };
    }
}
