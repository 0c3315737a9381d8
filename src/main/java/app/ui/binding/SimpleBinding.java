package app.ui.binding;

import android.view.View;

import databinding.ViewBinding;

/**
 * Empty base binding
 */
public abstract class SimpleBinding extends ViewBinding {

	/**
	 * The third argument is the number of observable fields.
	 */
	public SimpleBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}
}
