/*
 * Narrows the base binding to the screen's own binding type with an unchecked cast. B is erased at
 * run time, so a mismatched B fails only where the binding is used.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * A [BaseFragment] that also names the type of its data binding: the screens written
 * `BindingFragment<XViewModel, XBinding>(XViewModel::class)` read [binding] as their own binding
 * class. Only between onCreateView and onDestroyView.
 */
abstract class BindingFragment<VM : ViewModel, B : ViewDataBinding>(viewModelClass: KClass<VM>) :
    BaseFragment<VM>(viewModelClass) {

    @Suppress("UNCHECKED_CAST")
    override val binding: B
        get() = super.binding as B
}
