/*
 * Gives item bindings a shared shape: a primary view, a title text view and an extra view. The
 * extra view is held as Object because the constructors pass a LinearLayout, an AppCompatTextView
 * or any object there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
	public Object viewModel;
	
	public final View primaryView;
	public final TextView titleView;
	public final Object extraView;
	
	/**
	 * The two typed constructors differ only in argument order and in the type of the extra view.
	 * Both register zero observable local fields.
	 */
	public BaseItemBinding(Object owner, View root, LinearLayout extraView, AppCompatImageView primaryView, TextView titleView) {
		super(owner, root, 0);
		this.extraView = extraView;
		this.primaryView = primaryView;
		this.titleView = titleView;
	}
	
	public BaseItemBinding(Object owner, View root, TextView titleView, AppCompatImageView primaryView, AppCompatTextView extraView) {
		super(owner, root, 0);
		this.titleView = titleView;
		this.primaryView = primaryView;
		this.extraView = extraView;
	}
	
	/**
	 * Lets a subclass choose how many observable local fields the base binding tracks, for layouts
	 * that do observe data.
	 */
	public BaseItemBinding(Object owner, View root, int localFieldCount, View primaryView, TextView titleView, Object extraView) {
		super(owner, root, localFieldCount);
		this.primaryView = primaryView;
		this.titleView = titleView;
		this.extraView = extraView;
	}
}
