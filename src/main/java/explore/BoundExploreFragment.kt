/*
 * Narrows the explore screen's binding to type B and turns every untyped event into an
 * ActionViewModel for the typed onEvent.
 */
package explore

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import viewmodel.ActionViewModel

/**
 * An explore screen that reads its binding under the layout's binding type and hears its cells'
 * taps as ActionViewModels (the topic screen, ExploreFilterFragment).
 */
abstract class BoundExploreFragment<VM : ViewModel, B : ViewDataBinding>(
    clazz: KClass<VM>,
) : BaseExploreFragment<VM, B>(clazz) {

    /**
     * The unchecked cast is erased at runtime, so a mismatched binding fails only where a subclass
     * uses it as B.
     */
    @Suppress("UNCHECKED_CAST")
    override val binding: B?
        get() = super.binding as B?

    override fun onEvent(obj: Any?) {
        // Anything that is not an ActionViewModel throws here.
        onEvent(obj as ActionViewModel)
    }

    /**
     * Does nothing by default; subclasses override it to react to their cells' taps.
     */
    open fun onEvent(data: ActionViewModel) {}
}
