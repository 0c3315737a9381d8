/*
 * Creates the subclass's view model once the binding exists and registers it as an observer of the
 * fragment's lifecycle.
 */
package base

import androidx.databinding.ViewDataBinding as ViewBinding
import com.cyletix.lasting.common.base.BaseViewModel

abstract class BaseViewModelFragment<TDataBinding : ViewBinding, TViewModel : BaseViewModel> : BaseBindingFragment<TDataBinding>() {
    lateinit var mViewModel: TViewModel

    override fun onViewBound() {
        mViewModel = createViewModel()
        // Runs on every onCreateView, so a recreated view gets a new view model.
        lifecycle.addObserver(mViewModel)
    }

    abstract fun createViewModel(): TViewModel

    /** The view model made in onViewBound (screens call it getViewModel()). */
    fun getViewModel(): TViewModel = mViewModel

}
