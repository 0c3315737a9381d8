/*
 * Shows the on-demand or upcoming workshops carousel, chosen by constructor, and limits it to five
 * cells. Each constructor routes its subtitle click to this holder and passes the outer listener
 * straight to a MultiTypeAdapter, so cell events bypass this holder. bind casts the row to the
 * matching cell type and fills the adapter. A subtitle click reads the model held by the binding
 * and hands it to the listener.
 */
package home.holders

import app.adapters.MultiTypeAdapter
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator as CollectionsUtils
import callbacks.EventCallback
import explore.cells.OnDemandWorkshopsCell
import explore.cells.UpcomingWorkshopsCell
import app.ui.binding.ShimmerListBinding
import app.ui.binding.ShimmerRecyclerBinding
import viewmodel.ActionViewModel
import app.adapter2.ItemViewHolder

class WorkshopsContainerViewHolder : ItemViewHolder, View.OnClickListener {

    // 0 for on-demand workshops, 1 for upcoming workshops
    val viewType: Int
    /**
     * Nullable: the adapter receives it as is, and onClick sends nothing while it is null.
     */
    val listener: EventCallback?
    lateinit var adapter: MultiTypeAdapter

    constructor(binding: ShimmerRecyclerBinding, listener: EventCallback?) : super(binding) {
        this.viewType = 0
        this.listener = listener
        // The subtitle view acts as the section's "see all" trigger, handled in onClick.
        binding.subtitleView.setOnClickListener(this)

        if (this::adapter.isInitialized.not()) {
            adapter = MultiTypeAdapter().apply {
                this.listener = listener
            }
            binding.recyclerView.apply {
                setHasFixedSize(true)
                itemAnimator = CollectionsUtils()
                adapter = this@WorkshopsContainerViewHolder.adapter
            }
        }
    }

    constructor(binding: ShimmerListBinding, listener: EventCallback?) : super(binding) {
        this.viewType = 1
        this.listener = listener
        // The upcoming layout names its subtitle subtitleText, unlike subtitleView in the
        // on-demand layout.
        binding.subtitleText.setOnClickListener(this)

        if (this::adapter.isInitialized.not()) {
            adapter = MultiTypeAdapter().apply {
                this.listener = listener
            }
            binding.recyclerView.apply {
                setHasFixedSize(true)
                itemAnimator = CollectionsUtils()
                adapter = this@WorkshopsContainerViewHolder.adapter
            }
        }
    }

    override fun bind(item: ActionViewModel) {
        when (viewType) {
            0 -> {
                val model = item as OnDemandWorkshopsCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    // Shows at most the first five cells: 8 cells give 5 rows and 3 cells give 3.
                    // An empty list keeps whatever the adapter held before.
                    adapter.setItems(items.take(5))
                }
            }
            else -> { // 1
                val model = item as UpcomingWorkshopsCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    adapter.setItems(items.take(5))
                }
            }
        }
    }

    /**
     * Casts binding to the layout for this viewType and sends whatever model that binding
     * currently holds, listAdapter or model. If no model is set or there is no listener, the click
     * does nothing.
     */
    override fun onClick(view: View) {
        when (viewType) {
            0 -> {
                val model = (binding as ShimmerRecyclerBinding).listAdapter
                if (model != null && listener != null) {
                    listener.onEvent(model)
                }
            }
            else -> { // 1
                val model = (binding as ShimmerListBinding).model
                if (model != null && listener != null) {
                    listener.onEvent(model)
                }
            }
        }
    }
}
