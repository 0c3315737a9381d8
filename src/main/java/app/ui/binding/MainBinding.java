/*
 * Abstract binding for a screen holding a BottomNavigationView, a divider view and a ViewPager2.
 * It declares no variables, reserves no observed-field slots and leaves all binding logic to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final View divider;

    public final ViewPager2 pager;

    public MainBinding(Object obj, View view, BottomNavigationView bottomNavigationView, View view2, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.divider = view2;
        this.pager = viewPager2;
    }
}
