/*
 * Narrows the class list's binding to the layout's concrete binding type B, so subclasses reach
 * its views without casting.
 */
package explore

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel
import kotlin.reflect.KClass

/**
 * A topic-filtered class list whose screen reads its binding under the layout's own binding type
 * (the live classes list: `binding!!.recyclerView`, ...).
 */
abstract class BoundClassesListFragment<VM : BaseClassesListViewModel, B : ViewDataBinding>(
    clazz: KClass<VM>,
) : BaseFilteredClassesListFragment<VM>(clazz) {

    /**
     * The cast is unchecked and erased, so a binding of another type fails only where it is used
     * as B, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override val binding: B?
        get() = super.binding as B?
}
