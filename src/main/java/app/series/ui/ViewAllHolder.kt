/*
 * Forwards two things to an outer listener: taps on three view-all cell layouts, and events passed
 * to this holder in its role as an EventCallback. Each public constructor fixes a kind from 0 to 2
 * and registers the holder as click listener on one view of its binding. onClick casts the binding
 * by that kind and forwards its model when non-null. onEvent checks the incoming object's type for
 * that kind and forwards it unchanged.
 */
package app.series.ui

import android.view.View
import app.adapter2.ItemViewHolder
import app.cells.DividerCell
import app.cells.EmptyStateCell
import app.cells.ViewAllWorkshopsCell
import app.ui.binding.ContainerBinding as CellViewAllRemindersBinding
import app.ui.binding.ConstrainedLayoutBinding as CellViewAllSeriesBinding
import app.ui.binding.HeaderBinding3 as CellViewAllWorkshopsBinding
import callbacks.EventCallback
import androidx.databinding.ViewDataBinding as LayoutBinding

/**
 * kind and listener are fixed at construction. kind must match the binding type, since onClick and
 * onEvent both branch on it.
 */
class ViewAllHolder private constructor(
    binding: LayoutBinding,
    private val kind: Int,
    private val listener: EventCallback?
) : ItemViewHolder(binding), View.OnClickListener, EventCallback {

    constructor(mBinding: CellViewAllRemindersBinding, listener: EventCallback?) : this(
        mBinding,
        DEFAULT_KIND,
        listener
    ) {
        mBinding.container.setOnClickListener(this)
    }

    constructor(mBinding: CellViewAllSeriesBinding, listener: EventCallback?) : this(
        mBinding,
        1,
        listener
    ) {
        mBinding.root.setOnClickListener(this)
    }

    constructor(mBinding: CellViewAllWorkshopsBinding, listener: EventCallback?) : this(
        mBinding,
        2,
        listener
    ) {
        mBinding.rootLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (kind) {
            DEFAULT_KIND -> {
                val cell = (binding as CellViewAllRemindersBinding).containerState

                if (cell != null) {
                    listener?.onEvent(cell)
                }
            }
            1 -> {
                val cell = (binding as CellViewAllSeriesBinding).mState

                if (cell != null) {
                    listener?.onEvent(cell)
                }
            }
            else -> {
                // Reached only by kind 2, the workshops binding, since the constructors set no
                // other value.
                val cell = (binding as CellViewAllWorkshopsBinding).mModel

                if (cell != null) {
                    listener?.onEvent(cell)
                }
            }
        }
    }

    /**
     * A cast used as a bare statement throws ClassCastException when data is not the type expected
     * for this kind. Otherwise data is passed on unchanged, and nothing happens when listener is
     * null.
     */
    override fun onEvent(data: Any) {
        when (kind) {
            DEFAULT_KIND -> {
                data as EmptyStateCell
                listener?.onEvent(data)
            }
            1 -> {
                data as DividerCell
                listener?.onEvent(data)
            }
            else -> {
                data as ViewAllWorkshopsCell
                listener?.onEvent(data)
            }
        }
    }

    companion object {
        /**
         * Private, unlike the same-named constant in the other holders, so only this class uses
         * it.
         */
        private const val DEFAULT_KIND = 0
    }
}
