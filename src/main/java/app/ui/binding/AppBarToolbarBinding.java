/*
 * An abstract data-binding holder for an app bar layout, a toolbar and an image view, with no
 * observable fields (the 0 passed to the superclass). Both backButton and headerView alias objects
 * that are already stored, so they change nothing separately.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView closeButton;
    public final Toolbar toolbar;

    public AppBarToolbarBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, Toolbar toolbar) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.closeButton = appCompatImageView;
        this.toolbar = toolbar;
        // The same image view instance as closeButton, assigned after the fields it aliases.
        this.backButton = appCompatImageView;
        this.headerView = appBarLayout;
    }

    /** The chat screen's names: the close button takes it back, the app bar is its header. */
    public final AppCompatImageView backButton;

    public final AppBarLayout headerView;
}
