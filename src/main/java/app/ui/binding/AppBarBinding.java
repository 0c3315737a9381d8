/*
 * Abstract data-binding base for the app bar layout. It keeps a final reference to each view and a
 * mutable AppBarState slot, and its static inflate builds the concrete binding from
 * R.layout.header_new. Subclasses supply the actual binding logic.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import appbar.AppBarState;

/**
 * Base binding for the app bar, which exposes its views and an AppBarState.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final AppCompatImageView actionIcon;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView icon;

  public final AppBarLayout appBar;

  public final TextView caption;

  public final ConstraintLayout collapsing;

  public final View divider;

  public final TextView subtitle;

  public final TextView titleText;

  /**
   * The constructor never sets this, so it stays null until a subclass or caller assigns a state.
   */
  public AppBarState mUiState;

  static {
    NO_FLAGS = 0;
  }

  /**
   * The parameter order differs from the field order, so callers must pass views in the order
   * written here, not the order the fields are declared.
   */
  public AppBarBinding(Object bindingComponent, View root,
      AppCompatImageView actionIcon, AppBarLayout appBar, AppCompatImageView backIcon,
      TextView caption, ConstraintLayout collapsing, AppCompatImageView icon,
      TextView subtitle, TextView titleText, View divider) {
    // The final 0 tells ViewDataBinding that this binding registers no observable local fields.
    super(bindingComponent, root, 0);
    this.actionIcon = actionIcon;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.caption = caption;
    this.collapsing = collapsing;
    this.icon = icon;
    this.subtitle = subtitle;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Inflates header_new and binds it, as the data-binding compiler writes for each layout's binding.
   */
  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component makes inflateInternal use the default component,
        // and the generic return type lets it come back already typed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_new, root, attachToRoot, null);
  }
}
