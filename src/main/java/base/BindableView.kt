/*
 * A FrameLayout base for item views: the subclass inflates its data binding into mBinding and
 * overrides bind to show an item, while the base bind ignores it.
 */
package base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/**
 * A custom view that inflates its content as a data binding ([mBinding], set by the subclass when
 * it inflates, in init or onFinishInflate) and can be bound to an item.
 */
open class BindableView<B : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Lateinit, so reading it before the subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    /** Shows [item]; views that display an item override it. */
    open fun bind(item: Any?) {
    }
}
