/*
 * Sits in androidx.databinding so it can reach ViewDataBinding's protected static and instance
 * methods, which only same-package code may call, and passes them on as public static helpers.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Gives com.cyletix.lasting.DataBinderMapperImpl the two ViewDataBinding steps it runs itself for
 * the layouts whose binding constructor it builds inline (the shipped build inlined those
 * constructors into the mapper): collecting the tagged views, tagging the root, and linking an
 * included layout's binding to the binding that holds it.
 */
public final class ViewDataBindingAccess {

    private ViewDataBindingAccess() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The binding component argument is null, so the views are collected with no
        // DataBindingComponent; the array has numBindings slots, filled by the views' binding
        // tags.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
