/*
 * Inflates the subclass's layoutId through data binding in onCreateView, stores the result in
 * mBinding and calls onViewBound before returning the root view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil as BindingUtil
import androidx.databinding.ViewDataBinding as ViewBinding

abstract class BaseBindingFragment<TDataBinding : ViewBinding> : Fragment() {
    abstract val layoutId: Int
    var containerId: Int = 0
    lateinit var mBinding: TDataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = BindingUtil.inflate(inflater, layoutId, container, false)
        onViewBound()
        return mBinding.root;
    }

    /**
     * Called right after the binding has been inflated.
     */
    open fun onViewBound(){

    }
}
