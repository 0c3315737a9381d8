/*
 * Routes every event from the class list's cells to the filter handler: the untyped onEvent casts
 * to ActionViewModel, and the typed overload calls handleFilterEvent.
 */
package explore

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel
import kotlin.reflect.KClass
import viewmodel.ActionViewModel

/**
 * A topic-filtered class list (live, on demand): every tap on its cells goes through
 * onEvent(ActionViewModel), which the screens hand to the filter handler.
 */
abstract class BaseFilteredClassesListFragment<VM : BaseClassesListViewModel>(
    clazz: KClass<VM>,
) : BaseClassesListFragment<VM>(clazz) {

    override fun onEvent(t: Any?) {
        // As in the base: anything that is not an ActionViewModel throws here.
        onEvent(t as ActionViewModel)
    }

    /**
     * Subclasses can override this to handle an action some other way instead of filtering.
     */
    open fun onEvent(data: ActionViewModel) {
        handleFilterEvent(data)
    }
}
