package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * [BaseFragment] whose binding has the layout's own binding type [B] (the screens written
 * `BaseFragment<VM, Binding>(VM::class)` import it under that name).
 */
abstract class BindingBaseFragment<VM : ViewModel, B : ViewDataBinding>(viewModelClass: KClass<VM>) : BaseFragment<VM>(viewModelClass) {

    /** Null before onCreateView and after onDestroyView. */
    @Suppress("UNCHECKED_CAST")
    override val binding: B?
        get() = super.binding as B?
}
