/*
 * Base binding for a layout that hosts a fragment container; one constructor stores the container,
 * the other takes an observed-field count and leaves it null.
 */
package app.ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHolderBinding extends ViewDataBinding {
    public Object fragmentContainer;

    public FragmentHolderBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }

    public FragmentHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
