/*
 * Supplies the four pages of a ViewPager2 using the activity's fragment manager and lifecycle.
 * Positions 0 to 3 map to HomeFragment2, MapFragment, NotesFragment and SettingsFragment, and each
 * createFragment call makes a new instance. An EmptyScreen transaction callback is registered at
 * construction.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tabs.HomeFragment2;
import app.tabs.MapFragment;
import app.tabs.NotesFragment;
import app.tabs.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(final FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        Intrinsics.checkNotNullParameter(activity, "activity");
        final EmptyScreen emptyScreen = new EmptyScreen();
        registerFragmentTransactionCallback(emptyScreen);
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final Fragment createFragment(int n) {
        switch (n) {
            case 0:
                return new HomeFragment2();
            case 1:
                return new MapFragment();
            case 2:
                return new NotesFragment();
            // Every position other than 0, 1 and 2, including 3, gives SettingsFragment.
            default:
                return new SettingsFragment();
        }
    }
}
