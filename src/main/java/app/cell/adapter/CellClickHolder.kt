/*
 * Turns a tap on any of twelve cell layouts into one EventCallback.onEvent call carrying that
 * cell's bound model. Each public constructor takes one binding type, passes a fixed kind from 0
 * to 11 to the private constructor and registers the holder as click listener on one view of that
 * binding. onClick switches on the stored kind, casts the holder's binding back to the same type
 * and forwards the model only when both it and the listener are non-null. Kind 0 also ignores taps
 * for 500 ms after forwarding one, and kind 1 marks its view model loading and rebinds before
 * forwarding.
 */
package app.cell.adapter

import android.os.Handler
import android.view.View
import app.adapter2.ItemViewHolder
import app.ui.binding.SessionCardBindingBase as CellActivityBinding
import app.ui.binding.ViewBindingBase as CellEmptyReservationBinding
import app.ui.binding.TitleBinding as CellExploreSeriesBinding
import app.ui.binding.TwoTextBindingBase as CellHomeReminderBinding
import app.ui.binding.HeaderItemBinding as CellMeditationBinding
import app.ui.binding.ItemInfoBindingBase as CellMessageSentBinding
import app.ui.binding.BadgeHeaderBinding as CellSessionWorkshopBinding
import app.ui.binding.ItemBindingBase as CellTopicPillBinding
import app.ui.binding.SimpleListBinding as CellTopicRowBinding
import app.ui.binding.SummaryRowBinding as CellWorkshopBinding
import app.ui.binding.BadgeRowBinding as CellWorkshopCategoryBinding
import app.ui.binding.SectionHeaderBindingBase as CellWorkshopViewCategoryBinding
import callbacks.EventCallback
import androidx.databinding.ViewDataBinding as LayoutBinding

class CellClickHolder : ItemViewHolder, View.OnClickListener {
    /**
     * Set once per holder and read only by onClick. It must match the binding type given to the
     * constructor, because onClick casts the binding by this number and a mismatch throws
     * ClassCastException.
     */
    private val kind: Int
    /**
     * May be null. Every branch of onClick checks it, so a holder built without a listener does
     * nothing on a tap.
     */
    private val listener: EventCallback?

    private constructor(
        binding: LayoutBinding,
        kind: Int,
        listener: EventCallback?
    ) : super(binding) {
        this.kind = kind
        this.listener = listener
    }

    /**
     * Kind 0 (DEFAULT_KIND) uses the cell root as tap target. onClick detaches and reattaches this
     * same root listener for its 500 ms guard.
     */
    constructor(mBinding: CellMessageSentBinding, listener: EventCallback?) : this(
        mBinding,
        DEFAULT_KIND,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellSessionWorkshopBinding, listener: EventCallback?) : this(
        mBinding,
        1,
        listener
    ) {
        // Only the binding's ui view is registered here, not root.
        mBinding.ui.setOnClickListener(this)
    }

    constructor(mBinding: CellActivityBinding, listener: EventCallback?) : this(
        mBinding,
        2,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellExploreSeriesBinding, listener: EventCallback?) : this(
        mBinding,
        3,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellMeditationBinding, listener: EventCallback?) : this(
        mBinding,
        4,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellTopicPillBinding, listener: EventCallback?) : this(
        mBinding,
        5,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellTopicRowBinding, listener: EventCallback?) : this(
        mBinding,
        6,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellHomeReminderBinding, listener: EventCallback?) : this(
        mBinding,
        7,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellEmptyReservationBinding, listener: EventCallback?) : this(
        mBinding,
        8,
        listener
    ) {
        // Kind 8 registers titleView instead of root.
        mBinding.titleView.setOnClickListener(this)
    }

    constructor(mBinding: CellWorkshopCategoryBinding, listener: EventCallback?) : this(
        mBinding,
        9,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellWorkshopViewCategoryBinding, listener: EventCallback?) : this(
        mBinding,
        10,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellWorkshopBinding, listener: EventCallback?) : this(
        mBinding,
        11,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    /**
     * One method serves every kind. v is not read, because the kind fixed at construction already
     * says which binding and model to use.
     */
    override fun onClick(v: View?) {
        when (kind) {
            DEFAULT_KIND -> {
                val binding = binding as CellMessageSentBinding
                val item = binding.item

                // Only a message that failed to send (its retry icon shows) takes a tap.
                if (listener != null && item != null && item.iconState) {
                    listener.onEvent(item)

                    // Ignore further clicks for a short moment
                    binding.root.setOnClickListener(null)
                    // Handler() without a Looper argument uses the calling thread's Looper, which
                    // is the thread delivering the click, so the listener is restored on that
                    // thread. Example: a qualifying tap at 0 ms is forwarded. A tap at 300 ms
                    // finds no listener and is dropped. A tap at 600 ms is handled again.
                    Handler().postDelayed({
                        binding.root.setOnClickListener(this)
                    }, 500)

                }
            }

            1 -> {
                val binding = binding as CellSessionWorkshopBinding
                val actionItem = binding.viewModel

                if (listener != null && actionItem != null && !actionItem.loading) {
                    // The loading flag is set and the cell rebound (its spinner) before notifying. This means
                    // any later click on the same view model is ignored until something resets
                    // loading.
                    actionItem.loading = true
                    bind(actionItem)
                    listener.onEvent(actionItem)
                }
            }

            // Kinds 2 to 11 share one pattern. There is no debounce and no state change, only a
            // null check on listener and model before forwarding.
            2 -> {
                val binding = binding as CellActivityBinding
                val item = binding.state

                if (listener != null && item != null) {
                    listener.onEvent(item)
                }
            }

            3 -> {
                val binding = binding as CellExploreSeriesBinding
                val cell = binding.item

                if (cell != null && listener != null) {
                    listener.onEvent(cell)
                }
            }

            4 -> {
                val binding = binding as CellMeditationBinding
                val cell = binding.headerModel

                if (cell != null && listener != null) {
                    listener.onEvent(cell)
                }
            }

            5 -> {
                val binding = binding as CellTopicPillBinding
                val cell = binding.model

                if (cell != null && listener != null) {
                    listener.onEvent(cell)
                }
            }

            6 -> {
                val binding = binding as CellTopicRowBinding
                val cell = binding.itemModel

                if (cell != null && listener != null) {
                    listener.onEvent(cell)
                }
            }

            7 -> {
                val binding = binding as CellHomeReminderBinding
                val cell = binding.state

                if (cell != null && listener != null) {
                    listener.onEvent(cell)
                }
            }

            8 -> {
                val binding = binding as CellEmptyReservationBinding
                val cell = binding.dataRef

                if (listener != null && cell != null) {
                    listener.onEvent(cell)
                }
            }

            9 -> {
                val binding = binding as CellWorkshopCategoryBinding
                val cell = binding.viewModel

                if (listener != null && cell != null) {
                    listener.onEvent(cell)
                }
            }

            10 -> {
                val binding = binding as CellWorkshopViewCategoryBinding
                val cell = binding.model

                if (listener != null && cell != null) {
                    listener.onEvent(cell)
                }
            }

            else -> {
                // Reached only by kind 11, set by the last constructor, since kinds 0 to 10 each
                // have their own branch. The cast relies on that.
                val binding = binding as CellWorkshopBinding
                val model = binding.item

                if (listener != null && model != null) {
                    listener.onEvent(model)
                }
            }
        }
    }

    companion object {
        /**
         * The only kind with a name. Kinds 1 to 11 are plain literals in the constructors and in
         * onClick.
         */
        const val DEFAULT_KIND = 0
    }
}
