package explore

import items.ClassItem
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExploreClassesBinding2

/** The class list screens' base (a BaseCommonClassesFragment over their view model). */
typealias BaseCommonClassesListFragment<VM> = BaseCommonClassesFragment<VM>

/** The category the workshop details open in for a tapped class (ClassItem.categoryId). */
val ClassItem.referrer: Long?
    get() = categoryId

/** The on-demand classes list (ScrollOnDemandClassesToTop's name for the screen binding's mRecyclerView). */
internal val ViewDataBinding?.classesList: RecyclerView
    get() = (this as ExploreClassesBinding2).mRecyclerView
