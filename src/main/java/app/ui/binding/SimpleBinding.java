/*
 * Abstract base that just passes the binding component, the root view and the observed-field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty base binding
 */
public abstract class SimpleBinding extends ViewDataBinding {

	public SimpleBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}
}
