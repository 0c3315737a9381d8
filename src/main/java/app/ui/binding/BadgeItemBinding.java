/*
 * Holds the icon view, badge view and container of a row, plus a public SettingsItemCell model.
 * Subclasses supply the binding logic on top of ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.BadgeTextView;

import androidx.databinding.ViewDataBinding;
import ui.settings.SettingsItemCell;

public abstract class BadgeItemBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAG = 0;
	
	public final AppCompatImageView iconView;
	public final ConstraintLayout container;
	public final BadgeTextView badgeView;
	
	public SettingsItemCell viewModel;
	
	public BadgeItemBinding(Object owner, View root, AppCompatImageView iconView, ConstraintLayout container, BadgeTextView badgeView) {
		// DEFAULT_FLAG, zero, is passed as the count of observable local fields, so the base
		// binding tracks none for this layout.
		super(owner, root, DEFAULT_FLAG);
		this.iconView = iconView;
		this.container = container;
		this.badgeView = badgeView;
	}
}
