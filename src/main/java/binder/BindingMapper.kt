/*
 * A static wrapper around DataBindingUtil.inflate, reachable from Java as BindingMapper.inflate
 * through JvmStatic, returning the untyped ViewDataBinding.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout (the session pages' onCreateView); the caller casts to its binding. */
object BindingMapper {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
