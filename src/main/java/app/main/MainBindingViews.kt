package app.main

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainBinding

/** The main screen's tab pager (MainBinding.pager), by the name MainHostActivity reads it. */
val MainBinding.viewPager: ViewPager2
    get() = pager

/** The main screen's bottom bar (MainBinding.bottomNavigation), by the name BottomNavAnimationListener reads it. */
val MainBinding.bottomNav: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = bottomNavigation
