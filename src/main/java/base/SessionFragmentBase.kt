/*
 * Routes BindingFragment's getLayoutId to getLayoutResId, so subclasses name their layout through
 * the one abstract method, whose LayoutRes mark lets lint check it.
 */
package base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.BindingFragment
import kotlin.reflect.KClass

/**
 * [BindingFragment] under the name ActivityFeedFragment2 extends, whose layout comes from
 * [getLayoutResId].
 */
abstract class SessionFragmentBase<VM : ViewModel, B : ViewDataBinding>(viewModelClass: KClass<VM>) :
    BindingFragment<VM, B>(viewModelClass) {

    @LayoutRes
    abstract override fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()
}
